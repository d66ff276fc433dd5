package com.evmelia.blocks;

import java.util.function.ToIntFunction;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;

/**
 * Plain machine block. Its horizontal and waterloggable kinds build on the matching BlockBasic
 * classes and add the WORKING flag of BlockMachineHorizontal.
 */
public class BlockMachine extends BlockBasic {

	public BlockMachine(AbstractBlock.Properties properties) {
		super(properties);
	}

	/**
	 * Light for a block's properties: lightValue while the state's WORKING flag is set, 0
	 * otherwise. Only states that hold the flag may use it.
	 */
	public static ToIntFunction<BlockState> getLightValueLit(int lightValue) {
		return (state) -> state.func_177229_b(BlockMachineHorizontal.WORKING) ? lightValue : 0;
	}
}
