package com.evmelia.blocks;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;

/**
 * Horizontal machine block. Its state adds the WORKING flag, false by default, which the machine's
 * tile entity sets while it works.
 */
public class BlockMachineHorizontal extends BlockBasicHorizontal {

	public static final BooleanProperty WORKING = BooleanProperty.func_177716_a("working");

	public BlockMachineHorizontal(AbstractBlock.Properties properties) {
		super(properties);
		this.func_180632_j(this.func_176223_P().func_206870_a(WORKING, false));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		super.func_206840_a(builder);
		builder.func_206894_a(WORKING);
	}
}
