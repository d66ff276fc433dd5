/*
 * Abstract client-side widget that draws one icon cut from a texture sheet, leaving click
 * behaviour to subclasses. renderButton binds resourceLocation and blits a width-by-height region.
 * That region's origin is texturePosX/texturePosY, moved down one button height per step of
 * getState. The setters let a screen move the button, or point it at another region of the sheet,
 * between frames.
 */
package com.evmelia.client.gui.components;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public abstract class ScreenButtonIcon extends Widget {

	protected ResourceLocation resourceLocation;

	/**
	 * Top-left corner of the state-0 sprite; the other states sit directly below it in rows one
	 * button height tall.
	 */
	protected int texturePosX;
	protected int texturePosY;

	public ScreenButtonIcon(String message, int posX, int posY, int imagePosX, int imagePosY, int width, int height, ResourceLocation resourceLocation) {
		super(posX, posY, width, height, message);
		this.resourceLocation = resourceLocation;
		texturePosX = imagePosX;
		texturePosY = imagePosY;
	}
	
	public ScreenButtonIcon(int posX, int posY, int imagePosX, int imagePosY, int width, int height, ResourceLocation resourceLocation) {
		this("", posX, posY, imagePosX, imagePosY, width, height, resourceLocation);
	}
	
	@Override
	public void renderButton(int mouseX, int mouseY, float partialTicks) {
		// Alpha blending is set up before the blit, so the widget's alpha and any transparent
		// texture pixels fade the icon instead of drawing it opaque.
		RenderSystem.color4f(1.0F, 1.0F, 1.0F, alpha);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		RenderSystem.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
		Minecraft mc = Minecraft.func_71410_x();
		mc.func_110434_K().func_110577_a(resourceLocation);
		// With texturePosY 0, height 20 and getState() returning 2, the source rectangle starts at
		// v = 40, the third row of the sheet.
		blit(this.x, this.y, texturePosX, texturePosY + (getState() * height), width, height);
	}

	public void setPosX(int posX) {
		this.x = posX;
	}

	public void setPosY(int posY) {
		this.y = posY;
	}

	public void setTexturePosX(int texPosX) {
		this.texturePosX = texPosX;
	}

	public void setTexturePosY(int texPosY) {
		this.texturePosY = texPosY;
	}

	/**
	 * Row index for the blit, taken from Widget.getYImage with the current hover flag; a sheet
	 * layout has to match the values that method returns.
	 */
	public int getState() {
		return this.getYImage(isHovered());
	}

}
