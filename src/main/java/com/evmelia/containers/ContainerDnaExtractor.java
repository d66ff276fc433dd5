package com.evmelia.containers;

import com.evmelia.init.DeBlocks;
import com.evmelia.init.DeContainers;
import com.evmelia.tileentity.TileDnaExtractor;

import java.util.Objects;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IWorldPosCallable;
import net.minecraftforge.items.SlotItemHandler;

/**
 * Machine slots are added after the 36 player slots the superclass creates. Container index 36 is
 * the fossil input, 37 is the extractor container input, and 38 to 46 are the results.
 */
public class ContainerDnaExtractor extends ContainerWithPlayerInventory
{
	private final IWorldPosCallable canInteractWithCallable;
	private final TileDnaExtractor tileEntity;
	
	public ContainerDnaExtractor(int windowID, PlayerInventory playerInventory, TileDnaExtractor tileEntity)
	{
		super(DeContainers.CONTAINER_DNA_EXTRACTOR.get(), windowID, playerInventory);
		// Keeps the tile's world and position so func_75145_c can check the block there.
		this.canInteractWithCallable = IWorldPosCallable.func_221488_a(tileEntity.func_145831_w(), tileEntity.func_174877_v());
		this.tileEntity = tileEntity;
		
		//Fossil Input Slot (index: 0)
		this.func_75146_a(new SlotItemHandler(this.tileEntity.getItemStackHandler(), TileDnaExtractor.SLOT_INDEX_INPUT_FOSSIL, 48, 17));
		
		//Extractor Container Input Slot (index: 1)
		this.func_75146_a(new SlotItemHandler(this.tileEntity.getItemStackHandler(), TileDnaExtractor.SLOT_INDEX_INPUT_CONTAINER, 48, 53));
		
		//Extractor Container OUTPUT Slots (3x3)
		for(int i = 0; i < 3; ++i)
		{
			for(int j = 0; j < 3; ++j)
			{
				// Results use 9 consecutive handler slots starting at SLOT_INDEX_RESULT[0]. Row
				// i=1, column j=2 gives offset 5, drawn at x=138, y=35.
				this.func_75146_a(new SlotMachineResult(playerInventory.field_70458_d, this.tileEntity.getItemStackHandler(), TileDnaExtractor.SLOT_INDEX_RESULT[0] + i*3 + j, 102 + j*18, 17 + i*18)
				{
				      protected void onCraftingExtra(ItemStack stack)
				      {
				         // XP is granted only when the world is not client-side.
				         if (!player.field_70170_p.field_72995_K)
				         {
				        	 tileEntity.tryGiveXP(player, stack, removeCount);
				         }
				         // Cleared on both sides so the next take counts from zero.
				         removeCount = 0;
				      }
				});
			}
		}
		
		//register sync values
		this.func_216961_a(this.tileEntity.getSyncVariables());
	}

	public ContainerDnaExtractor(int windowID, PlayerInventory playerInventory, PacketBuffer data)
	{
		this(windowID, playerInventory, getTileEntity(playerInventory, data));
	}
	
	/**
	 * Throws NullPointerException on null arguments. Throws IllegalStateException when the
	 * position read from the buffer holds no TileDnaExtractor, including an empty position.
	 */
	private static TileDnaExtractor getTileEntity(PlayerInventory playerInventory, PacketBuffer data)
	{
		Objects.requireNonNull(playerInventory, "Error: " + ContainerDnaExtractor.class.getSimpleName() + " - Player Inventory cannot be null!");
		Objects.requireNonNull(data, "Error: " + ContainerDnaExtractor.class.getSimpleName() + " - Packet Buffer Data cannot be null!");
		
		TileEntity tileEntityAtPos = playerInventory.field_70458_d.field_70170_p.func_175625_s(data.func_179259_c());
		if(tileEntityAtPos instanceof TileDnaExtractor)
		{
			return (TileDnaExtractor) tileEntityAtPos;
		}
		throw new IllegalStateException("Error: " + ContainerDnaExtractor.class.getSimpleName() + " - TileEntity is not corrent! " + tileEntityAtPos);
	}

	public TileDnaExtractor getTileEntity()
	{
		return this.tileEntity;
	}
	
	@Override
	protected int getPlayerInventoryPosX()
	{
		return 8;
	}

	/**
	 * The hotbar row sits 58 below this, at y=142.
	 */
	@Override
	protected int getPlayerInventoryPosY()
	{
		return 84;
	}

	@Override
	public boolean func_75145_c(PlayerEntity playerIn)
	{
		return func_216963_a(this.canInteractWithCallable, playerIn, DeBlocks.BLOCK_DNA_EXTRACTOR.get());
	}
	
	/**
	 * This split only holds if getInventorySize() equals the 11 machine slots added here; any
	 * other value moves the player/machine boundary.
	 */
	@Override
	public ItemStack func_82846_b(PlayerEntity playerIn, int index)
	{
		//number of Player Inventory slots (also the index of the first machine slot)
		int playerInvSize = this.field_75151_b.size() - this.tileEntity.getInventorySize();
		
		//pick the slot from our container given the index from the GUIContainer
	    Slot sourceSlot = this.field_75151_b.get(index);
	    if(sourceSlot == null || !sourceSlot.func_75216_d())
	    {
	    	return ItemStack.field_190927_a; //EMPTY_ITEM
	    }
	    
	    //ItemStack of the Slot
	    ItemStack sourceStack = sourceSlot.func_75211_c();
	    
	    //ItemStack copy of the original content of the Slot
	    ItemStack copyOfSourceStack = sourceStack.func_77946_l();
	    
		//machine slots -> Player Inventory
	    if(index >= playerInvSize)
	    {
	      // Machine items go back into any player slot. The hotbar fills first because it holds
	      // indices 0 to 8.
	      if(!this.func_75135_a(sourceStack, 0, playerInvSize, false))
	      {
	        return ItemStack.field_190927_a; //EMPTY_ITEM
	      }
	      sourceSlot.func_75220_a(sourceStack, copyOfSourceStack);
	    }
	    
	    //Player Inventory -> input slots
	    else
	    {
		  if(this.tileEntity.isFossilStack(sourceStack))
		  {
			  int slotIndex = 0; //default "Fossil Stack" Slot Index in the TileDnaExtractor
			  // Fossils may only go into machine slot 0, never into the other input.
			  if(!this.func_75135_a(sourceStack, playerInvSize + slotIndex, playerInvSize + slotIndex + 1, false))
			  {
				  return ItemStack.field_190927_a;
			  }
		  }
		  
		  else if(this.tileEntity.isExtractorContainerStack(sourceStack))
		  {
			  int slotIndex = 1; //default "Extractor Container" Slot Index in the TileDnaExtractor
			  if(!this.func_75135_a(sourceStack, playerInvSize + slotIndex, playerInvSize + slotIndex + 1, false))
			  {
				  return ItemStack.field_190927_a;
			  }
		  }
		  else
		  {
			  // Items that fit neither input stay where they are.
			  return ItemStack.field_190927_a;
		  }
	    }
	    
	    //we need to update the slot
	    if(sourceStack.func_190926_b())  //if sourceStack.stackSize == 0
	    {
	      sourceSlot.func_75215_d(ItemStack.field_190927_a); 
	    }
	    else
	    {
	      sourceSlot.func_75218_e();
	    }
	    
	    //if for some reason the new stack size is equal to the old one,
	    //nothing was moved
	    if(sourceStack.func_190916_E() == copyOfSourceStack.func_190916_E())
	    {
	      // An empty return stops the caller from repeating the transfer.
	      return ItemStack.field_190927_a; //EMPTY_ITEM
	    }
	    
	    // Lets the slot react to the take, e.g. a result slot granting XP.
	    sourceSlot.func_190901_a(playerIn, sourceStack);
	    // The copy of the original stack tells the caller what was moved.
	    return copyOfSourceStack;
	}

	
}
