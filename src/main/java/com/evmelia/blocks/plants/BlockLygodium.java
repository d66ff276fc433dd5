package com.evmelia.blocks.plants;

import com.evmelia.api.IHasDeExtincted;
import com.evmelia.blocks.BlockDeBushSide;

/**
 * Climbing fern that hangs on the side of a block. Both variants hold the same de-extincted name.
 */
public class BlockLygodium extends BlockDeBushSide implements IHasDeExtincted
{
	private final String deExtinctedName;

	public BlockLygodium(String deExtinctedName)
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
