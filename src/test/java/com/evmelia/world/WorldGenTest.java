/*
 * Checks what the mod adds to world generation. Biome loading is posted on the Forge event bus,
 * and the features it adds are read back stage by stage from the builder. The dig-site feature is
 * then run directly on small flat worlds to check the pit it carves, the fossils and fences it
 * places, and the ground it refuses. Each flatWorld seeds its random with 7, and dig passes that
 * same random to the feature, so the site's random choices repeat from run to run.
 */
package com.evmelia.world;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evmelia.init.DeBlocks;
import com.evmelia.init.DeFeatures;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.FeatureSpreadConfig;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.placement.ChanceConfig;
import net.minecraft.world.gen.placement.TopSolidRangeConfig;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.fml.StandInLauncher;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

public class WorldGenTest {
    private static final GenerationStage.Decoration ORES = GenerationStage.Decoration.UNDERGROUND_ORES;
    private static final GenerationStage.Decoration TOP = GenerationStage.Decoration.TOP_LAYER_MODIFICATION;

    @BeforeAll
    static void start() throws Exception {
        StandInLauncher.start();
    }

    /** Posts the loading of a biome of this category on the Forge bus, as the game does; answers its builder. */
    private static BiomeGenerationSettingsBuilder load(Biome.Category category) {
        // The builder starts with no features of its own, so whatever a stage holds afterwards was
        // added by the event's listeners.
        BiomeGenerationSettingsBuilder gen = new BiomeGenerationSettingsBuilder(new BiomeGenerationSettings.Builder().func_242508_a());
        // The event carries an id built from the category's name together with the category
        // itself, so listeners may key on either.
        MinecraftForge.EVENT_BUS.post(new BiomeLoadingEvent(new ResourceLocation(category.func_176610_l()), category, gen));
        return gen;
    }

    private static List<ConfiguredFeature<?, ?>> features(BiomeGenerationSettingsBuilder gen, GenerationStage.Decoration stage) {
        // Stages hold suppliers; they are resolved here so the tests compare the configured
        // features themselves.
        return gen.getFeatures(stage).stream().map(Supplier::get).collect(Collectors.toList());
    }

    @Test
    void biomesGetFossilOreAndDigSitesButNotNetherOrEnd() {
        BiomeGenerationSettingsBuilder plains = load(Biome.Category.PLAINS);
        List<ConfiguredFeature<?, ?>> ores = features(plains, ORES);
        assertEquals(1, ores.size());
        ConfiguredFeature<?, ?> ore = ores.get(0);
        OreFeatureConfig config = (OreFeatureConfig) ore.field_222738_b;
        assertSame(Feature.field_202290_aj, ore.field_222737_a);
        assertSame(DeBlocks.BLOCK_FOSSIL.get().func_176223_P(), config.field_202442_b);
        assertSame(OreFeatureConfig.FillerBlockType.field_241882_a, config.field_202441_a);
        assertEquals(4, config.field_202443_c);
        // Placements, the first added first: heights 3 to 80, spread over the chunk, 14 tries.
        TopSolidRangeConfig range = (TopSolidRangeConfig) ore.getPlacements().get(0).func_242877_b();
        assertEquals(List.of(3, 0, 80), List.of(range.field_242813_c, range.field_242814_d, range.field_242815_e));
        // Index 1, the spread over the chunk, lies between the range and the count.
        assertEquals(14, ((FeatureSpreadConfig) ore.getPlacements().get(2).func_242877_b()).getCount());

        List<ConfiguredFeature<?, ?>> sites = features(plains, TOP);
        assertEquals(1, sites.size());
        assertSame(DeFeatures.DIG_SITE.get(), sites.get(0).field_222737_a);
        assertSame(IFeatureConfig.field_202429_e, sites.get(0).field_222738_b);
        // The dig site's only checked placement is a ChanceConfig of 800.
        assertEquals(800, ((ChanceConfig) sites.get(0).getPlacements().get(0).func_242877_b()).field_202476_a);

        BiomeGenerationSettingsBuilder ocean = load(Biome.Category.OCEAN);
        assertEquals(1, features(ocean, ORES).size());
        // Oceans get the fossil ore but no dig site.
        assertTrue(features(ocean, TOP).isEmpty());
        for (Biome.Category category : List.of(Biome.Category.NETHER, Biome.Category.THEEND)) {
            BiomeGenerationSettingsBuilder gen = load(category);
            for (GenerationStage.Decoration stage : GenerationStage.Decoration.values())
                assertTrue(gen.getFeatures(stage).isEmpty(), category + " " + stage);
        }
    }

    /** Stone up to top - 4, dirt above it and grass at top, for 30 blocks around 0, 0. */
    private static ServerWorld flatWorld(int top) {
        ServerWorld world = new ServerWorld();
        world.func_201674_k().setSeed(7);
        for (int x = -30; x <= 30; x++)
            for (int z = -30; z <= 30; z++)
                for (int y = top - 14; y <= top; y++)
                    world.func_180501_a(new BlockPos(x, y, z), (y == top ? Blocks.field_196658_i : y > top - 4 ? Blocks.field_150346_d : Blocks.field_150348_b).func_176223_P(), 18);
        return world;
    }

    private static boolean dig(ServerWorld world, BlockPos pos) {
        // Runs the feature at pos with the world's own seeded random and the empty config; the
        // generator argument is null.
        return DeFeatures.DIG_SITE.get().func_241855_a(world, null, world.func_201674_k(), pos, IFeatureConfig.field_202429_e);
    }

    /** The positions of blocks among these around the site. */
    private static List<BlockPos> find(ServerWorld world, int top, Set<Block> blocks) {
        List<BlockPos> found = new ArrayList<>();
        for (BlockPos pos : BlockPos.func_218278_a(new BlockPos(-30, top - 14, -30), new BlockPos(30, top + 10, 30)))
            if (blocks.contains(world.func_180495_p(pos).func_177230_c())) found.add(pos.func_185334_h());
        return found;
    }

    @Test
    void digSiteCarvesAPitWithFossilsOnItsFloorAndFencesForTheBiome() {
        ServerWorld world = flatWorld(64);
        Biome plains = world.func_226691_t_(BlockPos.field_177992_a);
        // The biome keeps the plains settings but reports category FOREST and the name
        // dark_forest; the fence and lantern checks below depend on both.
        world.setBiome(new Biome(Biome.Category.FOREST, plains.func_242440_e()).setRegistryName(new ResourceLocation("dark_forest")));

        assertTrue(dig(world, new BlockPos(0, 80, 0)));
        // The search stops on the dirt under the grass (y 63) and the pit reaches at least 4 below it.
        for (int y = 59; y <= 66; y++)
            assertTrue(world.func_175623_d(new BlockPos(0, y, 0)), "pit at y " + y);
        List<BlockPos> fossils = find(world, 64, Set.of(DeBlocks.BLOCK_FOSSIL.get()));
        assertFalse(fossils.isEmpty());
        for (BlockPos fossil : fossils) {
            // Every fossil lies below y 62 with air right above it, so none is left buried under
            // the pit's walls.
            assertTrue(fossil.func_177956_o() < 62 && world.func_175623_d(fossil.func_177984_a()), fossil.toString());
        }
        assertTrue(fossils.stream().anyMatch(p -> p.func_177956_o() <= 58), "a fossil on the pit's floor");
        // A dark forest above y 45 gets dark oak fences with lanterns at their ends.
        assertFalse(find(world, 64, Set.of(Blocks.field_180406_aS)).isEmpty());
        assertFalse(find(world, 64, Set.of(Blocks.field_222432_lU)).isEmpty());
        // None of the three other blocks checked here appear, so only the dark forest's fence and
        // light were used.
        assertTrue(find(world, 64, Set.of(Blocks.field_180407_aO, Blocks.field_150463_bK, Blocks.field_150478_aa)).isEmpty());
    }

    @Test
    void digSiteIsRefusedBelowY30AndOnLiquid() {
        ServerWorld low = flatWorld(25);
        assertFalse(dig(low, new BlockPos(0, 40, 0)));
        // Ground at y 25 is refused even though the search starts at y 40, and the grass stays in
        // place.
        assertSame(Blocks.field_196658_i, low.func_180495_p(new BlockPos(0, 25, 0)).func_177230_c());

        ServerWorld pond = flatWorld(64);
        BlockState water = Blocks.field_150355_j.func_176223_P();
        // Only the top block at 0, 0 is water; the ground around it is the usual grass.
        pond.func_180501_a(new BlockPos(0, 64, 0), water, 18);
        assertFalse(dig(pond, new BlockPos(0, 80, 0)));
        assertTrue(find(pond, 64, Set.of(DeBlocks.BLOCK_FOSSIL.get())).isEmpty());
        assertSame(water, pond.func_180495_p(new BlockPos(0, 64, 0)));
        // Refused before anything is carved: the layers under the water keep their stone.
        assertSame(Blocks.field_150348_b, pond.func_180495_p(new BlockPos(0, 60, 0)).func_177230_c());
    }
}
