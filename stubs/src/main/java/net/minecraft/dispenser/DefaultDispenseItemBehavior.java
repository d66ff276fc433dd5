// Stand-in for net.minecraft.dispenser.DefaultDispenseItemBehavior of Minecraft/Forge: only the members the mod uses; plain bodies.
package net.minecraft.dispenser;

import net.minecraft.item.ItemStack;

public class DefaultDispenseItemBehavior implements IDispenseItemBehavior {
    public DefaultDispenseItemBehavior() { }
    public ItemStack func_82487_b(IBlockSource a0, ItemStack a1) { return null; }
}
