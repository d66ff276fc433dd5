// Stand-in for Forge's net.minecraftforge.eventbus.api.GenericEvent: an event about one type (e.g. the registry
// event for Block); a listener whose parameter names a type argument only hears the events of that type.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Type;

public class GenericEvent<T> extends Event {
    private final Class<T> type;

    public GenericEvent(Class<T> type) { this.type = type; }
    public Type getGenericType() { return type; }
}
