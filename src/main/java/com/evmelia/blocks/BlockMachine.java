package com.evmelia.blocks;

import java.util.function.ToIntFunction;

import net.minecraft.block.BlockState;

/**
 * Holds the light rule of machine blocks whose state has the WORKING flag of
 * BlockMachineHorizontal.
 */
public class BlockMachine {

	/**
	 * Light for a block's properties: lightValue while the state's WORKING flag is set, 0
	 * otherwise. Only states that hold the flag may use it.
	 */
	public static ToIntFunction<BlockState> getLightValueLit(int lightValue) {
		return (state) -> state.func_177229_b(BlockMachineHorizontal.WORKING) ? lightValue : 0;
	}
}
