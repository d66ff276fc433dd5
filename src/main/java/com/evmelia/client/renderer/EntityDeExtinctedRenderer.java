/*
 * Base renderer for EntityDeAnimal mobs whose subclasses supply the model, texture and shadow
 * size. Each render call swaps in the entity's model before delegating to the mob renderer, so one
 * renderer can serve several models. It also scales the entity and its shadow by the entity's
 * func_213355_cm value, adds a death tilt, and offers a tick-based blink test.
 */
package com.evmelia.client.renderer;

import com.evmelia.entities.EntityDeAnimal;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public abstract class EntityDeExtinctedRenderer<T extends EntityDeAnimal, M extends ModelResettable<T>> extends MobRenderer<T, M> {

    public EntityDeExtinctedRenderer(EntityRendererManager renderManagerIn) {
        // The model and shadow size are left empty here because the render and scaling overrides
        // fill them per entity.
        super(renderManagerIn, null, 0.0f);
    }

    @Override
    public void func_225623_a_(T entity, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn){
        // Assigned on every frame so the model always matches the entity being drawn.
        this.field_77045_g = getModel(entity);
        super.func_225623_a_(entity, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
    }

    @Override
    protected void func_225621_a_(T entityLiving, MatrixStack matrixStackIn, float ageInTicks, float rotationYaw, float partialTicks) {
        matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(180.0F - rotationYaw));
        if (entityLiving.field_70725_aQ > 0) {
            // For example, a tick counter of 11 with partialTicks 0 gives 10 / 20 * 1.6 = 0.8
            // before func_76129_c.
            float deathProgress = (entityLiving.field_70725_aQ + partialTicks - 1.0F) / 20.0F * 1.6F;
            deathProgress = MathHelper.func_76129_c(deathProgress);
            // The cap keeps the extra rotation at most deathProgress = 1 times func_77037_a.
            if (deathProgress > 1.0F) {
                deathProgress = 1.0F;
            }

            matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(deathProgress * this.func_77037_a(entityLiving)));
        }
    }

    @Override
    protected void func_225620_a_(T entity, MatrixStack matrixStackIn, float partialTickTime) {
        float scale = entity.func_213355_cm();
        // For example, a shadow size of 0.5 and a scale of 2 produce a shadow of 1.0.
        this.field_76989_e = getShadowSize() * scale;
        // Scaling is pushed before the superclass call so its transforms apply to the scaled
        // stack.
        matrixStackIn.func_227862_a_(scale, scale, scale);
        super.func_225620_a_(entity, matrixStackIn, partialTickTime);
    }

    @Override
    public ResourceLocation func_110775_a(T entity) {
        return getTexture(entity);
    }

    protected boolean shouldBlink(T entity) {

        // Integer division groups ticks into steps of getBlinkDuration; with the defaults 5 and 30
        // this is true for ticks 0 to 4 of every 150, or whenever func_70608_bn is true.
        return entity.field_70173_aa / getBlinkDuration() % getBlinkInterval() == 0 || entity.func_70608_bn();
    }

    protected int getBlinkDuration() {
        return 5;
    }

    protected int getBlinkInterval() {
        return 30;
    }

    protected abstract float getShadowSize();

    protected abstract M getModel(T entity);

    protected abstract ResourceLocation getTexture(T entity);
}
