/*
 * Client-only renderer for the pelagornis that switches between an open-eye and a closed-eye
 * texture set. The inherited blink check chooses the set, and the genetic variant chooses the file
 * within it. Both maps are filled once at class load from the ONLY_J results.
 */
package com.evmelia.client.renderer.entities;

import com.evmelia.client.renderer.EntityDeExtinctedRenderer;
import com.evmelia.client.renderer.entities.models.EntityPelagornisModel;
import com.evmelia.entities.animals.EntityPelagornis;
import com.evmelia.utils.Genetics;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Util;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class EntityPelagornisRenderer extends EntityDeExtinctedRenderer<EntityPelagornis, EntityPelagornisModel<EntityPelagornis>> {

    /**
     * Each result value is its own key, so a result of 2 maps to pelagornis_2.png.
     */
    private static final Map<Integer, ResourceLocation> TEXTURES = Util.func_200696_a(new HashMap(6), map -> {
        for (int i : Genetics.GeneticFormula.ONLY_J.getResults())
            map.put(i, new ResourceLocation("evmelia", "textures/deextincted/pelagornis/pelagornis_" + i + ".png"));
    });
    /**
     * Keyed identically to TEXTURES, so blinking changes only the eyes and never the variant.
     */
    private static final Map<Integer, ResourceLocation> TEXTURES_CLOSED_EYES = Util.func_200696_a(new HashMap(6), map -> {
        for (int i : Genetics.GeneticFormula.ONLY_J.getResults())
            map.put(i, new ResourceLocation("evmelia", "textures/deextincted/pelagornis/pelagornis_closed_eyes_" + i + ".png"));
    });
    /**
     * The single static model that every instance of the renderer draws with.
     */
    private static final EntityPelagornisModel<EntityPelagornis> MODEL_PELAGORNIS = new EntityPelagornisModel<>();

    public EntityPelagornisRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn);
    }

    @Override
    protected float getShadowSize() {
        return 0.6F;
    }

    @Override
    protected EntityPelagornisModel<EntityPelagornis> getModel(EntityPelagornis pelagornis) {
        return MODEL_PELAGORNIS;
    }

    @Override
    protected ResourceLocation getTexture(EntityPelagornis pelagornis) {
        // Blinking selects the map and the variant selects the entry, and a variant that has no
        // key in either map yields null.
        return shouldBlink(pelagornis) ? TEXTURES_CLOSED_EYES.get(pelagornis.getGenetics().getVariant()) : TEXTURES.get(pelagornis.getGenetics().getVariant());
    }
}
