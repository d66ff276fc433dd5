// Stand-in for Forge's net.minecraftforge.registries.IForgeRegistry: entries by name, in registration order.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Set;
import net.minecraft.util.ResourceLocation;

public interface IForgeRegistry<V extends IForgeRegistryEntry<V>> extends Iterable<V> {
    ResourceLocation getRegistryName();
    Class<V> getRegistrySuperType();
    void register(V value);
    V getValue(ResourceLocation key);
    Set<ResourceLocation> getKeys();
    Collection<V> getValues();
}
