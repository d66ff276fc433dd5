/*
 * Builds the DNA decoder screen: three input slots and one result slot over the TileDnaDecoder's
 * item handler, most of them shifted right by a side panel. It also routes shift-clicks between
 * those slots and the player's inventory. The client constructor resolves the tile from a block
 * position in the packet and then runs the same setup as the server constructor, which also hooks
 * the tile's sync variables. func_82846_b assumes the tile's slots sit after the player slots, in
 * the order they are added here.
 */
package com.evmelia.containers;

import com.evmelia.init.DeBlocks;
import com.evmelia.init.DeContainers;
import com.evmelia.tileentity.TileDnaDecoder;

import java.util.Objects;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IWorldPosCallable;
import net.minecraftforge.items.SlotItemHandler;

public class ContainerDnaDecoder extends ContainerWithPlayerInventory
{
	private final IWorldPosCallable canInteractWithCallable;
	private final TileDnaDecoder tileEntity;
	
	/**
	 * Client constructor
	 */
	public ContainerDnaDecoder(int windowID, PlayerInventory playerInventory, PacketBuffer data)
	{
		// getTileEntity resolves the tile first, so a packet pointing at the wrong block throws
		// before any slot is added.
		this(windowID, playerInventory, getTileEntity(playerInventory, data));
	}
	
	/**
	 * Server Constructor
	 */
	public ContainerDnaDecoder(int windowID, PlayerInventory playerInventory, TileDnaDecoder tileEntity)
	{
		super(DeContainers.CONTAINER_DNA_DECODER.get(), windowID, playerInventory);
		this.canInteractWithCallable = IWorldPosCallable.func_221488_a(tileEntity.func_145831_w(), tileEntity.func_174877_v());
		this.tileEntity = tileEntity;
		
		// Slots
		final int panelSizeX = this.getPanelWidth() + 20;
		// The order of addition fixes the shift-click targets: DNA item at offset 0, DePad at
		// offset 1, data container at offset 2, result at offset 3.
		this.func_75146_a(new SlotItemHandler(this.tileEntity.getItemStackHandler(), TileDnaDecoder.SLOT_INDEX_INPUT_DNA_ITEM, panelSizeX + 17, 26));
		this.func_75146_a(new SlotItemHandler(this.tileEntity.getItemStackHandler(), TileDnaDecoder.SLOT_INDEX_INPUT_DE_PAD, 8, 8));
		// panelSizeX is 110 + 20 = 130, so the DNA input sits at x 147, the data container at x
		// 179 and the result at x 237; the DePad slot at (8, 8) does not follow the panel.
		this.func_75146_a(new SlotItemHandler(this.tileEntity.getItemStackHandler(), TileDnaDecoder.SLOT_INDEX_INPUT_DATA_CONTAINER, panelSizeX + 49, 60));
		this.func_75146_a(new SlotMachineResult(playerInventory.field_70458_d, this.tileEntity.getItemStackHandler(), TileDnaDecoder.SLOT_INDEX_RESULT, panelSizeX + 107, 61)
	    {
			@Override
			protected void onCraftingExtra(ItemStack itemStack) {
				// Only when field_72995_K is false is XP granted for the removeCount items taken;
				// the counter is then cleared on both sides.
				if(!this.player.field_70170_p.field_72995_K)
					tileEntity.tryGiveXP(this.player, itemStack, this.removeCount);
				this.removeCount = 0;
			}
	    });

		// Sync
		this.func_216961_a(this.tileEntity.getSyncVariables());
	}
	
	/**
	 * Looks up the tile at the buffered position in the player's world. Throws
	 * NullPointerException for a null argument and IllegalStateException when no TileDnaDecoder is
	 * there.
	 */
	private static TileDnaDecoder getTileEntity(final PlayerInventory playerInventory, final PacketBuffer data)
	{
		Objects.requireNonNull(playerInventory, "Error: " + ContainerDnaDecoder.class.getSimpleName() + " - Player Inventory cannot be null!");
		Objects.requireNonNull(data, "Error: " + ContainerDnaDecoder.class.getSimpleName() + " - Packet Buffer Data cannot be null!");
		final TileEntity tileEntityAtPos = playerInventory.field_70458_d.field_70170_p.func_175625_s(data.func_179259_c());
		if(tileEntityAtPos instanceof TileDnaDecoder)
			return (TileDnaDecoder)tileEntityAtPos;
		throw new IllegalStateException("Error: " + ContainerDnaDecoder.class.getSimpleName() + " - TileEntity is not corrent! " + tileEntityAtPos);
	}
	
	public TileDnaDecoder getTileEntity() {
		return this.tileEntity;
	}
	
	@Override
	protected int getPlayerInventoryPosX() {
		// Follows the panel: 110 + 28 = 138, eight pixels right of panelSizeX.
		return this.getPanelWidth() + 28;
	}
	@Override
	protected int getPlayerInventoryPosY() {
		return 92;
	}
	
	@Override
	public boolean func_75145_c(PlayerEntity playerIn)
	{
		// Passes the stored position, the player and the decoder block to func_216963_a, which
		// decides whether the screen stays usable.
		return func_216963_a(this.canInteractWithCallable, playerIn, DeBlocks.BLOCK_DNA_DECODER.get());
	}
	
	/**
	 * A player stack goes to exactly one tile slot, chosen by the first matching test: DNA item,
	 * then DePad, then data item. Anything else gets an empty stack back. Tile stacks, the result
	 * included, go anywhere in the player range.
	 */
	@Override
	public ItemStack func_82846_b(PlayerEntity playerIn, int index) {
		// Indexes
		//	INVENTORY		BEGIN					END
		//		PLAYER: 	0						INV_SIZE - 1
		//		MACHINE:	INV_SIZE				INV_SIZE + DATA_SIZE - 1
		//	SLOTS(INDEXES)	BEGIN INV				END INV
		//		0:			INV_SIZE				INV_SIZE + 1
		//		1:			INV_SIZE + 1			INV_SIZE + 2
		final int playerInvSize = this.field_75151_b.size() - this.tileEntity.getInventorySize();
		final Slot sourceSlot = this.field_75151_b.get(index);
		// With 40 slots and a tile size of 4, playerInvSize is 36 and index 39 is the result slot
		// at offset 3.
		if(sourceSlot == null || !sourceSlot.func_75216_d())
			return ItemStack.field_190927_a;
		final ItemStack sourceStack = sourceSlot.func_75211_c();
		// The copy keeps the pre-move count for the final comparison and the return value.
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
			// Is DNA item
			if(this.tileEntity.isDnaItem(sourceStack)) {
				final int slotIndex = 0;
				// Try to put it to slot 0
				if(!this.func_75135_a(sourceStack, playerInvSize + slotIndex, playerInvSize + slotIndex + 1 , false))
					return ItemStack.field_190927_a;
			}
			// Is DePad item
			else if(this.tileEntity.isDePadItem(sourceStack)) {
				final int slotIndex = 1;
				// Try to put it to slot 1
				if(!this.func_75135_a(sourceStack, playerInvSize + slotIndex, playerInvSize + slotIndex + 1, false))
					return ItemStack.field_190927_a;
			}
			// Is DE Data item
			else if(this.tileEntity.isDataItem(sourceStack)) {
				// Offset 2 is the data container slot, the third slot added in the constructor.
				final int slotIndex = 2;
				// Try to put it to slot 2
				if(!this.func_75135_a(sourceStack, playerInvSize + slotIndex, playerInvSize + slotIndex + 1, false))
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
		// Reached only when the count dropped, so func_190901_a and the returned copy describe a
		// real transfer.
		sourceSlot.func_190901_a(playerIn, sourceStack);
		return copyOfSourceStack;
	}
	
	/**
	 * Shared by the slot layout and getPlayerInventoryPosX; changing it moves every panel-relative
	 * slot and the player inventory together.
	 */
	public int getPanelWidth() {
		return 110;
	}
	
}
