/*
 * Client-only renderer for the smilodon that swaps between open-eye and closed-eye texture maps.
 * The inherited blink check decides which map is read, and the genetic variant selects the file in
 * it. Both maps are built once when the class loads, from the ONLY_J results.
 */
package com.evmelia.client.renderer.entities;

import com.evmelia.client.renderer.EntityDeExtinctedRenderer;
import com.evmelia.client.renderer.entities.models.EntitySmilodonModel;
import com.evmelia.entities.animals.EntitySmilodon;
import com.evmelia.utils.Genetics;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Util;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class EntitySmilodonRenderer extends EntityDeExtinctedRenderer<EntitySmilodon, EntitySmilodonModel<EntitySmilodon>> {

    /**
     * The result value is the key, so a result of 3 maps to smilodon_3.png.
     */
    private static final Map<Integer, ResourceLocation> TEXTURES = Util.func_200696_a(new HashMap(6), map -> {
        for (int i : Genetics.GeneticFormula.ONLY_J.getResults())
            map.put(i, new ResourceLocation("evmelia", "textures/deextincted/smilodon/smilodon_" + i + ".png"));
    });
    /**
     * Uses the same keys as TEXTURES, so a blinking smilodon keeps its variant's colouring.
     */
    private static final Map<Integer, ResourceLocation> TEXTURES_CLOSED_EYES = Util.func_200696_a(new HashMap(6), map -> {
        for (int i : Genetics.GeneticFormula.ONLY_J.getResults())
            map.put(i, new ResourceLocation("evmelia", "textures/deextincted/smilodon/smilodon_closed_eyes_" + i + ".png"));
    });
    /**
     * A single static model shared by all instances of the renderer.
     */
    private static final EntitySmilodonModel<EntitySmilodon> MODEL_SMILODON = new EntitySmilodonModel<>();

    public EntitySmilodonRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn);
    }

    @Override
    protected float getShadowSize() {
        return 0.8F;
    }

    @Override
    protected EntitySmilodonModel<EntitySmilodon> getModel(EntitySmilodon smilodon) {
        return MODEL_SMILODON;
    }

    @Override
    protected ResourceLocation getTexture(EntitySmilodon smilodon) {
        // The map is chosen by blinking and the entry by variant. Any variant without a key in the
        // maps returns null.
        return shouldBlink(smilodon) ? TEXTURES_CLOSED_EYES.get(smilodon.getGenetics().getVariant()) : TEXTURES.get(smilodon.getGenetics().getVariant());
    }
}
