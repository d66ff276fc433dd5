/*
 * A bush variant that attaches to the side of a neighbouring block rather than resting on one
 * below. The horizontal direction property field_208157_J picks the support, which is the block in
 * the opposite direction, and also picks a thin collision slab pressed against that support.
 * Placement tries the context's directions in order and keeps the first one whose support passes
 * func_196260_a. A neighbour update on the support side that fails that check replaces the block
 * with the default state of Blocks.field_150350_a.
 */
package com.evmelia.blocks;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;

public class BlockDeBushSide extends BlockDeBush
{
	/**
	 * Coordinates are in sixteenths of a block, and each slab is 2 units thick against the support
	 * side; for NORTH the support is the south neighbour, so the slab runs from z 14 to 16.
	 */
	public static final VoxelShape SHAPE_NORTH = Block.func_208617_a(0.0D, 0.0D, 14.0D, 16.0D, 16.0D, 16.0D);
	public static final VoxelShape SHAPE_EAST = Block.func_208617_a(0.0D, 0.0D, 0.0D, 2.0D, 16.0D, 16.0D);
	public static final VoxelShape SHAPE_SOUTH = Block.func_208617_a(0.0D, 0.0D, 0.0D, 16.0D, 16.0D, 2.0D);
	public static final VoxelShape SHAPE_WEST = Block.func_208617_a(14.0D, 0.0D, 0.0D, 16.0D, 16.0D, 16.0D);
	
	public BlockDeBushSide(AbstractBlock.Properties properties) 
	{
		super(properties);
		
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(BlockStateProperties.field_208157_J, Direction.NORTH)); 
	}
	
	public BlockDeBushSide() 
	{
		this(AbstractBlock.Properties.func_200945_a(Material.field_151582_l).func_200942_a().func_200943_b(0.0F).func_200947_a(SoundType.field_185850_c));
	}
	
	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) 
	{
		switch(state.func_177229_b(BlockStateProperties.field_208157_J)) 
		{
			case NORTH:
				return SHAPE_NORTH;
			case SOUTH:
				return SHAPE_SOUTH;
			case EAST:
				return SHAPE_EAST;
			case WEST:
				return SHAPE_WEST;
			default:
				// Any value other than the four horizontal ones falls back to the full-block
				// shape.
				return BlockBasic.SHAPE_FULL_BLOCK;
		}
	}
	
	@Nullable
	@Override
    public BlockState func_196258_a(BlockItemUseContext context) 
	{
		BlockState state = func_176223_P();
		IWorldReader world = context.func_195991_k();
		BlockPos pos = context.func_195995_a();
		// The directions are tried in the order the context returns them.
		Direction[] directionArray = context.func_196009_e();
		
		for(Direction facing : directionArray) 
		{
			// Vertical directions are skipped, so the block never attaches above or below.
			if(facing.func_176740_k().func_176722_c()) 
			{
				// The tried direction is reversed before it is stored. For example, facing EAST
				// stores WEST, and func_196260_a then looks for support at the opposite of WEST,
				// which is the east neighbour.
				Direction direction = facing.func_176734_d();
				state = state.func_206870_a(BlockStateProperties.field_208157_J, direction);
				
				// The state is reused across iterations, but each passing direction returns at
				// once, so only the first valid one counts.
				if(state.func_196955_c(world, pos)) 
				{
					return state;
				}
			}
		}
		
		// Null is returned when no horizontal neighbour gives support, which refuses the
		// placement.
		return null;
	}
	
	@Override
	public BlockState func_185499_a(BlockState state, Rotation rot) 
	{
		return state.func_206870_a(BlockStateProperties.field_208157_J, rot.func_185831_a(state.func_177229_b(BlockStateProperties.field_208157_J)));
	}

	@Override
	public BlockState func_185471_a(BlockState state, Mirror mirrorIn) 
	{
		// The mirror is turned into a rotation for the stored direction, and that rotation is
		// applied to the whole state.
		return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(BlockStateProperties.field_208157_J)));
	}
	
	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) 
	{
		super.func_206840_a(builder);
		
		builder.func_206894_a(BlockStateProperties.field_208157_J);
	}
	
	@Override
	protected boolean func_200014_a_(BlockState state, IBlockReader worldIn, BlockPos pos) 
	{
		// Accepting any state here removes the parent's ground test, so support depends only on
		// func_196260_a.
		return true;
	}
	
	@Override
	public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) 
	{
		// Only an update from the support side, where the opposite of facing equals the stored
		// direction, can remove the block, and only when the support check then fails; every other
		// update keeps the state.
		return facing.func_176734_d() == state.func_177229_b(BlockStateProperties.field_208157_J) && !state.func_196955_c(worldIn, currentPos) ? 
			Blocks.field_150350_a.func_176223_P() : 
			state;
	}
	
	@Override
	public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos) 
	{
		Direction direction = state.func_177229_b(BlockStateProperties.field_208157_J);
		BlockPos nextPos = pos.func_177972_a(direction.func_176734_d());
		BlockState nextState = worldIn.func_180495_p(nextPos);
		// The support's face pointing in the stored direction is the face touching this block. For
		// example, stored WEST means the east neighbour's WEST face is tested.
		return nextState.func_224755_d(worldIn, nextPos, direction);
	}
}
