// Stand-in for Minecraft's net.minecraft.client.renderer.model.Model: texture size and render type of a model made of
// ModelRenderer parts.
package net.minecraft.client.renderer.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import java.util.function.Consumer;
import java.util.function.Function;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.util.ResourceLocation;

public abstract class Model implements Consumer<ModelRenderer> {
    protected final Function<ResourceLocation, RenderType> field_228281_q_;
    public int field_78090_t = 64;
    public int field_78089_u = 32;

    public Model(Function<ResourceLocation, RenderType> renderType) { this.field_228281_q_ = renderType; }

    /** Each new part is handed to its model; the model keeps nothing of it. */
    @Override
    public void accept(ModelRenderer part) { }

    /** getRenderType */
    public final RenderType func_228282_a_(ResourceLocation texture) { return this.field_228281_q_.apply(texture); }

    /** render */
    public abstract void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha);
}
