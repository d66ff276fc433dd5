// Stand-in for Forge's net.minecraftforge.eventbus.api.IEventBus: register listeners, post events.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
    /** A Class registers its static @SubscribeEvent methods, any other object its instance ones. */
    void register(Object target);

    /** Calls every listener of the event in registration order; answers whether the event was canceled. */
    boolean post(Event event);
}
