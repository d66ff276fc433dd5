package com.evmelia.client.gui.components;

import com.evmelia.client.gui.ScreenDnaEditor;
import com.evmelia.utils.Nucleobases;
import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ScreenButtonNucleobase extends ScreenButtonIcon {

	private ScreenDnaEditor dnaEditor;
	private Nucleobases nucleobase = Nucleobases.ADENINE;

	public ScreenButtonNucleobase(ScreenDnaEditor dnaEditor, Nucleobases preference, int posX, int posY, boolean active, ResourceLocation resourceLocation) {
		super(posX, posY, 0, 226, 44, 10, resourceLocation);
		this.nucleobase = preference;
		this.dnaEditor = dnaEditor;
		this.active = active;
	}

	@Override
	public void renderButton(int mouseX, int mouseY, float partialTicks) {
		RenderSystem.color4f(1.0F, 1.0F, 1.0F, alpha);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		RenderSystem.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
		Minecraft mc = Minecraft.func_71410_x();
		mc.func_110434_K().func_110577_a(resourceLocation);
		// Each base has its own column and each state its own row; cytosine in state 2 reads from
		// x 88, y 246.
		blit(this.x, this.y, this.texturePosX + (getNucleobaseOffset() * width), this.texturePosY + (getState() * height), width, height);
	}

	@Override
	public void onClick(double mouseX, double mouseY) {

		// Clicks cycle A, T, C, G and back to A. Any other value restarts at adenine.
		switch(nucleobase) {

		case ADENINE: nucleobase = Nucleobases.THYMINE; break;
		case THYMINE: nucleobase = Nucleobases.CYTOSINE; break;
		case CYTOSINE: nucleobase = Nucleobases.GUANINE; break;
		case GUANINE: nucleobase = Nucleobases.ADENINE; break;
		default: nucleobase = Nucleobases.ADENINE;
		}

		// Sent after the base changes so the editor sends the updated sequence.
		dnaEditor.sendDNA();
	}

	public Nucleobases getNucleobase() {
		return nucleobase;
	}

	public void setNucleobase(String dna, int index) {
		nucleobase = Nucleobases.getNucleobase(dna, index);
	}
	
	public void setNucleobase(Nucleobases base) {
		nucleobase = base;
	}

	/**
	 * The order must match the texture's column order, which is also the click cycle order.
	 */
	public int getNucleobaseOffset() {
		switch(nucleobase) {
		case ADENINE:
			return 0;
		case THYMINE:
			return 1;
		case CYTOSINE:
			return 2;
		case GUANINE:
			return 3;
		default:
			return 0;
		}
	}

}
