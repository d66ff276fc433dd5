// Stand-in for Minecraft's net.minecraft.world.gen.placement.ConfiguredPlacement: a placement with its config.
package net.minecraft.world.gen.placement;

import java.util.Random;
import java.util.stream.Stream;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

public class ConfiguredPlacement<DC extends IPlacementConfig> {
    private final Placement<DC> placement;
    private final DC config;

    public ConfiguredPlacement(Placement<DC> placement, DC config) {
        this.placement = placement;
        this.config = config;
    }

    public Placement<DC> func_242876_a() { return placement; }
    public DC func_242877_b() { return config; }

    /** The positions the placement makes of pos (the game's version reads a decorating helper instead of the world). */
    public Stream<BlockPos> getPositions(IBlockReader world, Random rand, BlockPos pos) {
        return placement.getPositions(world, rand, config, pos);
    }
}
