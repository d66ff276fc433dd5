// Placeholder for missing art: the Macrauchenia model's geometry was never part of the project, so
// this draws one plain body box until the real model is authored.
package com.evmelia.client.renderer.entities.models;

import com.evmelia.client.renderer.ModelLiving;
import com.evmelia.client.renderer.RendererModelResettable;
import com.evmelia.entities.animals.EntityMacrauchenia;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * A ModelLiving with a single resettable part; drawing, posing and resetting all act on body
 * alone.
 */
@OnlyIn(Dist.CLIENT)
public class EntityMacraucheniaModel<T extends EntityMacrauchenia> extends ModelLiving<T> {

    public RendererModelResettable body;

    public EntityMacraucheniaModel() {
        // A 64 by 32 texture fits the box's layout, which for an 8 by 8 by 12 box takes
        // 2*(8+12)=40 by 12+8=20 pixels from offset 0,0.
        this.field_78090_t = 64;
        this.field_78089_u = 32;

        this.body = new RendererModelResettable(this, 0, 0);
        // With the pivot at y 16 and the box running from -4 to 4 around it, the box spans y 12 to
        // 20.
        this.body.func_78793_a(0.0F, 16.0F, 0.0F);
        this.body.func_228301_a_(-4.0F, -4.0F, -6.0F, 8.0F, 8.0F, 12.0F, 0.0F);
    }

    @Override
    public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
        this.body.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
    }

    /**
     * Adds no motion of its own to body.
     */
    @Override
    protected void setAnimation(T entity, float distanceWalked, float walkSpeed, float time, float animationSpeed, float yaw, float pitch, float partialTick) { }

    @Override
    protected void resetPose() {
        this.body.resetParameters();
    }
}
