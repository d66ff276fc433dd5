// Stand-in for Minecraft's net.minecraft.entity.player.PlayerInventory: 36 main slots (0-8 the hotbar), 4 armor slots
// and the off hand, numbered in that order as one inventory.
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.INameable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public class PlayerInventory implements IInventory, INameable {
    public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
    private final List<NonNullList<ItemStack>> lists = Arrays.asList(this.field_70462_a, this.field_70460_b, this.field_184439_c);
    public int field_70461_c;
    public final PlayerEntity field_70458_d;

    public PlayerInventory(PlayerEntity player) {
        this.field_70458_d = player;
    }

    /** getCurrentItem */
    public ItemStack func_70448_g() { return this.field_70462_a.get(this.field_70461_c); }

    /** addItemStackToInventory: fills stacks of the same item first, then empty main slots; true if any was taken. */
    public boolean func_70441_a(ItemStack stack) {
        if (stack.func_190926_b()) return false;
        int before = stack.func_190916_E();
        // Unlike the game, which first tops up the selected hotbar stack and then the off hand,
        // this stacks onto main slots in index order only, then fills the first empty one.
        for (int pass = 0; pass < 2 && !stack.func_190926_b(); pass++) {
            for (int i = 0; i < this.field_70462_a.size() && !stack.func_190926_b(); i++) {
                ItemStack slot = this.field_70462_a.get(i);
                if (pass == 0 && !slot.func_190926_b() && ItemStack.func_179545_c(slot, stack) && ItemStack.func_77970_a(slot, stack)) {
                    int moved = Math.min(stack.func_190916_E(), slot.func_77976_d() - slot.func_190916_E());
                    if (moved > 0) {
                        slot.func_190917_f(moved);
                        stack.func_190918_g(moved);
                    }
                } else if (pass == 1 && slot.func_190926_b()) {
                    this.field_70462_a.set(i, stack.func_77979_a(stack.func_190916_E()));
                }
            }
        }
        return stack.func_190916_E() < before;
    }

    private NonNullList<ItemStack> listOf(int index) {
        for (NonNullList<ItemStack> list : this.lists) {
            if (index < list.size()) return list;
            index -= list.size();
        }
        return null;
    }

    private int indexIn(int index) {
        for (NonNullList<ItemStack> list : this.lists) {
            if (index < list.size()) return index;
            index -= list.size();
        }
        return -1;
    }

    @Override
    public int func_70302_i_() { return 41; }

    @Override
    public boolean func_191420_l() {
        for (NonNullList<ItemStack> list : this.lists) for (ItemStack stack : list) if (!stack.func_190926_b()) return false;
        return true;
    }

    @Override
    public ItemStack func_70301_a(int index) {
        NonNullList<ItemStack> list = this.listOf(index);
        return list == null ? ItemStack.field_190927_a : list.get(this.indexIn(index));
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        ItemStack stack = this.func_70301_a(index);
        return stack.func_190926_b() || count <= 0 ? ItemStack.field_190927_a : stack.func_77979_a(count);
    }

    @Override
    public ItemStack func_70304_b(int index) {
        ItemStack stack = this.func_70301_a(index);
        if (!stack.func_190926_b()) this.func_70299_a(index, ItemStack.field_190927_a);
        return stack;
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        NonNullList<ItemStack> list = this.listOf(index);
        if (list != null) list.set(this.indexIn(index), stack);
    }

    @Override
    public void func_174888_l() {
        for (NonNullList<ItemStack> list : this.lists) list.clear();
    }

    /**
     * Ignores the player passed in and checks only that the owner is alive, while the game also
     * requires that player to be within 8 blocks.
     */
    @Override
    public boolean func_70300_a(PlayerEntity player) { return this.field_70458_d.func_70089_S(); }

    @Override
    public ITextComponent func_200200_C_() { return new TranslationTextComponent("container.inventory"); }
}
