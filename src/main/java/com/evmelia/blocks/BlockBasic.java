/*
 * A base block whose constructors fill AbstractBlock.Properties from a material, hardness,
 * resistance and sound, and optionally a harvest tool and level. Shorter constructors chain to
 * longer ones. They fill in 1.5F hardness and 6F resistance, and Material.field_151576_e with
 * SoundType.field_185851_d, when these are left out.
 */
package com.evmelia.blocks;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraftforge.common.ToolType;

public class BlockBasic extends Block {

	/**
	 * A box from 0 to 16 on all three axes, held once as a static constant that subclasses can
	 * share.
	 */
	protected static final VoxelShape SHAPE_FULL_BLOCK = Block.func_208617_a(0.0D, 0.0D, 0.0D, 16.0D, 16.0D, 16.0D);

	public BlockBasic(AbstractBlock.Properties properties) {
		super(properties);
	}

	public BlockBasic(float hardness, float resistance, Material material, SoundType soundType, ToolType harvestTool, int harvestLevel) {
		super(AbstractBlock.Properties.func_200945_a(material)
				.func_200948_a(hardness, resistance)
				.func_200947_a(soundType)
				.harvestTool(harvestTool)
				.harvestLevel(harvestLevel));
	}

	/**
	 * A single float sets both values: BlockBasic(3F, m, s, t, 1) gives hardness 3 and resistance
	 * 3.
	 */
	public BlockBasic(float hardnessandresistance, Material material, SoundType soundType, ToolType harvestTool, int harvestLevel) {
		this(hardnessandresistance, hardnessandresistance, material, soundType, harvestTool, harvestLevel);
	}

	public BlockBasic(Material material, SoundType soundType, ToolType harvestTool, int harvestLevel) {
		this(1.5F, 6F, material, soundType, harvestTool, harvestLevel);
	}

	public BlockBasic(ToolType harvestTool, int harvestLevel) {
		this(1.5F, 6F, Material.field_151576_e, SoundType.field_185851_d, harvestTool, harvestLevel);
	}

	/**
	 * Unlike the six-argument form, this sets no harvest tool or harvest level.
	 */
	public BlockBasic(float hardness, float resistance, Material material, SoundType soundType) {
		super(AbstractBlock.Properties.func_200945_a(material)
				.func_200948_a(hardness, resistance)
				.func_200947_a(soundType));
	}

	public BlockBasic(float hardnessandresistance, Material material, SoundType soundType) {
		this(hardnessandresistance, hardnessandresistance, material, soundType);
	}

	public BlockBasic(Material material, SoundType soundType) {
		this(1.5F, 6F, material, soundType);
	}

	/**
	 * Equivalent to BlockBasic(1.5F, 6F, Material.field_151576_e, SoundType.field_185851_d).
	 */
	public BlockBasic() {
		this(1.5F, 6F, Material.field_151576_e, SoundType.field_185851_d);
	}

}
