/*
 * Text button for the microscope screen that, on click, calls ScreenMicroscope.analyze with a flag
 * fixed at construction, so the same class can build both an analyze and a non-analyze control.
 * Rendering matches ScreenButtonString: blending setup, the base background via renderBg, then the
 * message centred in the button.
 */
package com.evmelia.client.gui.components;

import com.evmelia.client.gui.ScreenMicroscope;
import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ScreenButtonMicroscopeAnalyze extends ScreenButtonString {

	private ScreenMicroscope screenMicroscope;

	/**
	 * Passed unchanged to analyze on every click; nothing in this class changes it after
	 * construction.
	 */
	private boolean shouldAnalyze;

	public ScreenButtonMicroscopeAnalyze(ScreenMicroscope screenMicroscope, String message, boolean shouldAnalyzeMicroscope, int posX, int posY, int width, int height, ResourceLocation resourceLocation) {
		super(message, posX, posY, width, height, true, resourceLocation);
		this.screenMicroscope = screenMicroscope;
		this.shouldAnalyze = shouldAnalyzeMicroscope;
	}

	@Override
	public void renderButton(int mouseX, int mouseY, float partialTicks) {
		RenderSystem.color4f(1.0F, 1.0F, 1.0F, alpha);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		RenderSystem.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
		Minecraft mc = Minecraft.func_71410_x();
		renderBg(mc, mouseX, mouseY);
		// The foreground colour is ORed with alpha*255, run through MathHelper.func_76123_f and
		// shifted into the top byte; alpha 1.0 puts 255 there, giving 0xFF000000 ORed with the
		// colour.
		int color = getFGColor() | MathHelper.func_76123_f(alpha * 255.0F) << 24;
		drawCenteredString(mc.field_71466_p, getMessage(), x + width/2, y + (height-8)/2, color);
	}

	@Override	
	public void onClick(double mouseX, double mouseY) {
		this.screenMicroscope.analyze(this.shouldAnalyze);
	}
}
