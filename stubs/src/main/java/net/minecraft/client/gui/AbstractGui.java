// Stand-in for Minecraft's net.minecraft.client.gui.AbstractGui: the drawing helpers of the GUI; drawing does nothing,
// text goes to the font given (drawn with shadow, centred text from half its width to the left).
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

public abstract class AbstractGui {
    public void func_238474_b_(MatrixStack a0, int a1, int a2, int a3, int a4, int a5, int a6) {  }
    public static void func_238467_a_(MatrixStack a0, int a1, int a2, int a3, int a4, int a5) {  }
    public static void func_238476_c_(MatrixStack a0, FontRenderer a1, String a2, int a3, int a4, int a5) { a1.func_238405_a_(a0, a2, a3, a4, a5); }
    public void func_238468_a_(MatrixStack a0, int a1, int a2, int a3, int a4, int a5, int a6) {  }
    public static void func_238471_a_(MatrixStack a0, FontRenderer a1, String a2, int a3, int a4, int a5) { a1.func_238405_a_(a0, a2, a3 - a1.func_78256_a(a2) / 2, a4, a5); }
    public static void func_238463_a_(MatrixStack a0, int a1, int a2, float a3, float a4, int a5, int a6, int a7, int a8) {  }
}
