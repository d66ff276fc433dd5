// Stand-in for net.minecraft.util.INameable of Minecraft/Forge: only the members the mod uses; plain bodies.
package net.minecraft.util;

import net.minecraft.util.text.ITextComponent;

public interface INameable {
    default ITextComponent func_145748_c_() { return null; }
    default ITextComponent func_200200_C_() { return null; }
    default ITextComponent func_200201_e() { return null; }
}
