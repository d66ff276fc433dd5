/*
 * Builds the screen for a TileEvmeLiaMachine, with two input slots and a result slot, and moves
 * stacks between them and the player's inventory on shift-click. The client constructor resolves
 * the tile from a block position carried in the packet, then shares setup with the server
 * constructor, which also hooks the tile's sync variables. Player stacks are split only on
 * hasEvmeLiaInput: matches go to the item input and every other stack is offered to the container
 * input, so no player item is turned away by type.
 */
package com.evmelia.containers;

import com.evmelia.init.DeBlocks;
import com.evmelia.init.DeContainers;
import com.evmelia.tileentity.TileEvmeLiaMachine;

import java.util.Objects;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IWorldPosCallable;
import net.minecraftforge.items.SlotItemHandler;

public class ContainerEvmeLiaMachine extends ContainerWithPlayerInventory
{
	private final IWorldPosCallable canInteractWithCallable;
	private final TileEvmeLiaMachine tileEntity;
	
	/**
	 * Client constructor
	 */
	public ContainerEvmeLiaMachine(int windowID, PlayerInventory playerInventory, PacketBuffer data)
	{
		// The tile lookup runs before the delegated constructor, so a bad position fails before
		// slots exist.
		this(windowID, playerInventory, getTileEntity(playerInventory, data));
	}
	
	/**
	 * Server Constructor
	 */
	public ContainerEvmeLiaMachine(int windowID, PlayerInventory playerInventory, TileEvmeLiaMachine tileEntity)
	{
		super(DeContainers.CONTAINER_DE_EXTINCTION_MACHINE.get(), windowID, playerInventory);
		this.canInteractWithCallable = IWorldPosCallable.func_221488_a(tileEntity.func_145831_w(), tileEntity.func_174877_v());
		this.tileEntity = tileEntity;
		
		// Slots
		this.func_75146_a(new SlotItemHandler(this.tileEntity.getItemStackHandler(), TileEvmeLiaMachine.SLOT_INDEX_INPUT_ITEM, 49, 17));
		// Container offsets are item input 0 at (49, 17), container input 1 at (49, 53) and result
		// 2 at (107, 35); func_82846_b hard-codes offsets 0 and 1.
		this.func_75146_a(new SlotItemHandler(this.tileEntity.getItemStackHandler(), TileEvmeLiaMachine.SLOT_INDEX_INPUT_CONTAINER, 49, 53));
		this.func_75146_a(new SlotMachineResult(playerInventory.field_70458_d, this.tileEntity.getItemStackHandler(), TileEvmeLiaMachine.SLOT_INDEX_RESULT, 107, 35)
	    {
			@Override
			protected void onCraftingExtra(ItemStack itemStack) {
				// XP is granted only when field_72995_K of the player's world is false;
				// removeCount is cleared on both sides so takes do not add up.
				if(!this.player.field_70170_p.field_72995_K)
					tileEntity.tryGiveXP(this.player, itemStack, this.removeCount);
				this.removeCount = 0;
			}
	    });

		// Sync
		this.func_216961_a(this.tileEntity.getSyncVariables());
	}
	
	/**
	 * Throws NullPointerException on a null argument, and IllegalStateException if the buffered
	 * position holds no TileEvmeLiaMachine.
	 */
	private static TileEvmeLiaMachine getTileEntity(final PlayerInventory playerInventory, final PacketBuffer data)
	{
		Objects.requireNonNull(playerInventory, "Error: " + ContainerEvmeLiaMachine.class.getSimpleName() + " - Player Inventory cannot be null!");
		Objects.requireNonNull(data, "Error: " + ContainerEvmeLiaMachine.class.getSimpleName() + " - Packet Buffer Data cannot be null!");
		final TileEntity tileEntityAtPos = playerInventory.field_70458_d.field_70170_p.func_175625_s(data.func_179259_c());
		if(tileEntityAtPos instanceof TileEvmeLiaMachine)
			return (TileEvmeLiaMachine)tileEntityAtPos;
		throw new IllegalStateException("Error: " + ContainerEvmeLiaMachine.class.getSimpleName() + " - TileEntity is not corrent! " + tileEntityAtPos);
	}
	
	public TileEvmeLiaMachine getTileEntity() {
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
		// Uses func_216963_a with the stored position and the machine's block to decide whether
		// the screen stays usable.
		return func_216963_a(this.canInteractWithCallable, playerIn, DeBlocks.BLOCK_DE_EXTINCTION_MACHINE.get());
	}
	
	/**
	 * Tile stacks go anywhere in the player range; player stacks go to one input slot. Returns the
	 * pre-move copy when the count changed, otherwise an empty stack.
	 */
	@Override
	public ItemStack func_82846_b(PlayerEntity playerIn, int index) {
		// Indexes
		//	INVENTORY		BEGIN					END
		//		PLAYER: 	0					INV_SIZE - 1
		//		MACHINE:	INV_SIZE			INV_SIZE + DATA_SIZE - 1
		//	SLOTS(INDEXES)	BEGIN INV				END INV
		//		0:			INV_SIZE				INV_SIZE + 1
		//		1:			INV_SIZE + 1			INV_SIZE + 2
		final int playerInvSize = this.field_75151_b.size() - this.tileEntity.getInventorySize();
		// With 39 slots and a tile size of 3, playerInvSize is 36, and indices 36, 37 and 38 are
		// the item input, the container input and the result.
		final Slot sourceSlot = this.field_75151_b.get(index);
		if(sourceSlot == null || !sourceSlot.func_75216_d())
			return ItemStack.field_190927_a;
		final ItemStack sourceStack = sourceSlot.func_75211_c();
		// The copy preserves the starting count for the final check and the return value.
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
			// Is input
			if(this.tileEntity.hasEvmeLiaInput(sourceStack))
			{
				// Try to put it to input
				final int slotIndex = 0;
				// A one-slot range at offset 0; a false result from func_75135_a ends the move
				// with an empty stack.
				if(!this.func_75135_a(sourceStack, playerInvSize + slotIndex, playerInvSize + slotIndex + 1 , false))
					return ItemStack.field_190927_a;
			}
			// Is not input
			else
			{
				// Try to put it to slot 1
				final int slotIndex = 1;
				// Every stack that fails hasEvmeLiaInput is offered to offset 1; this method
				// applies no further type test.
				if(!this.func_75135_a(sourceStack, playerInvSize + slotIndex, playerInvSize + slotIndex + 1, false))
					return ItemStack.field_190927_a;
			}
		}
		// Update slot
		if(sourceStack.func_190926_b())
			sourceSlot.func_75215_d(ItemStack.field_190927_a);
		else sourceSlot.func_75218_e();
		// Final check
		if(sourceStack.func_190916_E() == copyOfSourceStack.func_190916_E())
			return ItemStack.field_190927_a;
		// Runs only after items actually moved, so func_190901_a sees each transfer once.
		sourceSlot.func_190901_a(playerIn, sourceStack);
		return copyOfSourceStack;
	}
	
}
