// Stand-in for Minecraft's net.minecraft.block.FlowingFluidBlock: a block of fluid (source only; nothing flows).
package net.minecraft.block;

import net.minecraft.fluid.FlowingFluid;
import net.minecraft.fluid.FluidState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;

/**
 * Reports the fluid's source state for any block state, where Minecraft picks it by LEVEL.
 */
public class FlowingFluidBlock extends Block {
    private final FlowingFluid fluid;

    public FlowingFluidBlock(FlowingFluid fluid, AbstractBlock.Properties properties) {
        super(properties);
        this.fluid = fluid;
    }

    @Override
    public FluidState func_204507_t(BlockState state) { return fluid.func_207204_a(false); }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) { return VoxelShapes.func_197880_a(); }
}
