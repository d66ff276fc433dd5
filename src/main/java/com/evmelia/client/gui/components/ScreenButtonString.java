/*
 * Base text button for the client GUI. renderButton sets up alpha blending, lets the Widget base
 * draw the background through renderBg, then draws the message centred in the button with the
 * widget's alpha folded into the colour. The constructors differ only in whether a message and an
 * active flag are passed. Helpers report the message's pixel width for layout.
 */
package com.evmelia.client.gui.components;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ScreenButtonString extends Widget {
	public ScreenButtonString(String message, int posX, int posY, int width, int height, boolean active, ResourceLocation resourceLocation) {
		super(posX, posY, width, height, message);
		this.active = active;
	}

	/**
	 * Leaves active at the Widget default; the overloads that take an active flag set it after the
	 * super call.
	 */
	public ScreenButtonString(String message, int posX, int posY, int width, int height, ResourceLocation resourceLocation) {
		super(posX, posY, width, height, message);
	}

	/**
	 * Chains with an empty message and then overwrites active, so the flag passed here replaces
	 * the default.
	 */
	public ScreenButtonString(int posX, int posY, int width, int height, boolean active, ResourceLocation resourceLocation) {
		this("", posX, posY, width, height, resourceLocation);
		this.active = active;
	}

	public ScreenButtonString(int posX, int posY, int width, int height, ResourceLocation resourceLocation) {
		this("", posX, posY, width, height, resourceLocation);
	}

	@Override
	public void renderButton(int mouseX, int mouseY, float partialTicks) {
		RenderSystem.color4f(1.0F, 1.0F, 1.0F, alpha);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		RenderSystem.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
		Minecraft mc = Minecraft.func_71410_x();
		renderBg(mc, mouseX, mouseY);
		// Alpha is scaled to 0–255 through MathHelper.func_76123_f and shifted into bits 24–31;
		// alpha 1.0 gives 255 << 24 ORed with getFGColor().
		int color = getFGColor() | MathHelper.func_76123_f(alpha * 255.0F) << 24;
		// The text is centred on x + width/2, and its top sits (height-8)/2 below y, which is 6
		// for a 20-pixel-high button.
		drawCenteredString(mc.field_71466_p, getMessage(), x + width/2, y + (height-8)/2, color);
	}
	
	public void setPosX(int posX) {
		this.x = posX;
	}

	public void setPosY(int posY) {
		this.y = posY;
	}

	/**
	 * Measures the message with the client's own font, field_71466_p; the overload below takes a
	 * font, so callers that already hold one skip the Minecraft lookup.
	 */
	protected int getMessageWidth() {
		Minecraft mc = Minecraft.func_71410_x();
		return mc.field_71466_p.func_78256_a(getMessage());
	}

	protected int getMessageWidth(FontRenderer font) {
		return font.func_78256_a(getMessage());
	}
}
