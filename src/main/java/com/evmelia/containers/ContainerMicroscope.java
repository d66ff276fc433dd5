/*
 * Builds the server and client view of a microscope block's inventory. The player's 36 inventory
 * slots come first, then the tile entity's syringe and glass pane slots, and the values from
 * getSyncVariables are registered for syncing. The packet constructor finds the tile entity at a
 * position read from the buffer. The shift-click method moves stacks between the player range and
 * the two machine slots, using the tile entity's type checks to pick the target. Every slot's
 * client-side override returns false while the tile entity reports it is working.
 */
package com.evmelia.containers;

import com.evmelia.init.DeBlocks;
import com.evmelia.init.DeContainers;
import com.evmelia.tileentity.TileMicroscope;

import java.util.Objects;

import javax.annotation.Nonnull;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IWorldPosCallable;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.items.SlotItemHandler;

public class ContainerMicroscope extends Container
{
	/**
	 * Built from the tile entity's world and position; func_75145_c checks it together with the
	 * microscope block.
	 */
	private final IWorldPosCallable canInteractWithCallable;
	private final TileMicroscope tileEntity;
	
	public ContainerMicroscope(int windowID, PlayerInventory playerInventory, TileMicroscope tileEntity)
	{
		super(DeContainers.CONTAINER_MICROSCOPE.get(), windowID);
		this.tileEntity = tileEntity;
		this.canInteractWithCallable = IWorldPosCallable.func_221488_a(tileEntity.func_145831_w(), tileEntity.func_174877_v());
		
		//Player Hotbar Slots
		for(int x = 0; x < 9; ++x)
		{
			// Hotbar slots take player inventory indices 0 to 8 and sit 58 pixels below the top
			// main row, so with X 8 and Y 174 they span x 8 to 152 at y 232.
			this.func_75146_a(new Slot(playerInventory, x, this.getPlayerInventoryPosX() + x*18, this.getPlayerInventoryPosY() + 58)
			{
				@OnlyIn(Dist.CLIENT)
				public boolean func_111238_b()
				{
					return !tileEntity.isWorking();
				}
			});
		}
		
		//Player Inventory Slots (9*3 non-hotbar slots)
		for(int y = 0; y < 3; ++y)
		{
			for(int x = 0; x < 9; ++x)
			{
				// Indices start at 9 to skip the hotbar: row y=2, column x=8 gives 8 + 18 + 9 =
				// 35, the last main inventory index.
				this.func_75146_a(new Slot(playerInventory, x + y*9 + 9, this.getPlayerInventoryPosX() + x*18, this.getPlayerInventoryPosY() + y*18)
				{
					@OnlyIn(Dist.CLIENT)
					public boolean func_111238_b()
					{
						return !tileEntity.isWorking();
					}
				});
			}
		}
		
		//Syringe Blood Slot (Index: 0)
		this.func_75146_a(new SlotItemHandler(this.tileEntity.inventory, TileMicroscope.SLOT_INDEX_INPUT_SYRINGE, 91, 73)
		{
			// Limits this slot to stacks isSyringeBlood accepts; the shift-click path uses the
			// same check to route stacks here.
			@Override
			public boolean func_75214_a(@Nonnull ItemStack stack)
			{
				return tileEntity.isSyringeBlood(stack);
			}
			
			@OnlyIn(Dist.CLIENT)
			public boolean func_111238_b()
			{
				return !tileEntity.isWorking();
			}
		});
		
		//Glass Pane Slot (Index: 1)
		this.func_75146_a(new SlotItemHandler(this.tileEntity.inventory, TileMicroscope.SLOT_INDEX_INPUT_GLASS_PANE, 69, 73)
		{
			// Same rule for the glass pane slot, using isGlassPane.
			@Override
			public boolean func_75214_a(@Nonnull ItemStack stack)
			{
				return tileEntity.isGlassPane(stack);
			}
			
			@OnlyIn(Dist.CLIENT)
			public boolean func_111238_b()
			{
				return !tileEntity.isWorking();
			}
		});
		
		//init sync values
		this.func_216961_a(this.tileEntity.getSyncVariables());
	}
	
	/**
	 * Client constructor: resolves the tile entity from the buffer before delegating, so both
	 * sides build the same slot layout.
	 */
	public ContainerMicroscope(int windowID, PlayerInventory playerInventory, PacketBuffer data)
	{
		this(windowID, playerInventory, getTileEntity(playerInventory, data));
	}

	private static TileMicroscope getTileEntity(PlayerInventory playerInventory, PacketBuffer data)
	{
		Objects.requireNonNull(playerInventory, "Error: " + ContainerMicroscope.class.getSimpleName() + " - Player Inventory cannot be null!");
		Objects.requireNonNull(data, "Error: " + ContainerMicroscope.class.getSimpleName() + " - Packet Buffer Data cannot be null!");
		
		TileEntity tileEntityAtPos = playerInventory.field_70458_d.field_70170_p.func_175625_s(data.func_179259_c());
		if(tileEntityAtPos instanceof TileMicroscope)
		{
			return (TileMicroscope) tileEntityAtPos;
		}
		// Reached when the position holds no tile entity or one of another type.
		throw new IllegalStateException("Error: " + ContainerMicroscope.class.getSimpleName() + " - TileEntity is not corrent! " + tileEntityAtPos);
	}

	public TileMicroscope getTileEntity()
	{
		return this.tileEntity;
	}
	
	protected int getPlayerInventoryPosX()
	{
		return 8;
	}

	protected int getPlayerInventoryPosY()
	{
		return 174;
	}

	@Override
	public boolean func_75145_c(PlayerEntity playerIn)
	{
		return func_216963_a(this.canInteractWithCallable, playerIn, DeBlocks.BLOCK_MICROSCOPE.get());
	}
	
	/**
	 * Shift-click handler. It relies on the machine slots being added after all player slots, so
	 * every index below playerInvSize belongs to the player: with 38 slots and an inventory size
	 * of 2, playerInvSize is 36.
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
	      // A machine slot empties into any of the player's slots, range 0 up to playerInvSize
	      // exclusive.
	      if(!this.func_75135_a(sourceStack, 0, playerInvSize, false))
	      {
	        return ItemStack.field_190927_a; //EMPTY_ITEM
	      }
	    }
	    
	    //Player Inventory -> input slots
	    else
	    {
		  if(this.tileEntity.isSyringeBlood(sourceStack))
		  {
			  int slotIndex = 0; //default "Syringe Blood" Slot Index in the TileMicroscope
			  // A one-slot range: with playerInvSize 36 this targets only slot 36.
			  if(!this.func_75135_a(sourceStack, playerInvSize + slotIndex, playerInvSize + slotIndex + 1, false))
			  {
				  return ItemStack.field_190927_a;
			  }
		  }
		  
		  else if(this.tileEntity.isGlassPane(sourceStack))
		  {
			  int slotIndex = 1; //default "Glass Pane" Slot Index in the TileMicroscope
			  if(!this.func_75135_a(sourceStack, playerInvSize + slotIndex, playerInvSize + slotIndex + 1, false))
			  {
				  return ItemStack.field_190927_a;
			  }
		  }
		  
		  else
		  {
			  // Stacks that neither check accepts are left where they are.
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
	      return ItemStack.field_190927_a; //EMPTY_ITEM
	    }
	    
	    // Returns the copy taken before merging, not the shrunk stack.
	    sourceSlot.func_190901_a(playerIn, sourceStack);
	    return copyOfSourceStack;
	}
	
}
