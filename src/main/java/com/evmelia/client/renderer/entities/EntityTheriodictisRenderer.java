/*
 * Renders the Theriodictis on the client by giving the shared renderer base a fixed shadow size,
 * one model and a texture chosen per entity. Textures are looked up by genetic variant in two maps
 * built once at class load, one with open eyes and one with closed eyes.
 */
package com.evmelia.client.renderer.entities;

import com.evmelia.client.renderer.EntityDeExtinctedRenderer;
import com.evmelia.client.renderer.entities.models.EntityTheriodictisModel;
import com.evmelia.entities.animals.EntityTheriodictis;
import com.evmelia.utils.Genetics;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Util;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class EntityTheriodictisRenderer extends EntityDeExtinctedRenderer<EntityTheriodictis, EntityTheriodictisModel<EntityTheriodictis>> {

    /**
     * Fills an empty HashMap with one entry per variant that ONLY_J yields and returns it; for
     * example, a variant of 2 would map to
     * evmelia:textures/deextincted/theriodictis/theriodictis_2.png.
     */
    private static final Map<Integer, ResourceLocation> TEXTURES = Util.func_200696_a(new HashMap<>(6), (map) -> {
        for (int variant : Genetics.GeneticFormula.ONLY_J.getResults())
            map.put(variant, new ResourceLocation("evmelia", "textures/deextincted/theriodictis/theriodictis_" + variant + ".png"));
    });
    /**
     * Keyed by the same ONLY_J variants as TEXTURES, so one variant number can be read from either
     * map.
     */
    private static final Map<Integer, ResourceLocation> TEXTURES_CLOSED_EYES = Util.func_200696_a(new HashMap<>(6), (map) -> {
        for (int variant : Genetics.GeneticFormula.ONLY_J.getResults())
            map.put(variant, new ResourceLocation("evmelia", "textures/deextincted/theriodictis/theriodictis_closed_eyes_" + variant + ".png"));
    });
    /**
     * One model instance serves every Theriodictis this renderer draws.
     */
    private static final EntityTheriodictisModel<EntityTheriodictis> MODEL_THERIODICTIS = new EntityTheriodictisModel<>();

    public EntityTheriodictisRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn);
    }

    @Override
    protected float getShadowSize() {
        return 0.8F;
    }

    @Override
    protected EntityTheriodictisModel<EntityTheriodictis> getModel(EntityTheriodictis entity) {
        return MODEL_THERIODICTIS;
    }

    @Override
    protected ResourceLocation getTexture(EntityTheriodictis entity) {
        // The blink check only decides which map is read; the key is the entity's genetic variant
        // either way.
        return shouldBlink(entity) ? TEXTURES_CLOSED_EYES.get(entity.getGenetics().getVariant()) : TEXTURES.get(entity.getGenetics().getVariant());
    }

}
