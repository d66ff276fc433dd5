// Stand-in for Minecraft's net.minecraft.inventory.IInventory: numbered item slots. The plain bodies here serve an
// inventory with no slots; real inventories override them.
package net.minecraft.inventory;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

public interface IInventory {
    default int func_70302_i_() { return 0; }
    default boolean func_191420_l() { return true; }
    default ItemStack func_70301_a(int index) { return ItemStack.field_190927_a; }
    default ItemStack func_70298_a(int index, int count) { return ItemStack.field_190927_a; }
    default ItemStack func_70304_b(int index) { return ItemStack.field_190927_a; }
    default void func_70299_a(int index, ItemStack stack) { }
    default int func_70297_j_() { return 64; }
    default void func_70296_d() { }
    default boolean func_70300_a(PlayerEntity player) { return true; }
    default boolean func_94041_b(int index, ItemStack stack) { return true; }
    default void func_174888_l() { }
}
