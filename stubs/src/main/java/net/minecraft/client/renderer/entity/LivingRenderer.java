// Stand-in for Minecraft's net.minecraft.client.renderer.entity.LivingRenderer: renders a living entity in the game's
// order (rotations, pre-render scaling, model animation and pose, then the model); plain, nothing is drawn.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.vector.Vector3f;

/**
 * Unlike the game's LivingRenderer, yaw, pitch and swing amount are current values, not
 * interpolated, no layers are drawn, and the model always gets one fixed overlay rather than the
 * game's red hurt tint.
 */
public abstract class LivingRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements IEntityRenderer<T, M> {
    protected M field_77045_g;

    public LivingRenderer(EntityRendererManager renderManager, M model, float shadowSize) {
        super(renderManager);
        this.field_77045_g = model;
        this.field_76989_e = shadowSize;
    }

    @Override
    public M func_217764_d() { return this.field_77045_g; }

    /** render. The stand-in keeps no limb swing distance, so limbSwing is 0. */
    @Override
    public void func_225623_a_(T entity, float entityYaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {
        matrixStack.func_227860_a_();
        float yawOffset = entity.field_70761_aq;
        float netHeadYaw = entity.field_70759_as - yawOffset;
        float headPitch = entity.field_70125_A;
        float ageInTicks = entity.field_70173_aa + partialTicks;
        this.func_225621_a_(entity, matrixStack, ageInTicks, yawOffset, partialTicks);
        matrixStack.func_227862_a_(-1.0F, -1.0F, 1.0F);
        this.func_225620_a_(entity, matrixStack, partialTicks);
        matrixStack.func_227861_a_(0.0D, -1.501F, 0.0D);
        float limbSwing = 0.0F;
        float limbSwingAmount = Math.min(entity.field_70721_aZ, 1.0F);
        this.field_77045_g.func_212843_a_(entity, limbSwing, limbSwingAmount, partialTicks);
        this.field_77045_g.func_225597_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        this.field_77045_g.func_225598_a_(matrixStack, buffer.getBuffer(this.field_77045_g.func_228282_a_(this.func_110775_a(entity))), packedLight,
                OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
        matrixStack.func_227865_b_();
        super.func_225623_a_(entity, entityYaw, partialTicks, matrixStack, buffer, packedLight);
    }

    /** applyRotations: turns the body to its yaw. */
    protected void func_225621_a_(T entity, MatrixStack matrixStack, float ageInTicks, float rotationYaw, float partialTicks) {
        // The game's applyRotations also tilts a dying entity by getDeathMaxRotation; here only
        // the yaw turn is made.
        matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(180.0F - rotationYaw));
    }

    /** preRenderCallback */
    protected void func_225620_a_(T entity, MatrixStack matrixStack, float partialTickTime) { }

    /** getDeathMaxRotation */
    protected float func_77037_a(T entity) { return 90.0F; }
}
