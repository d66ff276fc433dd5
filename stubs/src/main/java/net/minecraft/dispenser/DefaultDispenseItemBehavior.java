// Stand-in for Minecraft's net.minecraft.dispenser.DefaultDispenseItemBehavior: by default one item of the stack is
// dropped in front of the dispenser (plain: at the middle of the block it faces, without motion). Sound and particles
// do nothing.
package net.minecraft.dispenser;

import net.minecraft.block.DispenserBlock;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;

public class DefaultDispenseItemBehavior implements IDispenseItemBehavior {
    public final ItemStack func_82482_a(IBlockSource source, ItemStack stack) {
        return this.func_82487_b(source, stack);
    }

    protected ItemStack func_82487_b(IBlockSource source, ItemStack stack) {
        Direction direction = source.func_189992_e().func_177229_b(DispenserBlock.field_176441_a);
        BlockPos front = source.func_180699_d().func_177972_a(direction);
        ItemStack one = stack.func_77979_a(1);
        source.func_197524_h().func_217376_c(new ItemEntity(source.func_197524_h(), front.func_177958_n() + 0.5D, front.func_177956_o() + 0.5D, front.func_177952_p() + 0.5D, one));
        return stack;
    }
}
