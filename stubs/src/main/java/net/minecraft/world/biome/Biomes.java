// Stand-in for Minecraft's net.minecraft.world.biome.Biomes: only the keys of the biomes the mod names.
package net.minecraft.world.biome;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;

public abstract class Biomes {
    private static final RegistryKey<?> REGISTRY = RegistryKey.func_240904_a_(new ResourceLocation("worldgen/biome"));

    public static final RegistryKey<Biome> field_150583_P = key("birch_forest");
    public static final RegistryKey<Biome> field_150582_Q = key("birch_forest_hills");
    public static final RegistryKey<Biome> field_185448_Z = key("tall_birch_forest");
    public static final RegistryKey<Biome> field_185429_aa = key("tall_birch_hills");
    public static final RegistryKey<Biome> field_150585_R = key("dark_forest");
    public static final RegistryKey<Biome> field_185430_ab = key("dark_forest_hills");

    private static RegistryKey<Biome> key(String name) {
        return RegistryKey.func_240903_a_(REGISTRY, new ResourceLocation(name));
    }
}
