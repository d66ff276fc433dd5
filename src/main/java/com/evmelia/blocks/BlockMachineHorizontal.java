package com.evmelia.blocks;

import net.minecraft.state.BooleanProperty;

/**
 * Holds the WORKING flag of machine blocks, which the machine's tile entity sets while it works.
 */
public class BlockMachineHorizontal {

	public static final BooleanProperty WORKING = BooleanProperty.func_177716_a("working");
}
