// Stand-in for Forge's net.minecraftforge.items.SlotItemHandler: a container slot over one slot of an item handler.
package net.minecraftforge.items;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;

public class SlotItemHandler extends Slot {
    private static final IInventory NO_INVENTORY = new IInventory() { };
    private final IItemHandler itemHandler;
    private final int index;

    public SlotItemHandler(IItemHandler itemHandler, int index, int x, int y) {
        super(NO_INVENTORY, index, x, y);
        this.itemHandler = itemHandler;
        this.index = index;
    }

    @Override
    public boolean func_75214_a(ItemStack stack) {
        return !stack.func_190926_b() && this.itemHandler.isItemValid(this.index, stack);
    }

    @Override
    public ItemStack func_75211_c() { return this.itemHandler.getStackInSlot(this.index); }

    @Override
    public void func_75215_d(ItemStack stack) {
        ((IItemHandlerModifiable) this.itemHandler).setStackInSlot(this.index, stack);
        this.func_75218_e();
    }

    @Override
    public int func_75219_a() { return this.itemHandler.getSlotLimit(this.index); }

    /** A player can take from the slot while it holds something. */
    @Override
    public boolean func_82869_a(PlayerEntity player) { return this.func_75216_d(); }

    /** Takes up to amount off the slot's stack and stores what is left (the empty stack when all is taken, as extractItem does). */
    @Override
    public ItemStack func_75209_a(int amount) {
        if (!this.func_75216_d()) {
            return ItemStack.field_190927_a;
        }
        ItemStack rest = this.func_75211_c().func_77946_l();
        ItemStack taken = rest.func_77979_a(amount);
        ((IItemHandlerModifiable) this.itemHandler).setStackInSlot(this.index, rest.func_190926_b() ? ItemStack.field_190927_a : rest);
        return taken;
    }
}
