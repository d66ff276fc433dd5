/*
 * Builds a small cluster of five boxes: a central fragment with four other fragments attached to
 * it, each with a fixed offset, size and tilt. The constructor sets up the whole layout once.
 * setRotations moves and turns only fragmentCenter, and the render override hands only
 * fragmentCenter to the buffer. The other four fragments are drawn and carried along solely
 * because the constructor attaches them to it.
 */
package com.evmelia.client.renderer.blocks.models;

import com.evmelia.client.renderer.ModelFossil;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class FossilGenericModel extends ModelFossil {
	/**
	 * Root of the part tree, and the only part that setRotations writes to and the render method
	 * draws directly.
	 */
	public ModelRenderer fragmentCenter;
	public ModelRenderer fragment1;
	public ModelRenderer fragment2;
	public ModelRenderer fragment3;
	public ModelRenderer fragment4;

	public FossilGenericModel() {
		this.field_78090_t = 16;
		this.field_78089_u = 16;
		// The two integers are texture offsets into the model's texture. Each fragment gets its
		// own pair, so their faces sample different regions of the same image.
		this.fragmentCenter = new ModelRenderer(this, 7, 11);
		this.fragmentCenter.func_78793_a(0.0F, 24.0F, 0.0F);
		this.fragmentCenter.func_228301_a_(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, 0.0F);
		this.setRotateAngle(fragmentCenter, 0.43633232F, 0.0F, 0.0F);
		this.fragment1 = new ModelRenderer(this, 8, 0);
		this.fragment1.func_78793_a(-2.0F, -2.0F, -4.0F);
		this.fragment1.func_228301_a_(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, 0.0F);
		this.setRotateAngle(fragment1, 0.5235988F, 0.5235988F, -0.5235988F);
		this.fragment2 = new ModelRenderer(this, 1, 7);
		this.fragment2.func_78793_a(2.0F, 2.0F, 3.5F);
		this.fragment2.func_228301_a_(-2.0F, -1.0F, -1.0F, 4.0F, 2.0F, 2.0F, 0.0F);
		this.setRotateAngle(fragment2, -0.5235988F, 0.7853982F, -0.17453292F);
		this.fragment3 = new ModelRenderer(this, 0, 0);
		this.fragment3.func_78793_a(4.0F, -1.0F, -3.0F);
		this.fragment3.func_228301_a_(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 4.0F, 0.0F);
		this.setRotateAngle(fragment3, -0.43633232F, -1.1838568F, 0.0F);
		this.fragment4 = new ModelRenderer(this, 0, 10);
		this.fragment4.func_78793_a(-4.5F, 0.5F, 1.0F);
		this.fragment4.func_228301_a_(-1.0F, -1.0F, -2.0F, 2.0F, 2.0F, 4.0F, 0.0F);
		this.setRotateAngle(fragment4, 0.2617994F, 0.34906584F, 0.5235988F);
		// These four calls are what link the fragments to fragmentCenter. A fragment left out here
		// would never reach the buffer, since the render method passes on only fragmentCenter.
		this.fragmentCenter.func_78792_a(fragment1);
		this.fragmentCenter.func_78792_a(fragment2);
		this.fragmentCenter.func_78792_a(fragment3);
		this.fragmentCenter.func_78792_a(fragment4);
	}

	@Override
	public void setRotations(float posX, float posY, float posZ, float rotationX, float rotationY, float rotationZ, float partialTicks) {
		// The three position arguments replace the values fragmentCenter was given at construction
		// (0, 24, 0) on every call.
		fragmentCenter.field_78800_c = posX;
		fragmentCenter.field_78797_d = posY;
		fragmentCenter.field_78798_e = posZ;
		// 0.08726646F is π/36, so rotationX 9 gives 9 × π/36 ≈ 0.785. rotationY is scaled by π
		// instead, so 0.5 gives ≈ 1.571.
		fragmentCenter.field_78795_f = 0.08726646F * rotationX;
		fragmentCenter.field_78796_g = (float) Math.PI * rotationY;
		fragmentCenter.field_78808_h = 0.08726646F * rotationZ;
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red,
	                           float green, float blue, float alpha) {
		fragmentCenter.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
	}
}
