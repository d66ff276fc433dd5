// Stand-in for Forge's net.minecraftforge.registries.DeferredRegister: collects named suppliers of one registry's
// entries and, attached to the mod bus, builds and registers them when that registry's event is posted.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.RegistryObject;

/**
 * Holds named suppliers in registration order until the matching registry event, which builds,
 * registers and links each; later or duplicate registrations throw.
 */
public class DeferredRegister<T extends IForgeRegistryEntry<T>> {
    private final IForgeRegistry<T> type;
    private final String modid;
    private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();
    private boolean seenRegisterEvent;

    public static <B extends IForgeRegistryEntry<B>> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) {
        return new DeferredRegister<>(registry, modid);
    }

    private DeferredRegister(IForgeRegistry<T> type, String modid) {
        this.type = type;
        this.modid = modid;
    }

    @SuppressWarnings("unchecked")
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> sup) {
        if (seenRegisterEvent)
            throw new IllegalStateException("Cannot register new entries to DeferredRegister after RegistryEvent.Register has been fired.");
        // A null supplier passes here and fails only when the event builds it, unlike Forge, which
        // rejects it at once.
        ResourceLocation key = new ResourceLocation(modid, name);
        RegistryObject<I> ret = RegistryObject.of(key, type);
        if (entries.putIfAbsent((RegistryObject<T>) ret, () -> sup.get().setRegistryName(key)) != null)
            throw new IllegalArgumentException("Duplicate registration " + name);
        return ret;
    }

    public void register(IEventBus bus) { bus.register(new EventDispatcher(this)); }

    /** The handles of every entry, in registration order. */
    public Collection<RegistryObject<T>> getEntries() { return Collections.unmodifiableSet(entries.keySet()); }

    public static class EventDispatcher {
        private final DeferredRegister<?> register;

        public EventDispatcher(DeferredRegister<?> register) { this.register = register; }

        @SubscribeEvent
        public void handleEvent(RegistryEvent.Register<?> event) { register.addEntries(event); }
    }

    @SuppressWarnings("unchecked")
    private void addEntries(RegistryEvent.Register<?> event) {
        if (event.getGenericType() != type.getRegistrySuperType())
            return;
        seenRegisterEvent = true;
        IForgeRegistry<T> registry = (IForgeRegistry<T>) event.getRegistry();
        for (Map.Entry<RegistryObject<T>, Supplier<? extends T>> e : entries.entrySet()) {
            registry.register(e.getValue().get());
            e.getKey().updateReference(registry);
        }
    }
}
