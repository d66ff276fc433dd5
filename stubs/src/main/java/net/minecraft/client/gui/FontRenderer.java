// Stand-in for Minecraft's net.minecraft.client.gui.FontRenderer: measures text plainly (6 px a char, 9 px high); drawing does nothing.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

public class FontRenderer {
    public final int field_78288_b = 9;

    public int func_78256_a(String text) { return text == null ? 0 : 6 * text.length(); }

    /** Draws nothing; returns the x where the text ends, as the real one does. */
    public int func_238421_b_(MatrixStack matrixStack, String text, float x, float y, int color) { return (int) x + func_78256_a(text); }

    public int func_238405_a_(MatrixStack matrixStack, String text, float x, float y, int color) { return (int) x + func_78256_a(text) + 1; }
}
