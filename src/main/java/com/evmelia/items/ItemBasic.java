/*
 * Plain item: the no-argument constructor puts it in DeItemGroups.TAB, and the other constructor
 * passes the given properties through unchanged.
 */
package com.evmelia.items;

import com.evmelia.init.DeItemGroups;

import net.minecraft.item.Item;

public class ItemBasic extends Item
{
    public ItemBasic(Properties properties)
    {
        super(properties);
    }

    public ItemBasic() {
        super(new Item.Properties().func_200916_a(DeItemGroups.TAB));
    }
}
