/*
 * Item in the basic group that only records a de-extinction name, returns it from
 * getDeExtinctedName, and is marked as an IDnaItem.
 */
package com.evmelia.items;

import com.evmelia.api.IDnaItem;
import com.evmelia.api.IHasDeExtincted;

public class ItemDnaBottle extends ItemBasic implements IHasDeExtincted, IDnaItem {

    private final String deExtinctedName;

    public ItemDnaBottle(String deExtinctedName){
        super();
        this.deExtinctedName = deExtinctedName;
    }

    @Override
    public String getDeExtinctedName() {
        return this.deExtinctedName;
    }
}
