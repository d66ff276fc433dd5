/*
 * Client-only renderer for the macrauchenia with two parallel texture sets, one with open eyes and
 * one with closed eyes. The inherited blink check decides which set to use, and the genetic
 * variant picks the entry within it. Both maps are built once at class load from the same ONLY_J
 * results, so they hold matching keys.
 */
package com.evmelia.client.renderer.entities;

import com.evmelia.client.renderer.EntityDeExtinctedRenderer;
import com.evmelia.client.renderer.entities.models.EntityMacraucheniaModel;
import com.evmelia.entities.animals.EntityMacrauchenia;
import com.evmelia.utils.Genetics;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Util;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class EntityMacraucheniaRenderer extends EntityDeExtinctedRenderer<EntityMacrauchenia, EntityMacraucheniaModel<EntityMacrauchenia>> {

    /**
     * The key is the result value itself, so a result of 4 maps to macrauchenia_4.png.
     */
    private static final Map<Integer, ResourceLocation> TEXTURES = Util.func_200696_a(new HashMap(6), map -> {
        for (int i : Genetics.GeneticFormula.ONLY_J.getResults())
            map.put(i, new ResourceLocation("evmelia", "textures/deextincted/macrauchenia/macrauchenia_" + i + ".png"));
    });
    /**
     * This map uses the same keys as TEXTURES, which lets a blinking animal switch to the
     * closed-eye file for the same variant.
     */
    private static final Map<Integer, ResourceLocation> TEXTURES_CLOSED_EYES = Util.func_200696_a(new HashMap(6), map -> {
        for (int i : Genetics.GeneticFormula.ONLY_J.getResults())
            map.put(i, new ResourceLocation("evmelia", "textures/deextincted/macrauchenia/macrauchenia_closed_eyes_" + i + ".png"));
    });
    /**
     * Static, so one model is shared across renderer instances.
     */
    private static final EntityMacraucheniaModel<EntityMacrauchenia> MODEL_MACRAUCHENIA = new EntityMacraucheniaModel<>();


    public EntityMacraucheniaRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn);
    }

    @Override
    protected float getShadowSize() {
        return 0.7F;
    }

    @Override
    protected EntityMacraucheniaModel<EntityMacrauchenia> getModel(EntityMacrauchenia macrauchenia) {
        return MODEL_MACRAUCHENIA;
    }

    @Override
    protected ResourceLocation getTexture(EntityMacrauchenia macrauchenia) {
        // The blink check runs first and only chooses which map to read. Both maps are then keyed
        // by the same variant, and a variant outside the ONLY_J results returns null either way.
        return shouldBlink(macrauchenia) ? TEXTURES_CLOSED_EYES.get(macrauchenia.getGenetics().getVariant()) : TEXTURES.get(macrauchenia.getGenetics().getVariant());
    }
}
