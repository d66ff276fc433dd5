package com.evmelia.blocks.plants;

import com.evmelia.api.IHasDeExtincted;
import com.evmelia.blocks.BlockDeBush;

/**
 * Banksia shrub. Every colour holds the same de-extincted name.
 */
public class BlockBanksia extends BlockDeBush implements IHasDeExtincted
{
	private final String deExtinctedName;

	public BlockBanksia(String deExtinctedName)
	{
		super();
		this.deExtinctedName = deExtinctedName;
	}

	@Override
	public String getDeExtinctedName()
	{
		return this.deExtinctedName;
	}
}
