/*
 * Fills a one-pixel-tall line of the stored colour, length pixels long to the right of (x, y),
 * only while visible.
 */
package com.evmelia.client.gui.components;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.AbstractGui;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/** 
 * Implementation of ScreenLine for horizontal objects 
 */

@OnlyIn(Dist.CLIENT)
public class ScreenLineHorizontal extends ScreenLine{
	
	public ScreenLineHorizontal(int x, int y, int length, int color, boolean isVisible) {
		super(x, y, length, color, isVisible, ScreenLine.LineDirection.HORIZONTAL);
	}
	
	@Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
		if(this.isVisible) {
			// The fill spans x to x + length, so a length of 0 draws nothing.
			AbstractGui.func_238467_a_(matrixStack, this.x, this.y, this.x + this.length, this.y + 1, this.color);
		}
    }
}
