/*
 * Fills a one-pixel-wide line of the stored colour, length pixels long downward from (x, y), only
 * while visible.
 */
package com.evmelia.client.gui.components;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.AbstractGui;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/** 
 * Implementation of ScreenLine for vertical objects 
 */

@OnlyIn(Dist.CLIENT)
public class ScreenLineVertical extends ScreenLine{
	
	public ScreenLineVertical(int x, int y, int length, int color, boolean isVisible) {
		super(x, y, length, color, isVisible, ScreenLine.LineDirection.VERTICAL);
	}
	
	@Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
		if(this.isVisible) {
			// The fill spans y to y + length, so a length of 0 draws nothing.
			AbstractGui.func_238467_a_(matrixStack, this.x, this.y, this.x + 1, this.y + this.length, this.color);
		}
    }
}
