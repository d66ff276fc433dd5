/*
 * Base container that adds the player's 9 hotbar slots and then the 27 main inventory slots before
 * any subclass adds its own, so container slot indices 0 to 35 are always the player's. Subclasses
 * choose the grid's top-left corner through the two abstract getters.
 */
package com.evmelia.containers;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.Slot;

public abstract class ContainerWithPlayerInventory extends Container
{
	public ContainerWithPlayerInventory(@Nullable ContainerType<?> containerType, int windowID, PlayerInventory playerInventory)
	{
		super(containerType, windowID);
		
		// These getters run inside the super constructor before subclass fields are set, so they
		// should return constants.
		int playerX = this.getPlayerInventoryPosX();
		int playerY = this.getPlayerInventoryPosY();
		
		//Player Hotbar Slots
		for(int x = 0; x < 9; ++x)
		{
			this.func_75146_a(new Slot(playerInventory, x, playerX + x*18, playerY + 58));
		}
		
		//Player Inventory Slots (9*3 non-hotbar slots)
		for(int y = 0; y < 3; ++y)
		{
			for(int x = 0; x < 9; ++x)
			{
				this.func_75146_a(new Slot(playerInventory, x + y*9 + 9, playerX + x*18, playerY + y*18));
			}
		}
	}
	
	//Implement this two methods to place the Player Inventory Slots somewhere
	abstract protected int getPlayerInventoryPosX();
	abstract protected int getPlayerInventoryPosY();

}
