/*
 * Draws one fixed region of the currently bound texture at a screen position, either whole or
 * cropped along one edge so it can animate appearing or disappearing. Position is held as doubles
 * so fractional moves accumulate, and every draw truncates it to whole pixels. The
 * getFadingProgress helpers turn a frame counter into the fraction that the renderFading methods
 * take. The IRenderable entry point draws only while the visibility flag is set, and it does so
 * through the plain render.
 */
package com.evmelia.client.gui.components;

import com.evmelia.utils.Vector2d;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.IRenderable;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/** 
 * Simple implementation of a single non-interactive icon to utilize with IRenderable 
 */

@OnlyIn(Dist.CLIENT)
public class ScreenIcon extends AbstractGui implements IRenderable{
	
	/**
	 * Checked only by the IRenderable render entry point; render and the renderFading methods draw
	 * regardless of it.
	 */
	protected boolean visible;
	/**
	 * Fractional position. The int getters and every draw cast it, which truncates toward zero, so
	 * 3.7 draws at 3 and -0.5 draws at 0.
	 */
	protected double x;
	protected double y;
	/**
	 * Top-left corner of the source region in the bound texture; width and height size both that
	 * region and the on-screen quad.
	 */
	protected int textureX;
	protected int textureY;
	protected int width;
	protected int height;
	
	public ScreenIcon(double x, double y, int textureX, int textureY, int width, int height, boolean visible) {
		this.x = x;
		this.y = y;
		this.textureX = textureX;
		this.textureY = textureY;
		this.width = width;
		this.height = height;
		this.visible = visible;
	}
	
	public ScreenIcon(double x, double y, int textureX, int textureY, int width, int height) {
		this(x, y, textureX, textureY, width, height, true);
	}
	
	public double getX_Double() {
		return this.x;
	}
	
	public int getX() {
		return (int) this.x;
	}
	
	public void setX(double x) {
		this.x = x;
	}
	
	public void setX(int x) {
		this.x = x;
	}
	
	public void addX(double dx) {
		this.x += dx;
	}
	
	public void addX(int dx) {
		this.x += dx;
	}
	
	public double getY_Double() {
		return this.y;
	}
	
	public int getY() {
		return (int) this.y;
	}
	
	public void setY(double y) {
		this.y = y;
	}
	
	public void setY(int y) {
		this.y = y;
	}
	
	public void addY(double dy) {
		this.y += dy;
	}
	
	public void addY(int dy) {
		this.y += dy;
	}
	
	public void setPosition(double x, double y) {
		this.x = x;
		this.y = y;
	}
	
	public void setPosition(int x, int y) {
		this.x = x;
		this.y = y;
	}
	
	public void addPosition(double dx, double dy) {
		this.x += dx;
		this.y += dy;
	}
	
	public void addPosition(int dx, int dy) {
		this.x += dx;
		this.y += dy;
	}
	
	public int getTextureX() {
		return this.textureX;
	}
	
	public void setTextureX(int textureX) {
		this.textureX = textureX;
	}
	
	public void addTextureX(int dx) {
		this.textureX += dx;
	}
	
	public int getTextureY() {
		return this.textureY;
	}
	
	public void setTextureY(int textureY) {
		this.textureY = textureY;
	}
	
	public void addTextureY(int dy) {
		this.textureY += dy;
	}
	
	public void setTexture(int textureX, int textureY) {
		this.textureX = textureX;
		this.textureY = textureY;
	}
	
	public void addTexture(int dx, int dy) {
		this.textureX += dx;
		this.textureY += dy;
	}
	
	public int getWidth() {
		return this.width;
	}
	
	public void setWidth(int width) {
		this.width = width;
	}
	
	public void addWidth(int dw) {
		this.width += dw;
	}
	
	public int getHeight() {
		return this.height;
	}
	
	public void setHeight(int height) {
		this.height = height;
	}
	
	public void addHeight(int dh) {
		this.height += dh;
	}
	
	/**
	 * Squared Euclidean distance from this icon's top-left corner, which avoids a square root when
	 * values are only compared; the point (3, 4) from an icon at (0, 0) gives 25.
	 */
	public double getDistanceSqTo(double x, double y) {
	    double dx = x - this.x;
	    double dy = y - this.y;
		return dx*dx + dy*dy;
	}
	
	public double getDistanceSqTo(Vector2d target) {
		return getDistanceSqTo(target.x, target.y);
	}
	
	public double getDistanceSqTo(ScreenIcon object) {
		return getDistanceSqTo(object.x, object.y);
	}
	
	/**
	 * Square root of the squared distance, so the same example gives 5.
	 */
	public double getDistanceTo(double x, double y) {
		return Math.sqrt(getDistanceSqTo(x, y));
	}
	
	public double getDistanceTo(Vector2d target) {
		return getDistanceTo(target.x, target.y);
	}
	
	public double getDistanceTo(ScreenIcon object) {
		return getDistanceTo(object.x, object.y);
	}
	
	/**
	 * Linear fade progress: frames elapsed since initialFrame divided by interval in float, so
	 * percentage 15, initialFrame 10 and interval 20 give 0.25. The result is not clamped, so it
	 * is negative before initialFrame and above 1 after the interval; an interval of 0 yields
	 * infinity or NaN rather than an exception.
	 */
	public float getFadingProgress(int percentage, int initialFrame, int interval){
		return (float) (percentage - initialFrame)/interval;
	}
	
	/**
	 * Scales the linear progress so it ends at stopFrame/interval instead of 1, that is stopFrame
	 * times elapsed over interval squared. With stopFrame 10 and interval 20 it gives 0.25 after
	 * 10 frames and 0.5 after 20.
	 */
	public float getFadingProgressParcialInitial(int percentage, int initialFrame, int interval, int stopFrame){
		return ((float) stopFrame)/interval * (percentage - initialFrame) / interval;
	}
	
	/**
	 * Starts at startingFrame/interval and rises linearly to 1 over the interval. With
	 * startingFrame 10 and interval 20 it gives 0.5 at the start, 0.75 after 10 frames and 1 after
	 * 20.
	 */
	public float getFadingProgressParcialFinal(int percentage, int initialFrame, int interval, int startingFrame){
		return ((float) startingFrame) / interval + ((float) (interval - startingFrame) / interval) * (percentage - initialFrame) / interval;
	}
	
	@Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
		// Mouse position and partial ticks are ignored; only the visibility flag gates drawing.
		if(this.visible) {
			this.render(matrixStack);
		}
    } 
	
	public void render(MatrixStack matrixStack) {
		// Blits from whatever texture is currently bound, so the caller binds the texture before
		// rendering.
		this.func_238474_b_(matrixStack, (int) this.x, (int) this.y, this.textureX, this.textureY, this.width, this.height);
	}
	
	public void renderFadingInUp(MatrixStack matrixStack, float fadingProgress) {
		// Truncated, so height 16 with progress 0.25 shows four rows; progress 0 draws nothing and
		// progress 1 draws the full icon.
		int fadingHeight = (int) (this.height * fadingProgress);
		// Draws only the bottom fadingHeight rows, shifting both screen y and texture v by height
		// minus fadingHeight so the part shown stays in its final place and grows upward. Height
		// 16 with progress 0.25 draws texture rows 12 to 15 at y + 12.
		this.func_238474_b_(matrixStack, (int) this.x, (int) this.y + this.height - fadingHeight, this.textureX, this.textureY + this.height - fadingHeight, this.width, fadingHeight);
	}
	
	public void renderFadingOutDown(MatrixStack matrixStack, float fadingProgress) {
		int fadingHeight = (int) (this.height * fadingProgress);
		// Drops the top fadingHeight rows from both screen and texture, so the icon shrinks toward
		// its bottom edge as progress rises.
		this.func_238474_b_(matrixStack, (int) this.x, (int) this.y + fadingHeight, this.textureX, this.textureY + fadingHeight, this.width, this.height - fadingHeight);
	}
	
	public void renderFadingInDown(MatrixStack matrixStack, float fadingProgress) {
		int fadingHeight = (int) (this.height * fadingProgress);
		// Shows only the top rows, growing downward from y.
		this.func_238474_b_(matrixStack, (int) this.x, (int) this.y, this.textureX, this.textureY, this.width, fadingHeight);
	}
	
	public void renderFadingOutUp(MatrixStack matrixStack, float fadingProgress) {
		int fadingHeight = (int) (this.height * fadingProgress);
		// Keeps the top rows and cuts from the bottom, so the icon vanishes upward.
		this.func_238474_b_(matrixStack, (int) this.x, (int) this.y, this.textureX, this.textureY, this.width, this.height - fadingHeight);
	}
	
	public void renderFadingInRight(MatrixStack matrixStack, float fadingProgress) {
		int fadingWidth = (int) (this.width * fadingProgress);
		// Reveals columns from the left edge toward the right.
		this.func_238474_b_(matrixStack, (int) this.x, (int) this.y, this.textureX, this.textureY, fadingWidth, this.height);
	}
	
	public void renderFadingOutRight(MatrixStack matrixStack, float fadingProgress) {
		int fadingWidth = (int) (this.width * fadingProgress);
		// Cuts fadingWidth columns off the left in both screen and texture, so the icon retreats
		// to the right.
		this.func_238474_b_(matrixStack, (int) this.x + fadingWidth, (int) this.y, this.textureX + fadingWidth, this.textureY, this.width - fadingWidth, this.height);
	}
	
	public void renderFadingInLeft(MatrixStack matrixStack, float fadingProgress) {
		int fadingWidth = (int) (this.width * fadingProgress);
		// Shows the rightmost fadingWidth columns at their final place, growing leftward.
		this.func_238474_b_(matrixStack, (int) this.x + this.width - fadingWidth, (int) this.y, this.textureX + this.width - fadingWidth, this.textureY, fadingWidth, this.height);
	}
	
	public void renderFadingOutLeft(MatrixStack matrixStack, float fadingProgress) {
		int fadingWidth = (int) (this.width * fadingProgress);
		// Keeps the left columns and cuts from the right, so the icon retreats leftward.
		this.func_238474_b_(matrixStack, (int) this.x, (int) this.y, this.textureX, this.textureY, this.width - fadingWidth, this.height);
	}

}
