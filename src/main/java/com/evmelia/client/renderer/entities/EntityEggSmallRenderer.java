/*
 * Client-only renderer that draws the small egg entity with one shared model and swaps between
 * five textures as the egg's hatching progress rises, so the shell shows cracks in stages just
 * before it hatches.
 */
package com.evmelia.client.renderer.entities;

import com.evmelia.client.renderer.entities.models.EntityEggSmallModel;
import com.evmelia.entities.EntityDeEgg;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class EntityEggSmallRenderer<T extends EntityDeEgg> extends MobRenderer<EntityDeEgg, EntityEggSmallModel<EntityDeEgg>> {

    /**
     * The four cracked textures run from the last stage (3) down to the first (0), and each is
     * returned only once progress passes its threshold in the texture method below.
     */
    private static final ResourceLocation TEXTURE_SMALL_EGG_CRACKED_3 = new ResourceLocation("evmelia", "textures/entities/eggs/egg_small_cracked_3.png");
    private static final ResourceLocation TEXTURE_SMALL_EGG_CRACKED_2 = new ResourceLocation("evmelia", "textures/entities/eggs/egg_small_cracked_2.png");
    private static final ResourceLocation TEXTURE_SMALL_EGG_CRACKED_1 = new ResourceLocation("evmelia", "textures/entities/eggs/egg_small_cracked_1.png");
    private static final ResourceLocation TEXTURE_SMALL_EGG_CRACKED_0 = new ResourceLocation("evmelia", "textures/entities/eggs/egg_small_cracked_0.png");
    private static final ResourceLocation TEXTURE_SMALL_EGG_0 = new ResourceLocation("evmelia", "textures/entities/eggs/egg_small_0.png");

    /**
     * Being static, this single model object is used by every instance of the renderer.
     */
    private static final EntityEggSmallModel<EntityDeEgg> MODEL_EGG_SMALL = new EntityEggSmallModel<>();

    public EntityEggSmallRenderer(EntityRendererManager renderManagerIn) {
        // Hands the shared model and a shadow size of 0.2 to the mob renderer.
        super(renderManagerIn, MODEL_EGG_SMALL, 0.2F);
    }

    @Override
    public ResourceLocation func_110775_a(EntityDeEgg entity) {
        // Thresholds are tested from highest to lowest with a strict greater-than, so the first
        // match wins: 0.95 fails 0.98 and 0.96 but passes 0.93, giving cracked_1, while exactly
        // 0.9 falls through to the uncracked texture.
        float progress = entity.getHatchingProgress();
        if (progress > 0.98F) {
            return TEXTURE_SMALL_EGG_CRACKED_3;
        } else if (progress > 0.96F) {
            return TEXTURE_SMALL_EGG_CRACKED_2;
        } else if (progress > 0.93F) {
            return TEXTURE_SMALL_EGG_CRACKED_1;
        } else if (progress > 0.9F) {
            return TEXTURE_SMALL_EGG_CRACKED_0;
        }
        return TEXTURE_SMALL_EGG_0;
    }
}
