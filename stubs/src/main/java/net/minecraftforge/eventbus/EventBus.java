// Stand-in for Forge's net.minecraftforge.eventbus.EventBus: calls each @SubscribeEvent method whose parameter takes
// the posted event, and for a generic event (RegistryEvent.Register<Block>, AttachCapabilitiesEvent<Entity>) only
// when the parameter's type argument is the event's type (a wildcard hears all); in registration order.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private record Listener(Object target, Method method, Class<?> eventType, Type genericType) { }

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void register(Object target) {
        boolean statics = target instanceof Class;
        Class<?> owner = statics ? (Class<?>) target : target.getClass();
        for (Method method : owner.getMethods()) {
            if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != statics)
                continue;
            Class<?>[] params = method.getParameterTypes();
            if (params.length != 1 || !Event.class.isAssignableFrom(params[0]))
                throw new IllegalArgumentException("@SubscribeEvent method " + method + " must take one Event argument");
            Type genericType = null;
            if (GenericEvent.class.isAssignableFrom(params[0]) && method.getGenericParameterTypes()[0] instanceof ParameterizedType p) {
                genericType = p.getActualTypeArguments()[0];
                if (genericType instanceof ParameterizedType raw) genericType = raw.getRawType();
                else if (!(genericType instanceof Class)) genericType = null; // a wildcard hears every type
            }
            method.setAccessible(true);
            listeners.add(new Listener(statics ? null : target, method, params[0], genericType));
        }
    }

    @Override
    public boolean post(Event event) {
        // There are no priorities: every matching listener runs in the order added, where Forge
        // runs them by the priority their SubscribeEvent names.
        for (Listener l : listeners) {
            if (!l.eventType.isInstance(event)
                    || (l.genericType != null && l.genericType != ((GenericEvent<?>) event).getGenericType()))
                continue;
            try {
                l.method.invoke(l.target, event);
            } catch (InvocationTargetException e) {
                if (e.getCause() instanceof RuntimeException r) throw r;
                if (e.getCause() instanceof Error r) throw r;
                throw new RuntimeException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return event.isCanceled();
    }
}
