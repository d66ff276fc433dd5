/*
 * Data disk with no DNA name; its properties match ItemBasic's no-argument constructor, and only
 * the IDataContainer marker sets it apart.
 */
package com.evmelia.items;

import com.evmelia.api.IDataContainer;
import com.evmelia.init.DeItemGroups;

import net.minecraft.item.Item;

public class ItemDataDiskEmpty extends ItemBasic implements IDataContainer {

    public ItemDataDiskEmpty() {
        super(new Item.Properties().func_200916_a(DeItemGroups.TAB));
    }

}
