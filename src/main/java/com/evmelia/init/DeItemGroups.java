package com.evmelia.init;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;

/**
 * The mod's creative tab. Its icon is the DePad, read when the tab is first drawn.
 */
public class DeItemGroups {

    public static final ItemGroup TAB = new ItemGroup("evmelia") {
        @Override
        public ItemStack func_78016_d() {
            return new ItemStack(DeItems.ITEM_DE_PAD.get());
        }
    };
}
