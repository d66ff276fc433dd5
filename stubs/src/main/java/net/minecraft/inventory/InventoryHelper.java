// Stand-in for Minecraft's net.minecraft.inventory.InventoryHelper: drops a stack into the world as an item entity.
// Plain: the whole stack drops at once, at the middle of the block, without the random split and scatter of the game.
package net.minecraft.inventory;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class InventoryHelper {
    public static void func_180173_a(World world, double x, double y, double z, ItemStack stack) {
        if (stack.func_190926_b()) return;
        world.func_217376_c(new ItemEntity(world, Math.floor(x) + 0.5D, Math.floor(y) + 0.5D, Math.floor(z) + 0.5D, stack.func_77946_l()));
        stack.func_190920_e(0);
    }
}
