// Stand-in for net.minecraft.util.IItemProvider of Minecraft/Forge: only the members the mod uses; plain bodies.
package net.minecraft.util;

import net.minecraft.item.Item;

public interface IItemProvider {
    default Item func_199767_j() { return null; }
}
