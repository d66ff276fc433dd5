/*
 * Works like BlockBasicHorizontal but uses the Direction property field_208155_H. Every
 * constructor sets it to NORTH, and placement takes it from the context's func_196010_d direction
 * passed through func_176734_d. Rotation and mirroring rewrite only that property. The
 * constructors use BlockBasic's defaults, 1.5F hardness and 6F resistance, and each constructor
 * path sets the default state once, after the superclass has built the state container.
 */
package com.evmelia.blocks;

import javax.annotation.Nullable;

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

public class BlockBasicOriented extends BlockBasic {

	public BlockBasicOriented(AbstractBlock.Properties properties) {
		super(properties);
		// The container already includes field_208155_H, because func_206840_a ran inside the
		// superclass constructor before this line.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(BlockStateProperties.field_208155_H, Direction.NORTH));
	}

	/**
	 * Builds Properties and passes them to BlockBasic(Properties), which sets no default state,
	 * then sets NORTH once. Shorter constructors reach this one or the four-float one.
	 */
	public BlockBasicOriented(float hardness, float resistance, Material material, SoundType soundType, ToolType harvestTool, int harvestLevel) {
		super(AbstractBlock.Properties.func_200945_a(material)
				.func_200948_a(hardness, resistance)
				.func_200947_a(soundType)
				.harvestTool(harvestTool)
				.harvestLevel(harvestLevel));
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(BlockStateProperties.field_208155_H, Direction.NORTH));
	}

	public BlockBasicOriented(float hardnessandresistance, Material material, SoundType soundType, ToolType harvestTool, int harvestLevel) {
		this(hardnessandresistance, hardnessandresistance, material, soundType, harvestTool, harvestLevel);
	}

	public BlockBasicOriented(Material material, SoundType soundType, ToolType harvestTool, int harvestLevel) {
		this(1.5F, 6F, material, soundType, harvestTool, harvestLevel);
	}

	public BlockBasicOriented(ToolType harvestTool, int harvestLevel) {
		this(1.5F, 6F, Material.field_151576_e, SoundType.field_185851_d, harvestTool, harvestLevel);
	}

	public BlockBasicOriented(float hardness, float resistance, Material material, SoundType soundType) {
		super(AbstractBlock.Properties.func_200945_a(material)
				.func_200948_a(hardness, resistance)
				.func_200947_a(soundType));
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(BlockStateProperties.field_208155_H, Direction.NORTH));
	}

	public BlockBasicOriented(float hardnessandresistance, Material material, SoundType soundType) {
		this(hardnessandresistance, hardnessandresistance, material, soundType);
	}

	public BlockBasicOriented(Material material, SoundType soundType) {
		this(1.5F, 6F, material, soundType);
	}

	public BlockBasicOriented() {
		this(1.5F, 6F, Material.field_151576_e, SoundType.field_185851_d);
	}

	@Override
	@Nullable
	public BlockState func_196258_a(BlockItemUseContext context) {
		// Starts from the default state and changes only field_208155_H. Unlike the horizontal
		// variant, the direction comes from func_196010_d rather than func_195992_f.
		return this.func_176223_P().func_206870_a(BlockStateProperties.field_208155_H, context.func_196010_d().func_176734_d());
	}

	@Override
	public BlockState func_185499_a(BlockState state, Rotation rot) {
		// The Rotation maps the stored direction, and every other property keeps its value.
		return state.func_206870_a(BlockStateProperties.field_208155_H, rot.func_185831_a(state.func_177229_b(BlockStateProperties.field_208155_H)));
	}

	@Override
	public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
		// The mirror supplies a Rotation for the current direction, which the state's
		// func_185907_a then applies.
		return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(BlockStateProperties.field_208155_H)));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		// Calls super first so that anything the superclass adds stays. Without adding
		// field_208155_H here, each constructor's default-state line would throw.
		super.func_206840_a(builder);
		builder.func_206894_a(BlockStateProperties.field_208155_H);
	}

}
