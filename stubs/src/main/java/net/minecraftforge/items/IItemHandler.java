// Stand-in for Forge's net.minecraftforge.items.IItemHandler: numbered item slots other blocks and slots read.
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;

public interface IItemHandler {
    ItemStack getStackInSlot(int slot);

    int getSlotLimit(int slot);

    boolean isItemValid(int slot, ItemStack stack);
}
