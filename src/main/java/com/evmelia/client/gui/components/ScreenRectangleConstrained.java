/*
 * Fills a coloured rectangle trimmed to the bounds of an IScreenConstraint. The getAjustment
 * helpers turn the current position, size and the constraint's edges into four cut values, one per
 * edge. These cuts are computed in the constructor and after every int setX, setY, addX or addY,
 * and the fill draws the rectangle shrunk by them. Drawing also requires the visibility flag and a
 * passing isInsideArea check. The inside-constraint flag is only stored and returned here, and it
 * starts false.
 */
package com.evmelia.client.gui.components;

import com.evmelia.client.gui.base.IScreenConstrainedIcon;
import com.evmelia.client.gui.base.IScreenConstraint;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.AbstractGui;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Full implementation of ScreenRectangle with an extra variable that constraints the screen and ajusts the rectangle to maintain the object inside.
 * Also has a variable to check if the rectangle is inside or outside the constraints.
 */

@OnlyIn(Dist.CLIENT)
public class ScreenRectangleConstrained extends ScreenRectangle implements IScreenConstrainedIcon{
	
	/**
	 * Supplies the four edges that the cuts are measured against and the area check that gates
	 * drawing.
	 */
	protected final IScreenConstraint screen;
	protected boolean isInsideConstraint;
	/**
	 * Pixels trimmed from each edge when filling.
	 */
	protected int textureCutLeft;
	protected int textureCutRight;
	protected int textureCutTop;
	protected int textureCutBottom;
	
	
	
	public ScreenRectangleConstrained(IScreenConstraint screen, int x, int y, int width, int height, int color, boolean isVisible) {
		super(x, y, width, height, color, isVisible);
		this.screen = screen;
		// Cuts are computed after super(), so position and size are already set.
		this.updateTextureCutX();
		this.updateTextureCutY();
	}
	
	public ScreenRectangleConstrained(IScreenConstraint screen, int x, int y, int width, int height, int color) {
		this(screen, x, y, width, height, color, true);
	}
	
	@Override
	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
		if(this.visible && this.screen.isInsideArea(this.x, this.y, this.width, this.height)) {
			// Shrinks each edge by its cut: x 10, width 20, left cut 3 and right cut 5 fill from
			// 13 to 25.
			AbstractGui.func_238467_a_(matrixStack, this.x + this.textureCutLeft, this.y + this.textureCutTop, this.x + this.width - this.textureCutRight, this.y + this.height - this.textureCutBottom, this.color);
		}
	}
	
	@Override
	public void setX(int x) {
		super.setX(x);
		// A horizontal move changes only the left and right cuts, so only those are refreshed.
		this.updateTextureCutX();
	}
	
	@Override
	public void setY(int y) {
		super.setY(y);
		// A vertical move changes only the top and bottom cuts.
		this.updateTextureCutY();
	}
	
	@Override
	public void addX(int dx) {
		super.addX(dx);
		this.updateTextureCutX();
	}
	
	@Override
	public void addY(int dy) {
		super.addY(dy);
		this.updateTextureCutY();
	}
	
	@Override
	public void setInsideConstraint(boolean isInside) {
		this.isInsideConstraint = isInside;
	}
	
	@Override
	public boolean getInsideConstraint() {
		return this.isInsideConstraint;
	}
	
	@Override
	public void updateTextureCutX() {
		this.textureCutRight = this.getAjustmentRight(this.x, this.width, this.screen.guiRightConstraint());
		this.textureCutLeft = this.getAjustmentLeft(this.x, this.width, this.screen.guiLeftConstraint());
	}
	
	@Override
	public void updateTextureCutY() {
		this.textureCutTop = this.getAjustmentTop(this.y, this.height, this.screen.guiTopConstraint());
		this.textureCutBottom = this.getAjustmentBottom(this.y, this.height, this.screen.guiBottomConstraint());
	}
	
}
