/*
 * Builds the slot layout for a cleaning table's screen and moves stacks between that table and the
 * player's inventory on shift-click. The client constructor reads a block position from the
 * packet, resolves the TileCleaningTable there and hands it to the server constructor. The server
 * constructor registers two input slots and a three-by-two grid of result slots over the tile's
 * item handler, then hooks the tile's sync variables. func_82846_b relies on the tile's slots
 * coming after the player slots in field_75151_b. func_75145_c keeps the screen usable only while
 * a BlockCleaningTable stands at the tile's position and the player is near it.
 */
package com.evmelia.containers;

import com.evmelia.blocks.machines.BlockCleaningTable;
import com.evmelia.init.DeContainers;
import com.evmelia.tileentity.TileCleaningTable;

import java.util.Objects;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IWorldPosCallable;
import net.minecraftforge.items.SlotItemHandler;

public class ContainerCleaningTable extends ContainerWithPlayerInventory
{
	/**
	 * Captures the tile's world and position at construction so func_75145_c can re-check the
	 * block on later calls.
	 */
	private final IWorldPosCallable canInteractWithCallable;
	private final TileCleaningTable tileEntity;
	
	/**
	 * Client constructor
	 */
	public ContainerCleaningTable(int windowID, PlayerInventory playerInventory, PacketBuffer data)
	{
		// getTileEntity runs before the delegated constructor, so a bad packet throws here before
		// any slot is built.
		this(windowID, playerInventory, getTileEntity(playerInventory, data));
	}
	
	/**
	 * Server Constructor
	 */
	public ContainerCleaningTable(int windowID, PlayerInventory playerInventory, TileCleaningTable tileEntity)
	{
		super(DeContainers.CONTAINER_CLEANING_TABLE.get(), windowID, playerInventory);
		this.canInteractWithCallable = IWorldPosCallable.func_221488_a(tileEntity.func_145831_w(), tileEntity.func_174877_v());
		this.tileEntity = tileEntity;
		
		// Slots
		this.func_75146_a(new SlotItemHandler(this.tileEntity.getItemStackHandler(), TileCleaningTable.SLOT_INDEX_INPUT_FOSSIL, 48, 35));
		// Fossil input becomes tile offset 0 and the tool becomes offset 1; func_82846_b
		// hard-codes both offsets, so adding a slot before them would shift them.
		this.func_75146_a(new SlotItemHandler(this.tileEntity.getItemStackHandler(), TileCleaningTable.SLOT_INDEX_INPUT_TOOL, 22, 35));
	    // The outer loop walks columns and the inner loop walks rows, so container order differs
	    // from handler order: container offsets 2 to 7 read handler indices base+0, +3, +1, +4,
	    // +2, +5. For i = 2 and j = 1 the slot reads base+5 and sits at x 138, y 44.
	    for(int i = 0; i < 3; ++i)
	    {
	      for(int j = 0; j < 2; ++j)
	      {
	    	  this.func_75146_a(new SlotMachineResult(playerInventory.field_70458_d, this.tileEntity.getItemStackHandler(), TileCleaningTable.SLOT_INDEX_RESULT[0] + j * 3 + i, 102 + i * 18, 26 + j * 18)
	    	  {
	    		  @Override
	    		  protected void onCraftingExtra(ItemStack itemStack)
	    		  {
	    			  // XP is granted only when field_72995_K of the player's world is false,
	    			  // while removeCount is reset on both sides so the next take counts from
	    			  // zero.
	    			  if(!this.player.field_70170_p.field_72995_K)
	    				  tileEntity.tryGiveXP(this.player, itemStack, this.removeCount);
	    			  this.removeCount = 0;
	    		  }
	    	  });
	      }
	    }

		// Sync
		this.func_216961_a(this.tileEntity.getSyncVariables());
	}
	
	/**
	 * Reads a block position from the buffer and looks up the tile at it in the player's world.
	 * Throws NullPointerException for a null argument and IllegalStateException when the tile
	 * there is missing or of another type.
	 */
	private static TileCleaningTable getTileEntity(final PlayerInventory playerInventory, final PacketBuffer data)
	{
		Objects.requireNonNull(playerInventory, "Error: " + ContainerCleaningTable.class.getSimpleName() + " - Player Inventory cannot be null!");
		Objects.requireNonNull(data, "Error: " + ContainerCleaningTable.class.getSimpleName() + " - Packet Buffer Data cannot be null!");
		final TileEntity tileEntityAtPos = playerInventory.field_70458_d.field_70170_p.func_175625_s(data.func_179259_c());
		if(tileEntityAtPos instanceof TileCleaningTable)
			return (TileCleaningTable)tileEntityAtPos;
		throw new IllegalStateException("Error: " + ContainerCleaningTable.class.getSimpleName() + " - TileEntity is not corrent! " + tileEntityAtPos);
	}
	
	public TileCleaningTable getTileEntity() {
		return this.tileEntity;
	}
	
	@Override
	protected int getPlayerInventoryPosX() {
		return 8;
	}
	@Override
	protected int getPlayerInventoryPosY() {
		return 84;
	}
	
	@Override
	public boolean func_75145_c(PlayerEntity playerIn)
	{
		// Fails once the block at the stored position is no longer a BlockCleaningTable; otherwise
		// func_70092_e to the block centre, each coordinate plus 0.5, must be at most 64.0.
		return this.canInteractWithCallable.func_221485_a((world, blockPos) ->
		{
			return world.func_180495_p(blockPos).func_177230_c() instanceof BlockCleaningTable ? playerIn.func_70092_e(blockPos.func_177958_n() + 0.5D, blockPos.func_177956_o() + 0.5D, blockPos.func_177952_p() + 0.5D) <= 64.0D : false;
		}, true);
	}
	
	/**
	 * Player stacks are routed by type to one fixed tile slot, and tile stacks go into the whole
	 * player range. Returns the pre-move copy when some items moved, and an empty stack otherwise,
	 * including for an empty slot or an item that fits neither input.
	 */
	@Override
	public ItemStack func_82846_b(PlayerEntity playerIn, int index)
	{
		// Indexes
		//	INVENTORY		BEGIN					END
		//		PLAYER: 		0					INV_SIZE - 1
		//		DATA: 			INV_SIZE			INV_SIZE + DATA_SIZE - 1
		//	SLOTS(INDEXES)	BEGIN INV				END INV
		//		0:				INV_SIZE				INV_SIZE + 1
		//		1:				INV_SIZE + 1			INV_SIZE + 2
		final int playerInvSize = this.field_75151_b.size() - this.tileEntity.getInventorySize();
		// playerInvSize counts every slot before the last getInventorySize() entries as a player
		// slot; with 44 slots and a tile size of 8 it is 36, so index 36 and above belong to the
		// tile.
		final Slot sourceSlot = this.field_75151_b.get(index);
		if(sourceSlot == null || !sourceSlot.func_75216_d())
			return ItemStack.field_190927_a;
		final ItemStack sourceStack = sourceSlot.func_75211_c();
		// The copy keeps the original count, which the final check compares against and the method
		// returns.
		final ItemStack copyOfSourceStack = sourceStack.func_77946_l();
		// From tile entity inventory to player inventory
		if(index >= playerInvSize)
		{
			// Try to put item to player inventory
			if(!this.func_75135_a(sourceStack, 0, playerInvSize, false))
				return ItemStack.field_190927_a;
			sourceSlot.func_75220_a(sourceStack, copyOfSourceStack);
		}
		// From player inventory to tile entity inventory
		else
		{
			// Is fossil
			if(this.tileEntity.isFossilDirtyStack(sourceStack)) {
				// Try to put fossil to source slot
				final int slotIndex = 0;
				// The range from playerInvSize + 0 to playerInvSize + 1 offers the fossil only to
				// tile offset 0.
				if(!this.func_75135_a(sourceStack, playerInvSize + slotIndex, playerInvSize + slotIndex + 1, false)) {
					return ItemStack.field_190927_a;
				}
			}
			// Is cleaning tool
			else if(this.tileEntity.isCleaningToolStack(sourceStack)) {
				// Try to put cleaning tool to tool slot
				final int slotIndex = 1;
				if(!this.func_75135_a(sourceStack, playerInvSize + slotIndex, playerInvSize + slotIndex + 1, false)) {
					return ItemStack.field_190927_a;
				}
			}
			// Unexpected item
			else return ItemStack.field_190927_a;
		}
		// Update slot
		if(sourceStack.func_190926_b())
			sourceSlot.func_75215_d(ItemStack.field_190927_a);
		else sourceSlot.func_75218_e();
		// Final check
		if(sourceStack.func_190916_E() == copyOfSourceStack.func_190916_E())
			return ItemStack.field_190927_a;
		// Reached only when the count changed, so func_190901_a runs once for each real move, with
		// the remaining stack.
		sourceSlot.func_190901_a(playerIn, sourceStack);
		return copyOfSourceStack;
	}
	
}
