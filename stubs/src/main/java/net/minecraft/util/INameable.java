// Stand-in for Minecraft's net.minecraft.util.INameable: a thing with a name and maybe a custom one.
package net.minecraft.util;

import javax.annotation.Nullable;
import net.minecraft.util.text.ITextComponent;

public interface INameable {
    ITextComponent func_200200_C_();

    default ITextComponent func_145748_c_() { return this.func_200200_C_(); }

    @Nullable
    default ITextComponent func_200201_e() { return null; }
}
