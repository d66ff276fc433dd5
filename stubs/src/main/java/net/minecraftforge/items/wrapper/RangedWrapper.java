// Stand-in for Forge's net.minecraftforge.items.wrapper.RangedWrapper: slots min to max - 1 of another handler,
// numbered from 0.
package net.minecraftforge.items.wrapper;

import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;

/**
 * Unlike Forge's RangedWrapper, this stub offers no getSlots, insertItem or extractItem.
 */
public class RangedWrapper implements IItemHandlerModifiable {
    private final IItemHandlerModifiable compose;
    private final int minSlot;
    private final int maxSlot;

    public RangedWrapper(IItemHandlerModifiable compose, int minSlot, int maxSlotExclusive) {
        this.compose = compose;
        this.minSlot = minSlot;
        this.maxSlot = maxSlotExclusive;
    }

    @Override
    public ItemStack getStackInSlot(int slot) {
        return this.inRange(slot) ? this.compose.getStackInSlot(slot + this.minSlot) : ItemStack.field_190927_a;
    }

    @Override
    public void setStackInSlot(int slot, ItemStack stack) {
        if (this.inRange(slot)) {
            this.compose.setStackInSlot(slot + this.minSlot, stack);
        }
    }

    @Override
    public int getSlotLimit(int slot) {
        return this.inRange(slot) ? this.compose.getSlotLimit(slot + this.minSlot) : 0;
    }

    @Override
    public boolean isItemValid(int slot, ItemStack stack) {
        return this.inRange(slot) && this.compose.isItemValid(slot + this.minSlot, stack);
    }

    private boolean inRange(int slot) {
        return slot >= 0 && slot + this.minSlot < this.maxSlot;
    }
}
