/*
 * Abstract render layer that draws an eye texture over an EntityDeAnimal's current model and hides
 * it on a tick cycle. The blink timing comes from the constructor, and subclasses supply only the
 * texture.
 */
package com.evmelia.client.renderer;

import com.evmelia.entities.EntityDeAnimal;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public abstract class EntityEyesLayer extends LayerRenderer<EntityDeAnimal, EntityModel<EntityDeAnimal>> {

    private final IEntityRenderer<EntityDeAnimal, EntityModel<EntityDeAnimal>> renderer;
    /**
     * blinkTime and blinkInterval are used as divisor and modulus, so a zero value for either
     * makes rendering throw ArithmeticException.
     */
    private int blinkInterval;
    private int blinkTime;

    public EntityEyesLayer(IEntityRenderer<EntityDeAnimal, EntityModel<EntityDeAnimal>> renderer, int blinkTime, int blinkInterval) {
        super(renderer);
        this.renderer = renderer;
        this.blinkInterval = blinkInterval;
        this.blinkTime = blinkTime;
    }

    @Override
    public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, EntityDeAnimal entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {

        // Eyes are hidden while blinking or sleeping
        int blinkProgress = entity.field_70173_aa / blinkTime % blinkInterval;
        // With blinkTime 5 and interval 30, eyes are skipped for ticks 0 to 4, 150 to 154 and so
        // on, plus whenever func_70608_bn is true.
        if(blinkProgress != 0 && !entity.func_70608_bn()) {

            // The eyes use the parent renderer's current model and a white tint of 1, 1, 1.
            LayerRenderer.func_229140_a_(this.func_215332_c(), this.renderer.func_217764_d(), this.getEyeTexture(), matrixStackIn, bufferIn, packedLightIn, entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, partialTicks, 1.0f, 1.0f, 1.0f);
        }
    }

    public abstract ResourceLocation getEyeTexture();
}
