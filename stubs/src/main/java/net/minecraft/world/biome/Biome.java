// Stand-in for Minecraft's net.minecraft.world.biome.Biome: a biome's category and generation settings.
package net.minecraft.world.biome;

import net.minecraft.util.IStringSerializable;
import net.minecraftforge.registries.ForgeRegistryEntry;

public final class Biome extends ForgeRegistryEntry<Biome> {
    private final Biome.Category category;
    private final BiomeGenerationSettings generationSettings;

    /**
     * Real biomes also carry climate, depth, scale and effects; this stub keeps only the category
     * and settings.
     */
    public Biome(Biome.Category category, BiomeGenerationSettings generationSettings) {
        this.category = category;
        this.generationSettings = generationSettings;
    }

    public Biome.Category func_201856_r() { return category; }
    public BiomeGenerationSettings func_242440_e() { return generationSettings; }

    public enum Category implements IStringSerializable {
        NONE("none"), TAIGA("taiga"), EXTREME_HILLS("extreme_hills"), JUNGLE("jungle"), MESA("mesa"), PLAINS("plains"),
        SAVANNA("savanna"), ICY("icy"), THEEND("the_end"), BEACH("beach"), FOREST("forest"), OCEAN("ocean"),
        DESERT("desert"), RIVER("river"), SWAMP("swamp"), MUSHROOM("mushroom"), NETHER("nether");

        private final String name;

        Category(String name) { this.name = name; }

        public String func_222352_a() { return name; }
        public String func_176610_l() { return name; }
    }
}
