/*
 * Renders an EntityDeEgg with the long egg model and chooses among five long-egg textures by
 * hatching progress. Only the top tenth of the progress range shows cracks, in four steps. The
 * shared model and the 0.3 shadow size go to MobRenderer in the constructor.
 */
package com.evmelia.client.renderer.entities;

import com.evmelia.client.renderer.entities.models.EntityEggLongModel;
import com.evmelia.entities.EntityDeEgg;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class EntityEggLongRenderer<T extends EntityDeEgg> extends MobRenderer<EntityDeEgg, EntityEggLongModel<EntityDeEgg>> {
	private static final ResourceLocation TEXTURE_LONG_EGG_CRACKED_3 = new ResourceLocation("evmelia", "textures/entities/eggs/egg_long_cracked_3.png");
	private static final ResourceLocation TEXTURE_LONG_EGG_CRACKED_2 = new ResourceLocation("evmelia", "textures/entities/eggs/egg_long_cracked_2.png");
	private static final ResourceLocation TEXTURE_LONG_EGG_CRACKED_1 = new ResourceLocation("evmelia", "textures/entities/eggs/egg_long_cracked_1.png");
	private static final ResourceLocation TEXTURE_LONG_EGG_CRACKED_0 = new ResourceLocation("evmelia", "textures/entities/eggs/egg_long_cracked_0.png");
	private static final ResourceLocation TEXTURE_LONG_EGG_0 = new ResourceLocation("evmelia", "textures/entities/eggs/egg_long_0.png");
	/**
	 * Static, so all instances of this renderer draw with the same model object.
	 */
	private static final EntityEggLongModel<EntityDeEgg> MODEL_EGG_LONG = new EntityEggLongModel<>();

	public EntityEggLongRenderer(EntityRendererManager renderManagerIn) {
		super(renderManagerIn, MODEL_EGG_LONG, 0.3F);
	}

	@Override
	public ResourceLocation func_110775_a(EntityDeEgg entity) {
		float hatchingProgress = entity.getHatchingProgress();
		// The bands are the same as for the large egg: above 0.98 gives cracked_3, (0.96, 0.98]
		// gives cracked_2, (0.93, 0.96] gives cracked_1 and (0.9, 0.93] gives cracked_0. For
		// example, 0.97 gives cracked_2, while exactly 0.96 gives cracked_1.
		if (hatchingProgress > 0.98F) {
			return TEXTURE_LONG_EGG_CRACKED_3;
		} else if (hatchingProgress > 0.96F) {
			return TEXTURE_LONG_EGG_CRACKED_2;
		} else if (hatchingProgress > 0.93F) {
			return TEXTURE_LONG_EGG_CRACKED_1;
		} else if (hatchingProgress > 0.9F) {
			return TEXTURE_LONG_EGG_CRACKED_0;
		} else {
			// Covers every progress of 0.9 or lower, including zero and negative values.
			return TEXTURE_LONG_EGG_0;
		}
	}
}
