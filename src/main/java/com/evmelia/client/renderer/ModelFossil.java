/*
 * Abstract base for static models that can be built with a given render-type function or with
 * RenderType::func_228640_c_ by default, plus a helper that sets a part's three rotation angles.
 */
package com.evmelia.client.renderer;

import java.util.function.Function;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.model.Model;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public abstract class ModelFossil extends Model {

    public ModelFossil(Function<ResourceLocation, RenderType> renderTypeIn) {
        super(renderTypeIn);
    }

    public ModelFossil() {
        super(RenderType::func_228640_c_);
    }

    /**
     * Empty by default, so subclasses that need posing must override it.
     */
    public void setRotations(float posX, float posY, float posZ, float rotationX, float rotationY, float rotationZ, float partialTicks) { }

    /**
     * Writes all three angles outright, replacing any rotation the part already had.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float rotateAngleX, float rotateAngleY, float rotateAngleZ) {
        modelRenderer.field_78795_f = rotateAngleX;
        modelRenderer.field_78796_g = rotateAngleY;
        modelRenderer.field_78808_h = rotateAngleZ;
    }
}
