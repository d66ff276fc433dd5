// Stand-in for Minecraft's net.minecraft.world.gen.IDecoratable: the placement shorthands of a configured feature.
package net.minecraft.world.gen;

import net.minecraft.world.gen.feature.FeatureSpreadConfig;
import net.minecraft.world.gen.placement.ConfiguredPlacement;
import net.minecraft.world.gen.placement.NoPlacementConfig;
import net.minecraft.world.gen.placement.Placement;

public interface IDecoratable<R> {
    R func_227228_a_(ConfiguredPlacement<?> placement);

    /** count times. */
    default R func_242731_b(int count) { return func_227228_a_(Placement.COUNT.func_227446_a_(new FeatureSpreadConfig(count))); }

    /** Somewhere in the 16 x 16 columns of the chunk corner. */
    default R func_242728_a() { return func_227228_a_(Placement.SQUARE.func_227446_a_(NoPlacementConfig.field_236556_b_)); }
}
