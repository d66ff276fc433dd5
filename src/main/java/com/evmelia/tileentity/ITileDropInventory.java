/*
 * Declares one accessor returning the ItemStackHandler an implementer offers for dropping.
 */
package com.evmelia.tileentity;

import net.minecraftforge.items.ItemStackHandler;

public interface ITileDropInventory {
    ItemStackHandler getInventoryToDrop();
}
