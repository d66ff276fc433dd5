// Stand-in for Minecraft's net.minecraft.client.gui.AbstractGui: the drawing helpers of the GUI; drawing does nothing,
// text goes to the font given (drawn with shadow, centred text from half its width to the left).
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

public abstract class AbstractGui {
    public void func_238474_b_(MatrixStack matrixStack, int x, int y, int uOffset, int vOffset, int uWidth, int vHeight) {  }
    public static void func_238467_a_(MatrixStack matrixStack, int minX, int minY, int maxX, int maxY, int color) {  }
    public static void func_238476_c_(MatrixStack matrixStack, FontRenderer fontRenderer, String text, int x, int y, int color) { fontRenderer.func_238405_a_(matrixStack, text, x, y, color); }
    public void func_238468_a_(MatrixStack matrixStack, int x1, int y1, int x2, int y2, int colorFrom, int colorTo) {  }
    public static void func_238471_a_(MatrixStack matrixStack, FontRenderer fontRenderer, String text, int x, int y, int color) { fontRenderer.func_238405_a_(matrixStack, text, x - fontRenderer.func_78256_a(text) / 2, y, color); }
    public static void func_238463_a_(MatrixStack matrixStack, int x, int y, float uOffset, float vOffset, int width, int height, int textureWidth, int textureHeight) {  }
}
