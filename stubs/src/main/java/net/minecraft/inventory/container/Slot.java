// Stand-in for Minecraft's net.minecraft.inventory.container.Slot: one slot of an IInventory shown in a container.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class Slot {
    private final int index;
    public final IInventory field_75224_c;

    /**
     * x and y are ignored in this stub, while Minecraft's Slot keeps them as its position on
     * screen.
     */
    public Slot(IInventory inventory, int index, int x, int y) {
        this.field_75224_c = inventory;
        this.index = index;
    }

    /** onSlotChange: a positive rise from oldStack's count to newStack's is passed to onCrafting(stack, amount). */
    public void func_75220_a(ItemStack oldStack, ItemStack newStack) {
        int taken = newStack.func_190916_E() - oldStack.func_190916_E();
        if (taken > 0) this.func_75210_a(newStack, taken);
    }

    /** onCrafting(stack, amount) */
    protected void func_75210_a(ItemStack stack, int amount) { }

    /** onCrafting(stack) */
    protected void func_75208_c(ItemStack stack) { }

    /** onTake */
    public ItemStack func_190901_a(PlayerEntity player, ItemStack stack) {
        this.func_75218_e();
        return stack;
    }

    public boolean func_75214_a(ItemStack stack) { return true; }

    public ItemStack func_75211_c() { return this.field_75224_c.func_70301_a(this.index); }

    public boolean func_75216_d() { return !this.func_75211_c().func_190926_b(); }

    public void func_75215_d(ItemStack stack) {
        this.field_75224_c.func_70299_a(this.index, stack);
        this.func_75218_e();
    }

    public void func_75218_e() { this.field_75224_c.func_70296_d(); }

    /** getSlotStackLimit */
    public int func_75219_a() { return this.field_75224_c.func_70297_j_(); }

    public ItemStack func_75209_a(int amount) { return this.field_75224_c.func_70298_a(this.index, amount); }

    public boolean func_82869_a(PlayerEntity player) { return true; }

    public boolean func_111238_b() { return true; }
}
