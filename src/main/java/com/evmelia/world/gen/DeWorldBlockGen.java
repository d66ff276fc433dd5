/*
 * Adds fossil ore and dig-site features to biomes as they load. generateFeatures takes each
 * BiomeLoadingEvent and skips Nether and End categories. It adds fossil blocks to every other
 * biome, and dig sites to all of those except oceans. addOre builds an ore feature with a height
 * range and a count, while addDigSite attaches the dig-site feature with chance-based placement.
 */
package com.evmelia.world.gen;

import com.evmelia.init.DeBlocks;
import com.evmelia.init.DeFeatures;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.placement.ChanceConfig;
import net.minecraft.world.gen.feature.template.RuleTest;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.placement.TopSolidRangeConfig;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.world.BiomeLoadingEvent;

public class DeWorldBlockGen {

    /**
     * Biome categories that get neither fossils nor dig sites; the static block fills it once,
     * before any event is handled.
     */
    private static final List<Biome.Category> INVALID_BIOMES = new ArrayList<>();

    static {
        INVALID_BIOMES.add(Biome.Category.NETHER);
        INVALID_BIOMES.add(Biome.Category.THEEND);
    }

    public static void generateFeatures(BiomeLoadingEvent event) {
        BiomeGenerationSettingsBuilder generation = event.getGeneration();
        if (!INVALID_BIOMES.contains(event.getCategory())) {
            // Vein size 4 and count 14, placed between heights 3 and 80.
            addOreToNaturalStone(generation, DeBlocks.BLOCK_FOSSIL.get(), 4, 14, 3, 80);

            // Dig sites are not generated in ocean biomes
            if (event.getCategory() != Biome.Category.OCEAN) {
                // The chance value of 800 goes into ChanceConfig, so a larger number makes dig
                // sites rarer.
                addDigSite(generation, 800);
            }
        }
    }

    /**
     * Registers in the underground-ores stage. target decides which existing blocks the vein may
     * replace, and block is what gets placed there.
     */
    private static void addOre(BiomeGenerationSettingsBuilder generation, RuleTest target, Block block, int size, int count, int minHeight, int maxHeight) {
        // count is the number placed over the range, and the top offset is fixed at 0.
        generation.func_242513_a(GenerationStage.Decoration.UNDERGROUND_ORES,
                Feature.field_202290_aj.func_225566_b_(
                new OreFeatureConfig(target, block.func_176223_P(), size))
                .func_227228_a_(Placement.field_242907_l.func_227446_a_(
                new TopSolidRangeConfig(minHeight, 0, maxHeight))).func_242728_a().func_242731_b(count));
    }

    private static void addOreToNaturalStone(BiomeGenerationSettingsBuilder generation, Block block, int size, int count, int minHeight, int maxHeight) {
        // Passes a fixed filler rule as the target, so callers choose only the block, size, count
        // and height range.
        addOre(generation, OreFeatureConfig.FillerBlockType.field_241882_a, block, size, count, minHeight, maxHeight);
    }

    private static void addDigSite(BiomeGenerationSettingsBuilder generation, int chance) {
        // This runs in the top layer stage, not with the ores.
        generation.func_242513_a(GenerationStage.Decoration.TOP_LAYER_MODIFICATION,
                DeFeatures.DIG_SITE.get().func_225566_b_(IFeatureConfig.field_202429_e)
                .func_227228_a_(Placement.field_215006_E.func_227446_a_(
                new ChanceConfig(chance))));
    }
}
