package com.evmelia.blocks;

import com.evmelia.tileentity.ITileDropInventory;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.items.ItemStackHandler;

/**
 * Horizontal, waterloggable machine block with a tile entity. Its state adds the WORKING flag of
 * BlockMachineHorizontal, false by default. When the block is replaced by another block, the
 * stacks of an ITileDropInventory tile are dropped at its position.
 */
public class BlockMachineHorizontalWaterLogged extends BlockBasicHorizontalWaterLogged {

	public BlockMachineHorizontalWaterLogged(AbstractBlock.Properties properties) {
		super(properties);
		this.func_180632_j(this.func_176223_P().func_206870_a(BlockMachineHorizontal.WORKING, false));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		super.func_206840_a(builder);
		builder.func_206894_a(BlockMachineHorizontal.WORKING);
	}

	@Override
	public boolean hasTileEntity(BlockState state) {
		return true;
	}

	/**
	 * A change of state within the same block, such as WORKING or the facing, keeps the tile and
	 * its stacks.
	 */
	@Override
	public void func_196243_a(BlockState state, World worldIn, BlockPos pos, BlockState newState, boolean isMoving) {
		if (state.func_177230_c() != newState.func_177230_c()) {
			TileEntity tileEntity = worldIn.func_175625_s(pos);
			if (tileEntity instanceof ITileDropInventory) {
				ItemStackHandler inventory = ((ITileDropInventory) tileEntity).getInventoryToDrop();
				for (int i = 0; i < inventory.getSlots(); ++i) {
					InventoryHelper.func_180173_a(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), inventory.getStackInSlot(i));
				}
			}
		}
		super.func_196243_a(state, worldIn, pos, newState, isMoving);
	}
}
