// Stand-in for Minecraft's net.minecraft.dispenser.DefaultDispenseItemBehavior: the dispenser behaviour the mod extends
// (plain: the stand-in has no dispenser that runs one).
package net.minecraft.dispenser;

import net.minecraft.item.ItemStack;

public class DefaultDispenseItemBehavior implements IDispenseItemBehavior {
    protected ItemStack func_82487_b(IBlockSource source, ItemStack stack) { return stack; }
}
