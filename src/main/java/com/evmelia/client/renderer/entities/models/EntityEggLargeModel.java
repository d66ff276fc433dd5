// Placeholder for missing art: the large egg model's geometry was never part of the project,
// so this draws one plain egg box until the real model is authored.
package com.evmelia.client.renderer.entities.models;

import com.evmelia.entities.EntityDeEgg;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class EntityEggLargeModel<T extends EntityDeEgg> extends EntityModel<T> {

    public ModelRenderer egg;

    public EntityEggLargeModel() {
        this.field_78090_t = 32;
        this.field_78089_u = 32;

        this.egg = new ModelRenderer(this, 0, 0);
        this.egg.func_78793_a(0.0F, 24.0F, 0.0F);
        this.egg.func_228301_a_(-3.0F, -8.0F, -3.0F, 6.0F, 8.0F, 6.0F, 0.0F);
    }

    @Override
    public void func_225597_a_(T entity, float distanceWalked, float walkSpeed, float time, float yaw, float pitch) { }

    @Override
    public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
        this.egg.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
    }
}
