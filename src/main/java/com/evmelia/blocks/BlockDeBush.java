/*
 * A bush block whose no-argument constructor supplies fixed plant-style properties, including zero
 * hardness and a set sound type.
 */
package com.evmelia.blocks;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BushBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;

public class BlockDeBush extends BushBlock 
{
	public BlockDeBush(AbstractBlock.Properties properties) 
	{
		super(properties);
	}
	
	public BlockDeBush() 
	{
		this(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200943_b(0.0F).func_200947_a(SoundType.field_185850_c));
	}
}
