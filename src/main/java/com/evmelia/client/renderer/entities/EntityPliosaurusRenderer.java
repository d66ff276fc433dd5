/*
 * Client-only renderer for the pliosaurus that uses one texture set with no closed-eye version.
 * The texture depends only on the genetic variant, looked up in a map that is built once at class
 * load.
 */
package com.evmelia.client.renderer.entities;

import com.evmelia.client.renderer.EntityDeExtinctedRenderer;
import com.evmelia.client.renderer.entities.models.EntityPliosaurusModel;
import com.evmelia.entities.animals.EntityPliosaurus;
import com.evmelia.utils.Genetics;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Util;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class EntityPliosaurusRenderer extends EntityDeExtinctedRenderer<EntityPliosaurus, EntityPliosaurusModel<EntityPliosaurus>> {

    /**
     * The lambda stores one path per ONLY_J result, keyed by the value, so a result of 5 maps to
     * pliosaurus_5.png.
     */
    private static final Map<Integer, ResourceLocation> TEXTURES = Util.func_200696_a(new HashMap(6), map -> {
        for (int i : Genetics.GeneticFormula.ONLY_J.getResults())
            map.put(i, new ResourceLocation("evmelia", "textures/deextincted/pliosaurus/pliosaurus_" + i + ".png"));
    });
    /**
     * Static, so all renderer instances share this model.
     */
    private static final EntityPliosaurusModel<EntityPliosaurus> MODEL_PLIOSAURUS = new EntityPliosaurusModel<>();

    public EntityPliosaurusRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn);
    }

    @Override
    protected float getShadowSize() {
        return 0.6F;
    }

    @Override
    protected EntityPliosaurusModel<EntityPliosaurus> getModel(EntityPliosaurus pliosaurus) {
        return MODEL_PLIOSAURUS;
    }

    @Override
    protected ResourceLocation getTexture(EntityPliosaurus pliosaurus) {
        // The variant is used as the key directly, and a variant outside the ONLY_J results
        // returns null.
        return TEXTURES.get(pliosaurus.getGenetics().getVariant());
    }
}
