// Stand-in for Minecraft's net.minecraft.client.renderer.RenderType: how a model is drawn, named by its texture.
package net.minecraft.client.renderer;

import net.minecraft.util.ResourceLocation;

public abstract class RenderType extends RenderState {
    protected RenderType(String name) { super(name); }

    /** getEntityCutoutNoCull */
    public static RenderType func_228640_c_(ResourceLocation texture) {
        return new RenderType("entity_cutout_no_cull[" + texture + "]") { };
    }
}
