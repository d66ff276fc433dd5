/*
 * Clickable tile in the DNA editor that shows one nucleobase, moves to the next of the four bases
 * on each click, then calls sendDNA on the editor. The current base picks the sprite column and
 * the widget state picks the row, both measured from textureX/textureY. The editor can set the
 * base directly or from a DNA string and index, and reads it back through getNucleobase.
 */
package com.evmelia.client.gui.components;

import com.evmelia.client.gui.ScreenDnaEditor;
import com.evmelia.client.gui.components.buttons.ButtonIconVertical;
import com.evmelia.enums.Nucleobase;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ScreenButtonNucleobase extends ButtonIconVertical {

	private ScreenDnaEditor dnaEditor;
	/**
	 * The ADENINE default is always replaced by the constructor's preference argument.
	 */
	private Nucleobase nucleobase = Nucleobase.ADENINE;

	public ScreenButtonNucleobase(ScreenDnaEditor dnaEditor, Nucleobase preference, int posX, int posY, boolean active, ResourceLocation resourceLocation) {
		// Sprites start at (0, 226) in the sheet, and each tile is 44 wide and 10 high.
		super(posX, posY, 0, 226, 44, 10, resourceLocation);
		this.nucleobase = preference;
		this.dnaEditor = dnaEditor;
		this.field_230693_o_ = active;
	}

	@Override
	public void func_230431_b_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
		RenderSystem.color4f(1.0F, 1.0F, 1.0F, field_230695_q_);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		RenderSystem.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
		Minecraft mc = Minecraft.func_71410_x();
		mc.func_110434_K().func_110577_a(resourceLocation);
		// The column is textureX plus getNucleobaseOffset() steps of field_230688_j_, and the row
		// is textureY plus getState() steps of field_230689_k_; GUANINE, for example, is drawn
		// three column steps to the right.
		func_238474_b_(matrixStack, this.field_230690_l_, this.field_230691_m_, this.textureX + (getNucleobaseOffset() * field_230688_j_), this.textureY + (getState() * field_230689_k_), field_230688_j_, field_230689_k_);
	}

	@Override
	public void func_230982_a_(double mouseX, double mouseY) {

		// The cycle runs ADENINE, THYMINE, CYTOSINE, GUANINE and back to ADENINE; any other value
		// falls back to ADENINE. The field is updated before sendDNA, so anything sendDNA reads
		// from this button already holds the new base.
		switch(nucleobase) {

		case ADENINE: nucleobase = Nucleobase.THYMINE; break;
		case THYMINE: nucleobase = Nucleobase.CYTOSINE; break;
		case CYTOSINE: nucleobase = Nucleobase.GUANINE; break;
		case GUANINE: nucleobase = Nucleobase.ADENINE; break;
		default: nucleobase = Nucleobase.ADENINE;
		}

		dnaEditor.sendDNA();
	}

	public Nucleobase getNucleobase() {
		return nucleobase;
	}

	/**
	 * Delegates to Nucleobase.getNucleobase, so out-of-range indexes or unknown letters behave as
	 * that method decides.
	 */
	public void setNucleobase(String dna, int index) {
		nucleobase = Nucleobase.getNucleobase(dna, index);
	}
	
	public void setNucleobase(Nucleobase base) {
		nucleobase = base;
	}

	/**
	 * Maps each base to its sprite column, 0 to 3 in cycle order; any unlisted value shares
	 * ADENINE's column 0.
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
