// Stand-in for Forge's net.minecraftforge.common.capabilities.CapabilityManager: registers capabilities by type and
// fills the @CapabilityInject static fields. Forge finds those fields by scanning every class; the stand-in fills the
// ones of the classes that call register.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public enum CapabilityManager {
    INSTANCE;

    private final Map<Class<?>, Capability<?>> providers = new IdentityHashMap<>();
    private final List<Class<?>> injectTargets = new ArrayList<>();

    /**
     * The storage and factory are not used in this stub: the Capability made below carries only
     * the type's name, where Forge's keeps both.
     */
    public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
        if (providers.containsKey(type))
            throw new IllegalArgumentException("Can not register a capability implementation multiple times: " + type.getName());
        providers.put(type, new Capability<>(type.getName()));
        injectTargets.add(StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE).getCallerClass());
        injectTargets.forEach(this::inject);
    }

    private void inject(Class<?> holder) {
        for (Field field : holder.getDeclaredFields()) {
            CapabilityInject inject = field.getAnnotation(CapabilityInject.class);
            if (inject == null || !Modifier.isStatic(field.getModifiers()) || !providers.containsKey(inject.value()))
                continue;
            try {
                field.setAccessible(true);
                field.set(null, providers.get(inject.value()));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException("Unable to inject capability " + inject.value().getName() + " at " + holder.getName() + "." + field.getName(), e);
            }
        }
    }
}
