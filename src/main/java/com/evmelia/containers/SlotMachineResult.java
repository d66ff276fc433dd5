/*
 * Output-only item handler slot that counts how many items have been taken. It passes that count,
 * with the player's world, to the taken stack's func_77980_a and then to the onCraftingExtra hook
 * for subclasses. removeCount is not cleared here; in this code, only the hook override that
 * ContainerDnaExtractor supplies resets it.
 */
package com.evmelia.containers;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

public class SlotMachineResult extends SlotItemHandler
{
	protected final PlayerEntity player;
	protected int removeCount;
	
	public SlotMachineResult(PlayerEntity player, IItemHandler itemHandler, int index, int xPosition, int yPosition)
	{
		super(itemHandler, index, xPosition, yPosition);
		this.player = player;
	}
	
	public boolean func_75214_a(ItemStack stack)
	{
		// Always refuses stacks, so players can only take from this slot.
		return false;
	}
	
	public ItemStack func_75209_a(int amount)
	{
		if(this.func_75216_d())
		{
			// Counts only what the slot holds: asking for 64 from a stack of 10 adds 10.
			this.removeCount += Math.min(amount, this.func_75211_c().func_190916_E());
		}

		return super.func_75209_a(amount);
	}

	public ItemStack func_190901_a(PlayerEntity thePlayer, ItemStack stack)
	{
		this.func_75208_c(stack);
		super.func_190901_a(thePlayer, stack);
		return stack;
	}

	protected void func_75210_a(ItemStack stack, int amount)
	{
		this.removeCount += amount;
		this.func_75208_c(stack);
	}

	protected void func_75208_c(ItemStack stack)
	{
		stack.func_77980_a(this.player.field_70170_p, this.player, this.removeCount);
		this.onCraftingExtra(stack);
	}

	protected void onCraftingExtra(ItemStack stack)
	{
		//NOTE: nothing, subclass uses this
	}
}
