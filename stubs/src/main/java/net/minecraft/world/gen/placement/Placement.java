// Stand-in for Minecraft's net.minecraft.world.gen.placement.Placement: turns one position into the positions a
// feature goes to. WATER_LAKE and RANGE are named by the mod; SQUARE, COUNT and CHANCE serve IDecoratable.
package net.minecraft.world.gen.placement;

import java.util.Random;
import java.util.stream.IntStream;
import java.util.stream.Stream;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.gen.feature.FeatureSpreadConfig;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Placement<DC extends IPlacementConfig> extends ForgeRegistryEntry<Placement<?>> {
    /** WATER_LAKE: once in chance times, somewhere in the chunk's columns at any height of the world. */
    public static final Placement<ChanceConfig> field_215006_E = of((world, rand, config, pos) -> {
        if (rand.nextInt(config.field_202476_a) != 0) return Stream.empty();
        int x = pos.func_177958_n() + rand.nextInt(16);
        int z = pos.func_177952_p() + rand.nextInt(16);
        return Stream.of(new BlockPos(x, rand.nextInt(world.func_217301_I()), z));
    });
    /** RANGE: the same column, at a height from the config. */
    public static final Placement<TopSolidRangeConfig> field_242907_l = of((world, rand, config, pos) ->
            Stream.of(new BlockPos(pos.func_177958_n(), rand.nextInt(config.field_242815_e - config.field_242814_d) + config.field_242813_c, pos.func_177952_p())));
    public static final Placement<NoPlacementConfig> SQUARE = of((world, rand, config, pos) -> Stream.of(pos.func_177982_a(rand.nextInt(16), 0, rand.nextInt(16))));
    public static final Placement<FeatureSpreadConfig> COUNT = of((world, rand, config, pos) -> IntStream.range(0, config.getCount()).mapToObj(i -> pos));
    public static final Placement<ChanceConfig> CHANCE = of((world, rand, config, pos) -> rand.nextInt(config.field_202476_a) == 0 ? Stream.of(pos) : Stream.empty());

    public ConfiguredPlacement<DC> func_227446_a_(DC config) {
        return new ConfiguredPlacement<>(this, config);
    }

    protected abstract Stream<BlockPos> getPositions(IBlockReader world, Random rand, DC config, BlockPos pos);

    private interface Positions<DC> {
        Stream<BlockPos> apply(IBlockReader world, Random rand, DC config, BlockPos pos);
    }

    private static <DC extends IPlacementConfig> Placement<DC> of(Positions<DC> positions) {
        return new Placement<DC>() {
            protected Stream<BlockPos> getPositions(IBlockReader world, Random rand, DC config, BlockPos pos) {
                return positions.apply(world, rand, config, pos);
            }
        };
    }
}
