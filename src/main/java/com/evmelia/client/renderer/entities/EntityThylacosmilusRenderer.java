/*
 * Renders the Thylacosmilus on the client, using the same approach as the other de-extincted
 * renderers. A fixed shadow size and one shared model go to the base renderer. Its texture comes
 * from one of two variant-keyed maps built once when the class loads. The base class's blink check
 * picks the closed-eye map over the open-eye one each time a texture is requested.
 */
package com.evmelia.client.renderer.entities;

import com.evmelia.client.renderer.EntityDeExtinctedRenderer;
import com.evmelia.client.renderer.entities.models.EntityThylacosmilusModel;
import com.evmelia.entities.animals.EntityThylacosmilus;
import com.evmelia.utils.Genetics;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Util;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class EntityThylacosmilusRenderer extends EntityDeExtinctedRenderer<EntityThylacosmilus, EntityThylacosmilusModel<EntityThylacosmilus>> {

    /**
     * Builds the open-eye map from each variant returned by ONLY_J; for example, variant 3 would
     * give evmelia:textures/deextincted/thylacosmilus/thylacosmilus_3.png.
     */
    private static final Map<Integer, ResourceLocation> TEXTURES = Util.func_200696_a(new HashMap<>(6), (map) -> {
        for (int variant : Genetics.GeneticFormula.ONLY_J.getResults())
            map.put(variant, new ResourceLocation("evmelia", "textures/deextincted/thylacosmilus/thylacosmilus_" + variant + ".png"));
    });
    /**
     * Uses the same keys as TEXTURES, adding closed_eyes_ to the file name so both maps line up
     * per variant.
     */
    private static final Map<Integer, ResourceLocation> TEXTURES_CLOSED_EYES = Util.func_200696_a(new HashMap<>(6), (map) -> {
        for (int variant : Genetics.GeneticFormula.ONLY_J.getResults())
            map.put(variant, new ResourceLocation("evmelia", "textures/deextincted/thylacosmilus/thylacosmilus_closed_eyes_" + variant + ".png"));
    });
    /**
     * Static, so every Thylacosmilus drawn by this renderer shares this one model.
     */
    private static final EntityThylacosmilusModel<EntityThylacosmilus> MODEL_THYLACOSMILUS = new EntityThylacosmilusModel<>();

    public EntityThylacosmilusRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn);
    }

    @Override
    protected float getShadowSize() {
        // Returns a constant, so the shadow does not depend on the entity being drawn.
        return 0.8F;
    }

    @Override
    protected EntityThylacosmilusModel<EntityThylacosmilus> getModel(EntityThylacosmilus entity) {
        return MODEL_THYLACOSMILUS;
    }

    @Override
    protected ResourceLocation getTexture(EntityThylacosmilus entity) {
        // The variant number picks the entry, and shouldBlink decides whether it comes from the
        // closed-eye or the open-eye map.
        return shouldBlink(entity) ? TEXTURES_CLOSED_EYES.get(entity.getGenetics().getVariant()) : TEXTURES.get(entity.getGenetics().getVariant());
    }

}
