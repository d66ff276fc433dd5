/*
 * Adds the Direction property field_208157_J to BlockBasic. Every constructor defaults it to
 * NORTH, and placement sets it from the context. Rotation and mirroring rewrite only that
 * property, so the stored direction follows state transforms. func_206840_a must add the property
 * to the state container, because each constructor's default-state line sets it, and setting a
 * property the container lacks throws.
 */
package com.evmelia.blocks;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraftforge.common.ToolType;

public class BlockBasicHorizontal extends BlockBasic {
	
	public BlockBasicHorizontal(AbstractBlock.Properties properties) {
		super(properties);
		// Runs after the superclass constructor has already built the state container through
		// func_206840_a, so field_208157_J exists when this default is set.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(BlockStateProperties.field_208157_J, Direction.NORTH));
	}

	/**
	 * Repeats BlockBasic's property chain and then sets the NORTH default. Every shorter
	 * constructor reaches this one or the four-argument one below, so each path sets the default
	 * state exactly once.
	 */
	public BlockBasicHorizontal(float hardness, float resistance, Material material, SoundType soundType, ToolType harvestTool, int harvestLevel) {
		super(AbstractBlock.Properties.func_200945_a(material)
				.func_200948_a(hardness, resistance)
				.func_200947_a(soundType)
				.harvestTool(harvestTool)
				.harvestLevel(harvestLevel));
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(BlockStateProperties.field_208157_J, Direction.NORTH));
	}

	public BlockBasicHorizontal(float hardnessandresistance, Material material, SoundType soundType, ToolType harvestTool, int harvestLevel) {
		this(hardnessandresistance, hardnessandresistance, material, soundType, harvestTool, harvestLevel);
	}

	public BlockBasicHorizontal(Material material, SoundType soundType, ToolType harvestTool, int harvestLevel) {
		this(1.5F, 6F, material, soundType, harvestTool, harvestLevel);
	}

	public BlockBasicHorizontal(ToolType harvestTool, int harvestLevel) {
		this(1.5F, 6F, Material.field_151576_e, SoundType.field_185851_d, harvestTool, harvestLevel);
	}

	public BlockBasicHorizontal(float hardness, float resistance, Material material, SoundType soundType) {
		super(AbstractBlock.Properties.func_200945_a(material)
				.func_200948_a(hardness, resistance)
				.func_200947_a(soundType));
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(BlockStateProperties.field_208157_J, Direction.NORTH));
	}

	public BlockBasicHorizontal(float hardnessandresistance, Material material, SoundType soundType) {
		this(hardnessandresistance, hardnessandresistance, material, soundType);
	}

	public BlockBasicHorizontal(Material material, SoundType soundType) {
		this(1.5F, 6F, material, soundType);
	}

	public BlockBasicHorizontal() {
		this(1.5F, 6F, Material.field_151576_e, SoundType.field_185851_d);
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		// Starts from the default state, so other properties, including those added by subclasses
		// that don't override this, keep their defaults. Only field_208157_J is taken from the
		// context's func_195992_f direction.
		return this.func_176223_P().func_206870_a(BlockStateProperties.field_208157_J, context.func_195992_f().func_176734_d());
	}

	@Override
	public BlockState func_185499_a(BlockState state, Rotation rot) {
		// The Rotation maps the current direction to a new one. Only field_208157_J changes, and
		// every other property keeps its value.
		return state.func_206870_a(BlockStateProperties.field_208157_J, rot.func_185831_a(state.func_177229_b(BlockStateProperties.field_208157_J)));
	}

	@Override
	public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
		// The mirror supplies a Rotation for the current direction, and that Rotation is applied
		// through the state's func_185907_a, so mirroring works as a rotation of this state.
		return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(BlockStateProperties.field_208157_J)));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		// Without this, the NORTH default set in every constructor would throw. It adds the
		// property to Block's empty container without calling super.
		builder.func_206894_a(BlockStateProperties.field_208157_J);
	}

}
