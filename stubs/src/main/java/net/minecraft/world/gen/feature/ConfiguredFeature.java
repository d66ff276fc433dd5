// Stand-in for Minecraft's net.minecraft.world.gen.feature.ConfiguredFeature: a feature with its config and the
// placements that decide where it goes (the game wraps each placement in a decorated feature; the stand-in keeps
// them in a list, the last one added running first).
package net.minecraft.world.gen.feature;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.stream.Stream;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.IDecoratable;
import net.minecraft.world.gen.placement.ConfiguredPlacement;

public class ConfiguredFeature<FC extends IFeatureConfig, F extends Feature<FC>> implements IDecoratable<ConfiguredFeature<?, ?>> {
    public final F field_222737_a;
    public final FC field_222738_b;
    private final List<ConfiguredPlacement<?>> placements;

    public ConfiguredFeature(F feature, FC config) {
        this(feature, config, Collections.emptyList());
    }

    private ConfiguredFeature(F feature, FC config, List<ConfiguredPlacement<?>> placements) {
        this.field_222737_a = feature;
        this.field_222738_b = config;
        this.placements = placements;
    }

    public ConfiguredFeature<?, ?> func_227228_a_(ConfiguredPlacement<?> placement) {
        List<ConfiguredPlacement<?>> added = new ArrayList<>(placements);
        added.add(placement);
        return new ConfiguredFeature<>(field_222737_a, field_222738_b, Collections.unmodifiableList(added));
    }

    /** The placements, the first added first. */
    public List<ConfiguredPlacement<?>> getPlacements() { return placements; }

    /** Runs the placements from pos, then generates the feature at each position they give. */
    public boolean func_242765_a(ISeedReader reader, ChunkGenerator generator, Random rand, BlockPos pos) {
        Stream<BlockPos> positions = Stream.of(pos);
        for (int i = placements.size() - 1; i >= 0; i--) {
            ConfiguredPlacement<?> placement = placements.get(i);
            positions = positions.flatMap(p -> placement.getPositions(reader, rand, p));
        }
        boolean generated = false;
        for (BlockPos p : (Iterable<BlockPos>) positions::iterator) {
            generated |= field_222737_a.func_241855_a(reader, generator, rand, p, field_222738_b);
        }
        return generated;
    }
}
