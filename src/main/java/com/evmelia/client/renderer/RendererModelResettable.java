package com.evmelia.client.renderer;

import net.minecraft.client.renderer.model.Model;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * A model part that can be put back to the pose it was built with. The pose is captured on the
 * first resetParameters call, which runs in resetPose before any animation changes the part.
 */
@OnlyIn(Dist.CLIENT)
public class RendererModelResettable extends ModelRenderer {

    private float[] defaults;

    public RendererModelResettable(Model model, int texOffX, int texOffY) {
        super(model, texOffX, texOffY);
    }

    /**
     * Restores the rotation point and the three angles.
     */
    public void resetParameters() {
        if (this.defaults == null) {
            this.defaults = new float[] { this.field_78800_c, this.field_78797_d, this.field_78798_e, this.field_78795_f, this.field_78796_g, this.field_78808_h };
        }
        this.field_78800_c = this.defaults[0];
        this.field_78797_d = this.defaults[1];
        this.field_78798_e = this.defaults[2];
        this.field_78795_f = this.defaults[3];
        this.field_78796_g = this.defaults[4];
        this.field_78808_h = this.defaults[5];
    }
}
