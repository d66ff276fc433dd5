// Stand-in for Minecraft's net.minecraft.inventory.container.IContainerListener: told about changed slots and tracked ints.
package net.minecraft.inventory.container;

import net.minecraft.item.ItemStack;

public interface IContainerListener {
    /** sendSlotContents */
    void func_71111_a(Container container, int slotId, ItemStack stack);

    /** sendWindowProperty */
    void func_71112_a(Container container, int id, int value);
}
