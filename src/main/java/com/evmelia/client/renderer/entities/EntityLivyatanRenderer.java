/*
 * Client-only renderer for the livyatan that has one texture set and no blinking. The texture is
 * chosen purely by genetic variant from a map that is filled once when the class loads.
 */
package com.evmelia.client.renderer.entities;

import com.evmelia.client.renderer.EntityDeExtinctedRenderer;
import com.evmelia.client.renderer.entities.models.EntityLivyatanModel;
import com.evmelia.entities.animals.EntityLivyatan;
import com.evmelia.utils.Genetics;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Util;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class EntityLivyatanRenderer extends EntityDeExtinctedRenderer<EntityLivyatan, EntityLivyatanModel<EntityLivyatan>> {

    /**
     * One path is stored per ONLY_J result, keyed by that value, so a result of 1 maps to
     * livyatan_1.png.
     */
    private static final Map<Integer, ResourceLocation> TEXTURES = Util.func_200696_a(new HashMap(6), map -> {
        for (int i : Genetics.GeneticFormula.ONLY_J.getResults())
            map.put(i, new ResourceLocation("evmelia", "textures/deextincted/livyatan/livyatan_" + i + ".png"));
    });
    /**
     * Shared static model that every instance of the renderer uses.
     */
    private static final EntityLivyatanModel<EntityLivyatan> MODEL_LIVYATAN = new EntityLivyatanModel<>();

    public EntityLivyatanRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn);
    }

    @Override
    protected float getShadowSize() {
        return 0.6F;
    }

    @Override
    protected EntityLivyatanModel<EntityLivyatan> getModel(EntityLivyatan livyatan) {
        return MODEL_LIVYATAN;
    }

    @Override
    protected ResourceLocation getTexture(EntityLivyatan livyatan) {
        // The texture comes straight from the variant key, and any variant missing from the map
        // gives null.
        return TEXTURES.get(livyatan.getGenetics().getVariant());
    }
}
