/*
 * A flower block that passes its effect and duration to the parent; the two-argument constructor
 * adds fixed plant-style properties with zero hardness and a set sound type.
 */
package com.evmelia.blocks;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.FlowerBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.potion.Effect;

public class BlockDeFlower extends FlowerBlock
{
	public BlockDeFlower(Effect effectIn, int effectDurationIn, AbstractBlock.Properties properties) 
	{
		super(effectIn, effectDurationIn, properties);
	}
	
	public BlockDeFlower(Effect effectIn, int effectDurationIn) 
	{
		this(effectIn, effectDurationIn, AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200943_b(0.0F).func_200947_a(SoundType.field_185850_c));
	}
}
