package com.evmelia.items;

import com.evmelia.init.DeItemGroups;

import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Fossil digging tool. BlockFossil gives up a broken fossil only when it is mined with this item
 * in the main hand, and each block mined with it costs one point of damage.
 */
public class ItemRockPick extends Item {

    public ItemRockPick() {
        super(new Item.Properties().func_200917_a(1).func_200918_c(64).func_200916_a(DeItemGroups.TAB));
    }

    @Override
    public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos, LivingEntity entityLiving) {
        if (!worldIn.field_72995_K) {
            stack.func_222118_a(1, entityLiving, (livingEntity) -> {
                livingEntity.func_213334_d(Hand.MAIN_HAND);
            });
        }
        return true;
    }
}
