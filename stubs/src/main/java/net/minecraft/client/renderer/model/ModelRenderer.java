// Stand-in for Minecraft's net.minecraft.client.renderer.model.ModelRenderer: one part of a model with its rotation point,
// angles, boxes and child parts. Rendering walks the visible parts and draws nothing.
package net.minecraft.client.renderer.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import java.util.ArrayList;
import java.util.List;

public class ModelRenderer {
    public float field_78800_c;
    public float field_78797_d;
    public float field_78798_e;
    public float field_78795_f;
    public float field_78796_g;
    public float field_78808_h;
    public boolean field_78809_i;
    public boolean field_78806_j = true;
    private int textureOffsetX;
    private int textureOffsetY;
    private final List<float[]> cubeList = new ArrayList<>();
    private final List<ModelRenderer> childModels = new ArrayList<>();

    public ModelRenderer(Model model) { model.accept(this); }

    public ModelRenderer(Model model, int texOffX, int texOffY) {
        this(model);
        this.textureOffsetX = texOffX;
        this.textureOffsetY = texOffY;
    }

    /** setRotationPoint */
    public void func_78793_a(float x, float y, float z) {
        this.field_78800_c = x;
        this.field_78797_d = y;
        this.field_78798_e = z;
    }

    /** addBox: kept as origin, size, grow and texture offset. */
    public void func_228301_a_(float x, float y, float z, float width, float height, float depth, float delta) {
        this.cubeList.add(new float[] { x, y, z, width, height, depth, delta, this.textureOffsetX, this.textureOffsetY });
    }

    /** addChild */
    public void func_78792_a(ModelRenderer child) { this.childModels.add(child); }

    /** render: a shown part with boxes or children draws itself (plainly) and then its children. */
    public void func_228309_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        if (this.field_78806_j && (!this.cubeList.isEmpty() || !this.childModels.isEmpty())) {
            matrixStack.func_227860_a_();
            for (ModelRenderer child : this.childModels) {
                child.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            }
            matrixStack.func_227865_b_();
        }
    }
}
