// Stand-in for Minecraft's net.minecraft.util.RegistryKey: the name of an entry in a named registry (real, small).
package net.minecraft.util;

public class RegistryKey<T> {
    private final ResourceLocation registryName;
    private final ResourceLocation location;

    private RegistryKey(ResourceLocation registryName, ResourceLocation location) {
        this.registryName = registryName;
        this.location = location;
    }

    public static <T> RegistryKey<T> func_240903_a_(RegistryKey<?> registryKey, ResourceLocation location) {
        // New key per call, so same names give unequal keys; the game interns keys.
        return new RegistryKey<>(registryKey.location, location);
    }

    public static <T> RegistryKey<T> func_240904_a_(ResourceLocation registryName) {
        return new RegistryKey<>(new ResourceLocation("root"), registryName);
    }

    public ResourceLocation func_240901_a_() { return location; }

    @Override
    public String toString() { return "ResourceKey[" + registryName + " / " + location + "]"; }
}
