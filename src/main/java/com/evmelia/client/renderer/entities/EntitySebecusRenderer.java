/*
 * Client-only renderer for the sebecus that keeps two texture maps, one with open eyes and one
 * with closed eyes. The inherited blink check picks the map, and the genetic variant picks the
 * entry. Both maps are filled once at class load from the same ONLY_J results.
 */
package com.evmelia.client.renderer.entities;

import com.evmelia.client.renderer.EntityDeExtinctedRenderer;
import com.evmelia.client.renderer.entities.models.EntitySebecusModel;
import com.evmelia.entities.animals.EntitySebecus;
import com.evmelia.utils.Genetics;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Util;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class EntitySebecusRenderer extends EntityDeExtinctedRenderer<EntitySebecus, EntitySebecusModel<EntitySebecus>> {

    /**
     * Keys are the result values, so a result of 1 maps to sebecus_1.png.
     */
    private static final Map<Integer, ResourceLocation> TEXTURES = Util.func_200696_a(new HashMap(6), map -> {
        for (int i : Genetics.GeneticFormula.ONLY_J.getResults())
            map.put(i, new ResourceLocation("evmelia", "textures/deextincted/sebecus/sebecus_" + i + ".png"));
    });
    /**
     * Same keys as TEXTURES, so a variant keeps its own file whether the eyes are open or closed.
     */
    private static final Map<Integer, ResourceLocation> TEXTURES_CLOSED_EYES = Util.func_200696_a(new HashMap(6), map -> {
        for (int i : Genetics.GeneticFormula.ONLY_J.getResults())
            map.put(i, new ResourceLocation("evmelia", "textures/deextincted/sebecus/sebecus_closed_eyes_" + i + ".png"));
    });
    /**
     * Static, so every instance of this renderer uses one model.
     */
    private static final EntitySebecusModel<EntitySebecus> MODEL_SEBECUS = new EntitySebecusModel<>();

    public EntitySebecusRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn);
    }

    @Override
    protected float getShadowSize() {
        return 0.5F;
    }

    @Override
    protected EntitySebecusModel<EntitySebecus> getModel(EntitySebecus sebecus) {
        return MODEL_SEBECUS;
    }

    @Override
    protected ResourceLocation getTexture(EntitySebecus sebecus) {
        // The blink check decides the map before the lookup. A variant missing from the ONLY_J
        // results gives null from either map.
        return shouldBlink(sebecus) ? TEXTURES_CLOSED_EYES.get(sebecus.getGenetics().getVariant()) : TEXTURES.get(sebecus.getGenetics().getVariant());
    }
}
