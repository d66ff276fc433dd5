// Stand-in for Minecraft's net.minecraft.util.IItemProvider: something that stands for an item (an item or a block).
package net.minecraft.util;

import net.minecraft.item.Item;

public interface IItemProvider {
    Item func_199767_j();
}
