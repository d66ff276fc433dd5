/*
 * Builds the DNA editor screen over a TileDnaEditor, with a data container slot, three DNA slots
 * and a result slot, and routes shift-clicks from the player's inventory into them. The client
 * constructor resolves the tile from a position carried in the packet, then shares setup with the
 * server constructor, which also hooks the tile's sync variables. Every slot except the result
 * uses the inner SlotDnaEditor, whose func_82869_a returns false while the tile's isWorking is
 * true.
 */
package com.evmelia.containers;

import com.evmelia.init.DeBlocks;
import com.evmelia.init.DeContainers;
import com.evmelia.tileentity.TileDnaEditor;

import java.util.Objects;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IWorldPosCallable;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

public class ContainerDnaEditor extends ContainerWithPlayerInventory
{
	private final IWorldPosCallable canInteractWithCallable;
	private final TileDnaEditor tileEntity;
	
	/**
	 * Client constructor
	 */
	public ContainerDnaEditor(int windowID, PlayerInventory playerInventory, PacketBuffer data)
	{
		// getTileEntity runs first, so a wrong or missing tile throws before the shared setup.
		this(windowID, playerInventory, getTileEntity(playerInventory, data));
	}
	
	/**
	 * Server Constructor
	 */
	public ContainerDnaEditor(int windowID, PlayerInventory playerInventory, TileDnaEditor tileEntity)
	{
		super(DeContainers.CONTAINER_DNA_EDITOR.get(), windowID, playerInventory);
		this.canInteractWithCallable = IWorldPosCallable.func_221488_a(tileEntity.func_145831_w(), tileEntity.func_174877_v());
		this.tileEntity = tileEntity;
		
		// Slots
		this.func_75146_a(new SlotDnaEditor(this.tileEntity.getItemStackHandler(), TileDnaEditor.SLOT_INDEX_INPUT_DATA_CONTAINER, 169, 24));
		// Slots extraction
		this.func_75146_a(new SlotDnaEditor(this.tileEntity.getItemStackHandler(), TileDnaEditor.SLOT_INDEX_INPUT_DNA_0, 17, 24));
		// The three DNA slots become offsets 1 to 3, stacked 34 pixels apart at x 17; the DNA
		// branch of func_82846_b targets exactly this run.
		this.func_75146_a(new SlotDnaEditor(this.tileEntity.getItemStackHandler(), TileDnaEditor.SLOT_INDEX_INPUT_DNA_1, 17, 58));
		this.func_75146_a(new SlotDnaEditor(this.tileEntity.getItemStackHandler(), TileDnaEditor.SLOT_INDEX_INPUT_DNA_2, 17, 92));
		// The result slot is offset 4, a SlotMachineResult with no onCraftingExtra override; none
		// of the shift-click ranges in func_82846_b start at it.
		this.func_75146_a(new SlotMachineResult(playerInventory.field_70458_d, this.tileEntity.getItemStackHandler(), TileDnaEditor.SLOT_INDEX_RESULT, 169, 92));
		// Sync
		this.func_216961_a(this.tileEntity.getSyncVariables());
	}
	
	/**
	 * Looks up the tile at the buffered position in the player's world. Throws
	 * NullPointerException for a null argument and IllegalStateException when no TileDnaEditor is
	 * there.
	 */
	private static TileDnaEditor getTileEntity(final PlayerInventory playerInventory, final PacketBuffer data)
	{
		Objects.requireNonNull(playerInventory, "Error: " + ContainerDnaEditor.class.getSimpleName() + " - Player Inventory cannot be null!");
		Objects.requireNonNull(data, "Error: " + ContainerDnaEditor.class.getSimpleName() + " - Packet Buffer Data cannot be null!");
		final TileEntity tileEntityAtPos = playerInventory.field_70458_d.field_70170_p.func_175625_s(data.func_179259_c());
		if(tileEntityAtPos instanceof TileDnaEditor)
			return (TileDnaEditor)tileEntityAtPos;
		throw new IllegalStateException("Error: " + ContainerDnaEditor.class.getSimpleName() + " - TileEntity is not corrent! " + tileEntityAtPos);
	}
	
	public TileDnaEditor getTileEntity() {
		return this.tileEntity;
	}
	
	/**
	 * The player inventory goes at (21, 144), below the lowest DNA slot at y 92.
	 */
	@Override
	protected int getPlayerInventoryPosX() {
		return 21;
	}
	@Override
	protected int getPlayerInventoryPosY() {
		return 144;
	}
	
	@Override
	public boolean func_75145_c(PlayerEntity playerIn)
	{
		// Uses func_216963_a with the stored position and the editor block to decide whether the
		// screen stays usable.
		return func_216963_a(this.canInteractWithCallable, playerIn, DeBlocks.BLOCK_DNA_EDITOR.get());
	}
	
	/**
	 * A data container goes only to offset 0 and a DNA stack to the range covering offsets 1 to 3;
	 * anything else is refused with an empty stack. Stacks leaving the tile go anywhere in the
	 * player range.
	 */
	@Override
	public ItemStack func_82846_b(PlayerEntity playerIn, int index) {
		// Indexes
		//	INVENTORY		BEGIN					END
		//		PLAYER: 		0					INV_SIZE - 1
		//		DATA: 			INV_SIZE			INV_SIZE + DATA_SIZE - 1
		//	SLOTS(INDEXES)	BEGIN INV				END INV
		//		0:				INV_SIZE				INV_SIZE + 1
		//		1:				INV_SIZE + 1			INV_SIZE + 2
		final int playerInvSize = this.field_75151_b.size() - this.tileEntity.getInventorySize();
		// With 41 slots and a tile size of 5, playerInvSize is 36, so indices 36 to 40 are offsets
		// 0 to 4.
		final Slot sourceSlot = this.field_75151_b.get(index);
		if(sourceSlot == null || !sourceSlot.func_75216_d())
			return ItemStack.field_190927_a;
		final ItemStack sourceStack = sourceSlot.func_75211_c();
		final ItemStack copyOfSourceStack = sourceStack.func_77946_l();
		// From tile entity inventory to player inventory
		if(index >= playerInvSize)
		{
			// Try to put item to player inventory
			if(!this.func_75135_a(sourceStack, 0, playerInvSize, false))
				return ItemStack.field_190927_a;
		}
		// From player inventory to tile entity inventory
		else
		{
			// The data container slot is added first, the three DNA slots follow it
			// Is DNA data
			if(this.tileEntity.isDataContainerStack(sourceStack)) {
				final int slotIndex = 0;
				if(!this.func_75135_a(sourceStack, playerInvSize + slotIndex, playerInvSize + slotIndex + 1, false))
					return ItemStack.field_190927_a;
			}
			// Is DNA stack
			else if(this.tileEntity.isDnaStack(sourceStack)) {
				// Start playerInvSize + 1 and end playerInvSize + 4 cover the three DNA slots and
				// skip the data container at offset 0.
				if(!this.func_75135_a(sourceStack, playerInvSize + 1, playerInvSize + 3 + 1, false))
					return ItemStack.field_190927_a;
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
		// Only reached after a real change in count, so the copy returned holds the amount before
		// the move.
		sourceSlot.func_190901_a(playerIn, sourceStack);
		return copyOfSourceStack;
	}
	
	/**
	 * An inner, non-static class, so it can read the enclosing container's tileEntity; it backs
	 * all four input slots.
	 */
	private class SlotDnaEditor extends SlotItemHandler
	{
		public SlotDnaEditor(IItemHandler itemHandler, int index, int xPosition, int yPosition) {
			super(itemHandler, index, xPosition, yPosition);
		}

		@Override
		public boolean func_82869_a(PlayerEntity playerIn) {
			// The tile's isWorking is checked first and short-circuits, so the superclass check
			// runs only while the tile is idle.
			return !ContainerDnaEditor.this.tileEntity.isWorking() && super.func_82869_a(playerIn);
		}
		
	}
}
