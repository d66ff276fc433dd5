// Stand-in for Forge's net.minecraftforge.event.world.BiomeLoadingEvent: posted on the Forge bus for each biome as it
// loads, so mods can change its generation settings. The stand-in carries only the category and the generation
// settings builder (no climate, effects or spawns).
package net.minecraftforge.event.world;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.eventbus.api.Event;

public class BiomeLoadingEvent extends Event {
    private final Biome.Category category;
    private final BiomeGenerationSettingsBuilder gen;

    public BiomeLoadingEvent(ResourceLocation name, Biome.Category category, BiomeGenerationSettingsBuilder gen) {
        this.category = category;
        this.gen = gen;
    }

    public Biome.Category getCategory() { return category; }
    public BiomeGenerationSettingsBuilder getGeneration() { return gen; }
}
