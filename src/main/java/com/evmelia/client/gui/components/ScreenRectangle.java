package com.evmelia.client.gui.components;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.IRenderable;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/** 
 * Simple implementation of a single non-interactive rectangle of one colour to utilize with IRenderable 
 */

@OnlyIn(Dist.CLIENT)
public class ScreenRectangle extends AbstractGui implements IRenderable{
	
	public int x;
	public int y;
	public int width;
	public int height;
	public int color;
	public boolean visible;
	
	public ScreenRectangle(int x, int y, int width, int height, int color, boolean visible) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.color = color;
		this.visible = visible;
	}
	
	public void setX(int x) {
		this.x = x;
	}
	
	public void setY(int y) {
		this.y = y;
	}
	
	public void addX(int dx) {
		this.x += dx;
	}
	
	public void addY(int dy) {
		this.y += dy;
	}
	
	/**
	 * Hooks for subclasses that cut the rectangle; a plain rectangle is never cut.
	 */
	public void updateTextureCutX() {
	}
	
	public void updateTextureCutY() {
	}
	
	@Override
	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
		if(this.visible) {
			AbstractGui.func_238467_a_(matrixStack, this.x, this.y, this.x + this.width, this.y + this.height, this.color);
		}
	}
	
}
