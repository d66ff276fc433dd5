// Stand-in for Minecraft's net.minecraft.block.IWaterLoggable: a block that can hold water in its WATERLOGGED flag.
package net.minecraft.block;

import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;

public interface IWaterLoggable {
    default boolean func_204510_a(IBlockReader worldIn, BlockPos pos, BlockState state, Fluid fluid) {
        return !state.func_177229_b(BlockStateProperties.field_208198_y) && fluid == Fluids.field_204546_a;
    }

    /** Fills a dry state with water (set on the server only); false when it cannot take the fluid. */
    default boolean func_204509_a(IWorld worldIn, BlockPos pos, BlockState state, FluidState fluidState) {
        if (state.func_177229_b(BlockStateProperties.field_208198_y) || fluidState.func_206886_c() != Fluids.field_204546_a) return false;
        if (!worldIn.func_201670_d()) {
            worldIn.func_180501_a(pos, state.func_206870_a(BlockStateProperties.field_208198_y, true), 3);
            worldIn.func_205219_F_().func_205360_a(pos, fluidState.func_206886_c(), Fluids.field_204546_a.func_205569_a(worldIn));
        }
        return true;
    }
}
