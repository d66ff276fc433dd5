// Stand-in for Minecraft's net.minecraft.util.IIntArray: numbered ints a container keeps in step on both sides.
package net.minecraft.util;

public interface IIntArray {
    int func_221476_a(int index);

    void func_221477_a(int index, int value);

    int func_221478_a();
}
