/*
 * Adds a boolean property, field_208198_y, next to BlockBasicHorizontal's direction, and
 * implements IWaterLoggable so the block can hold Fluids.field_204546_a. On placement, the flag is
 * set from the fluid already at the target position. func_204507_t reports that fluid back while
 * the flag is set. func_196271_a schedules a fluid tick on each neighbour update while the flag is
 * set. The IWaterLoggable place and contain checks defer unchanged to the interface defaults.
 */
package com.evmelia.blocks;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.pathfinding.PathType;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraftforge.common.ToolType;

public class BlockBasicHorizontalWaterLogged extends BlockBasicHorizontal implements IWaterLoggable {

	public BlockBasicHorizontalWaterLogged(AbstractBlock.Properties properties) {
		super(properties);
		// super has already set NORTH. This line sets it again, together with field_208198_y set
		// to false, so a default state reports the fluid from field_204541_a in func_204507_t.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(BlockStateProperties.field_208157_J, Direction.NORTH).func_206870_a(BlockStateProperties.field_208198_y, false));
	}

	/**
	 * Builds Properties and ends in BlockBasicHorizontal(Properties), which sets the direction
	 * default before the line below adds the flag. Shorter constructors reach this one or the
	 * four-float one.
	 */
	public BlockBasicHorizontalWaterLogged(float hardness, float resistance, Material material, SoundType soundType, ToolType harvestTool, int harvestLevel) {
		super(AbstractBlock.Properties.func_200945_a(material)
				.func_200948_a(hardness, resistance)
				.func_200947_a(soundType)
				.harvestTool(harvestTool)
				.harvestLevel(harvestLevel));
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(BlockStateProperties.field_208157_J, Direction.NORTH).func_206870_a(BlockStateProperties.field_208198_y, false));
	}

	public BlockBasicHorizontalWaterLogged(float hardnessandresistance, Material material, SoundType soundType, ToolType harvestTool, int harvestLevel) {
		this(hardnessandresistance, hardnessandresistance, material, soundType, harvestTool, harvestLevel);
	}

	public BlockBasicHorizontalWaterLogged(Material material, SoundType soundType, ToolType harvestTool, int harvestLevel) {
		this(1.5F, 6F, material, soundType, harvestTool, harvestLevel);
	}

	public BlockBasicHorizontalWaterLogged(ToolType harvestTool, int harvestLevel) {
		this(1.5F, 6F, Material.field_151576_e, SoundType.field_185851_d, harvestTool, harvestLevel);
	}

	public BlockBasicHorizontalWaterLogged(float hardness, float resistance, Material material, SoundType soundType) {
		super(AbstractBlock.Properties.func_200945_a(material)
				.func_200948_a(hardness, resistance)
				.func_200947_a(soundType));
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(BlockStateProperties.field_208157_J, Direction.NORTH).func_206870_a(BlockStateProperties.field_208198_y, false));
	}

	public BlockBasicHorizontalWaterLogged(float hardnessandresistance, Material material, SoundType soundType) {
		this(hardnessandresistance, hardnessandresistance, material, soundType);
	}

	public BlockBasicHorizontalWaterLogged(Material material, SoundType soundType) {
		this(1.5F, 6F, material, soundType);
	}

	public BlockBasicHorizontalWaterLogged() {
		this(1.5F, 6F, Material.field_151576_e, SoundType.field_185851_d);
	}

	@Override
	@Nullable
	public BlockState func_196258_a(BlockItemUseContext context) {
		// The direction is chosen as in the parent. The flag is true only when the fluid state at
		// the context's func_195995_a position yields exactly field_204546_a; any other fluid, or
		// none, places the block dry.
		return this.func_176223_P().func_206870_a(BlockStateProperties.field_208157_J, context.func_195992_f().func_176734_d()).func_206870_a(BlockStateProperties.field_208198_y, Boolean.valueOf(context.func_195991_k().func_204610_c(context.func_195995_a()).func_206886_c() == Fluids.field_204546_a));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		// super adds field_208157_J. Skipping it would leave the direction out of the container,
		// and every default-state line that sets NORTH would throw.
		super.func_206840_a(builder);
		builder.func_206894_a(BlockStateProperties.field_208198_y);
	}

	@Override
	public FluidState func_204507_t(BlockState state) {
		// This is the fluid the world sees in the block. With the flag set it is field_204546_a
		// with func_207204_a(false); with the flag clear it is field_204541_a's func_207188_f.
		return state.func_177229_b(BlockStateProperties.field_208198_y) ? Fluids.field_204546_a.func_207204_a(false) : Fluids.field_204541_a.func_207188_f();
	}

	@Override
	public boolean func_204509_a(IWorld worldIn, BlockPos pos, BlockState state, FluidState fluidStateIn) {
		// Delegates to IWaterLoggable's default implementation, as does the contain check below.
		return IWaterLoggable.super.func_204509_a(worldIn, pos, state, fluidStateIn);
	}

	@Override
	public boolean func_204510_a(IBlockReader worldIn, BlockPos pos, BlockState state, Fluid fluidIn) {
		return IWaterLoggable.super.func_204510_a(worldIn, pos, state, fluidIn);
	}

	@Override
	public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
		if (stateIn.func_177229_b(BlockStateProperties.field_208198_y)) {
			// While waterlogged, each neighbour change schedules a tick for field_204546_a, with
			// the delay from its func_205569_a, at this position. The state itself is returned
			// unchanged, so neighbours never change the direction or the flag.
			worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
		}

		return stateIn;
	}

	@Override
	public boolean func_196266_a(BlockState state, IBlockReader worldIn, BlockPos pos, PathType type) {
		// Only the WATER case can return true, and only when the fluid at pos has
		// FluidTags.field_206959_a. LAND, AIR and every other type return false.
		switch(type) {
		case LAND:
			return false;
		case WATER:
			return worldIn.func_204610_c(pos).func_206884_a(FluidTags.field_206959_a);
		case AIR:
			return false;
		default:
			return false;
		}
	}

}
