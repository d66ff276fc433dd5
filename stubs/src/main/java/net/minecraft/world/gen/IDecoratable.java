// Stand-in for Minecraft's net.minecraft.world.gen.IDecoratable: the placement shorthands of a configured feature.
package net.minecraft.world.gen;

import net.minecraft.world.gen.feature.FeatureSpreadConfig;
import net.minecraft.world.gen.placement.ChanceConfig;
import net.minecraft.world.gen.placement.ConfiguredPlacement;
import net.minecraft.world.gen.placement.NoPlacementConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.placement.TopSolidRangeConfig;

public interface IDecoratable<R> {
    R func_227228_a_(ConfiguredPlacement<?> placement);

    /** Once in chance times. */
    default R func_242729_a(int chance) { return func_227228_a_(Placement.CHANCE.func_227446_a_(new ChanceConfig(chance))); }

    /** count times. */
    default R func_242731_b(int count) { return func_227228_a_(Placement.COUNT.func_227446_a_(new FeatureSpreadConfig(count))); }

    /** Somewhere in the 16 x 16 columns of the chunk corner. */
    default R func_242728_a() { return func_227228_a_(Placement.SQUARE.func_227446_a_(NoPlacementConfig.field_236556_b_)); }

    /** At a height from 0 below max. */
    default R func_242733_d(int max) { return func_227228_a_(Placement.field_242907_l.func_227446_a_(new TopSolidRangeConfig(0, 0, max))); }
}
