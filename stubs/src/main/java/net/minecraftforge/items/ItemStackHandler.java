// Stand-in for Forge's net.minecraftforge.items.ItemStackHandler: a fixed number of stacks (64 a slot), saved as
// {Items: [{Slot, stack...}], Size}; every set calls onContentsChanged.
package net.minecraftforge.items;

import java.util.Arrays;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;

/**
 * Unlike Forge's ItemStackHandler, this stub has no insertItem or extractItem and does not
 * implement INBTSerializable, so whole stacks can only be set through setStackInSlot.
 */
public class ItemStackHandler implements IItemHandlerModifiable {
    private ItemStack[] stacks;

    public ItemStackHandler() {
        this(1);
    }

    public ItemStackHandler(int size) {
        this.setSize(size);
    }

    private void setSize(int size) {
        this.stacks = new ItemStack[size];
        Arrays.fill(this.stacks, ItemStack.field_190927_a);
    }

    public int getSlots() { return this.stacks.length; }

    @Override
    public ItemStack getStackInSlot(int slot) { return this.stacks[this.checkSlot(slot)]; }

    @Override
    public void setStackInSlot(int slot, ItemStack stack) {
        this.stacks[this.checkSlot(slot)] = stack;
        this.onContentsChanged(slot);
    }

    @Override
    public int getSlotLimit(int slot) { return 64; }

    @Override
    public boolean isItemValid(int slot, ItemStack stack) { return true; }

    public CompoundNBT serializeNBT() {
        ListNBT items = new ListNBT();
        for (int slot = 0; slot < this.stacks.length; ++slot) {
            if (!this.stacks[slot].func_190926_b()) {
                CompoundNBT item = new CompoundNBT();
                item.func_74768_a("Slot", slot);
                this.stacks[slot].func_77955_b(item);
                items.add(item);
            }
        }
        CompoundNBT nbt = new CompoundNBT();
        nbt.func_218657_a("Items", items);
        nbt.func_74768_a("Size", this.stacks.length);
        return nbt;
    }

    /** Takes the saved size when there is one; slots outside it are skipped. */
    public void deserializeNBT(CompoundNBT nbt) {
        this.setSize(nbt.func_150297_b("Size", 3) ? nbt.func_74762_e("Size") : this.stacks.length);
        ListNBT items = nbt.func_150295_c("Items", 10);
        for (int i = 0; i < items.size(); ++i) {
            CompoundNBT item = items.func_150305_b(i);
            int slot = item.func_74762_e("Slot");
            if (slot >= 0 && slot < this.stacks.length) {
                this.stacks[slot] = ItemStack.func_199557_a(item);
            }
        }
        this.onLoad();
    }

    private int checkSlot(int slot) {
        if (slot < 0 || slot >= this.stacks.length) {
            throw new RuntimeException("Slot " + slot + " not in valid range - [0," + this.stacks.length + ")");
        }
        return slot;
    }

    protected void onLoad() { }

    protected void onContentsChanged(int slot) { }
}
