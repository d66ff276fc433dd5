/*
 * Client-only renderer for the kelenken that picks a texture by sex, then by whether the eyes
 * should be drawn closed, then by genetic variant. There are four texture sets, each a map built
 * once at class load with one entry per ONLY_J formula result. The model and the shadow size are
 * fixed values returned through the base renderer's overridden hooks.
 */
package com.evmelia.client.renderer.entities;

import com.evmelia.client.renderer.EntityDeExtinctedRenderer;
import com.evmelia.client.renderer.entities.models.EntityKelenkenModel;
import com.evmelia.entities.animals.EntityKelenken;
import com.evmelia.utils.Genetics;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Util;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class EntityKelenkenRenderer extends EntityDeExtinctedRenderer<EntityKelenken, EntityKelenkenModel<EntityKelenken>> {

    /**
     * The lambda fills the new HashMap once, keying each path by the result value itself, so a
     * result of 2 maps to kelenken_male_2.png. The other three maps follow the same pattern with
     * their own file prefixes.
     */
    private static final Map<Integer, ResourceLocation> MALE_TEXTURES = Util.func_200696_a(new HashMap(6), map -> {
        for (int i : Genetics.GeneticFormula.ONLY_J.getResults())
            map.put(i, new ResourceLocation("evmelia", "textures/deextincted/kelenken/kelenken_male_" + i + ".png"));
    });

    private static final Map<Integer, ResourceLocation> MALE_TEXTURES_CLOSED_EYES = Util.func_200696_a(new HashMap(6), map -> {
        for (int i : Genetics.GeneticFormula.ONLY_J.getResults())
            map.put(i, new ResourceLocation("evmelia", "textures/deextincted/kelenken/kelenken_male_closed_eyes_" + i + ".png"));
    });

    private static final Map<Integer, ResourceLocation> FEMALE_TEXTURES = Util.func_200696_a(new HashMap(6), map -> {
        for (int i : Genetics.GeneticFormula.ONLY_J.getResults())
            map.put(i, new ResourceLocation("evmelia", "textures/deextincted/kelenken/kelenken_female_" + i + ".png"));
    });

    private static final Map<Integer, ResourceLocation> FEMALE_TEXTURES_CLOSED_EYES = Util.func_200696_a(new HashMap(6), map -> {
        for (int i : Genetics.GeneticFormula.ONLY_J.getResults())
            map.put(i, new ResourceLocation("evmelia", "textures/deextincted/kelenken/kelenken_female_closed_eyes_" + i + ".png"));
    });

    /**
     * Static, so all instances of this renderer share one model object.
     */
    private static final EntityKelenkenModel<EntityKelenken> MODEL_KELENKEN = new EntityKelenkenModel<>();

    public EntityKelenkenRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn);
    }

    @Override
    protected float getShadowSize() {
        return 0.5F;
    }

    @Override
    protected EntityKelenkenModel<EntityKelenken> getModel(EntityKelenken kelenken) {
        return MODEL_KELENKEN;
    }

    @Override
    protected ResourceLocation getTexture(EntityKelenken kelenken) {
        // Sex is checked before the inherited blink check. The variant from the entity's genetics
        // is the map key, so a variant that is not among the ONLY_J results finds no entry and get
        // returns null.
        if (kelenken.isMale())
            return shouldBlink(kelenken) ? MALE_TEXTURES_CLOSED_EYES.get(kelenken.getGenetics().getVariant()) : MALE_TEXTURES.get(kelenken.getGenetics().getVariant());
        return shouldBlink(kelenken) ? FEMALE_TEXTURES_CLOSED_EYES.get(kelenken.getGenetics().getVariant()) : FEMALE_TEXTURES.get(kelenken.getGenetics().getVariant());
    }
}
