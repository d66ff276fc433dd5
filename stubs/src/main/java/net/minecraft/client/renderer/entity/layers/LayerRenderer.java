// Stand-in for Minecraft's net.minecraft.client.renderer.entity.layers.LayerRenderer: an extra pass over an entity's model.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.ResourceLocation;

public abstract class LayerRenderer<T extends Entity, M extends EntityModel<T>> {
    private final IEntityRenderer<T, M> entityRenderer;

    public LayerRenderer(IEntityRenderer<T, M> entityRenderer) { this.entityRenderer = entityRenderer; }

    /** renderCopyCutoutModel: a second model is posed like the first, then either is drawn with the texture. */
    public static <T extends LivingEntity> void func_229140_a_(EntityModel<T> modelParent, EntityModel<T> model, ResourceLocation texture, MatrixStack matrixStack,
            IRenderTypeBuffer buffer, int packedLight, T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
            float partialTicks, float red, float green, float blue) {
        // Unlike Minecraft, this stub does not first copy the parent model's attributes, such as
        // swing progress and the child flag, to the second model.
        if (modelParent != model) {
            model.func_212843_a_(entity, limbSwing, limbSwingAmount, partialTicks);
            model.func_225597_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        }
        // The overlay is always none here, while Minecraft takes it from the entity, so the red
        // flash of a hurt entity does not show.
        model.func_225598_a_(matrixStack, buffer.getBuffer(RenderType.func_228640_c_(texture)), packedLight, OverlayTexture.field_229196_a_, red, green, blue, 1.0F);
    }

    /** getEntityModel */
    public M func_215332_c() { return this.entityRenderer.func_217764_d(); }

    /** render */
    public abstract void func_225628_a_(MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight, T entity, float limbSwing, float limbSwingAmount,
            float partialTicks, float ageInTicks, float netHeadYaw, float headPitch);
}
