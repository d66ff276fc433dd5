// Stand-in for Forge's net.minecraftforge.registries.ForgeRegistryEntry: holds the entry's registry name, set once.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public abstract class ForgeRegistryEntry<V extends IForgeRegistryEntry<V>> implements IForgeRegistryEntry<V> {
    private ResourceLocation registryName;

    @SuppressWarnings("unchecked")
    public final V setRegistryName(ResourceLocation name) {
        if (registryName != null)
            throw new IllegalStateException("Attempted to set registry name with existing registry name! New: " + name + " Old: " + registryName);
        // A null name is stored here, unlike Forge, which throws on a null name before storing it.
        registryName = name;
        return (V) this;
    }
    public ResourceLocation getRegistryName() { return registryName; }
}
