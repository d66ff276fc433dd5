// Stand-in for Forge's net.minecraftforge.fml.RegistryObject: a handle by name on a registry entry, which get() answers
// once the registry holds it.
package net.minecraftforge.fml;

import java.util.Objects;
import java.util.function.Supplier;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public final class RegistryObject<T extends IForgeRegistryEntry<? super T>> implements Supplier<T> {
    private final ResourceLocation name;
    private T value;

    /**
     * The value is set only here or by a later updateReference call; Forge's also refreshes it by
     * itself when the registry changes.
     */
    public static <T extends IForgeRegistryEntry<T>, U extends T> RegistryObject<U> of(ResourceLocation name, IForgeRegistry<T> registry) {
        RegistryObject<U> ret = new RegistryObject<>(name);
        ret.updateReference(registry);
        return ret;
    }

    private RegistryObject(ResourceLocation name) { this.name = name; }

    @SuppressWarnings("unchecked")
    public void updateReference(IForgeRegistry<?> registry) { value = (T) registry.getValue(name); }

    public T get() {
        return Objects.requireNonNull(value, () -> "Registry Object not present: " + name);
    }
    public ResourceLocation getId() { return name; }

    @Override public boolean equals(Object o) { return o instanceof RegistryObject<?> r && name.equals(r.name); }
    @Override public int hashCode() { return name.hashCode(); }
}
