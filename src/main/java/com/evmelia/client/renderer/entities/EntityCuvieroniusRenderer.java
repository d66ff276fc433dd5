/*
 * Tells the EntityDeExtinctedRenderer base class to draw EntityCuvieronius with a 1.5 shadow size,
 * the largest among these creature renderers. It uses one shared model and a texture picked by
 * genetic variant. Open-eye and closed-eye textures sit in two maps built at class load from
 * ONLY_J's results, and shouldBlink decides which map is read.
 */
package com.evmelia.client.renderer.entities;

import com.evmelia.client.renderer.EntityDeExtinctedRenderer;
import com.evmelia.client.renderer.entities.models.EntityCuvieroniusModel;
import com.evmelia.entities.animals.EntityCuvieronius;
import com.evmelia.utils.Genetics;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Util;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class EntityCuvieroniusRenderer extends EntityDeExtinctedRenderer<EntityCuvieronius, EntityCuvieroniusModel<EntityCuvieronius>> {
	/**
	 * The ONLY_J result is reused as the file suffix, so a result of 0 yields cuvieronius_0.png
	 * under textures/deextincted/cuvieronius.
	 */
	private static final Map<Integer, ResourceLocation> TEXTURES = Util.func_200696_a(new HashMap<>(6),
			map -> {
				for (int i : Genetics.GeneticFormula.ONLY_J.getResults()) {
					map.put(i, new ResourceLocation("evmelia", "textures/deextincted/cuvieronius/cuvieronius_" + i + ".png"));
				}
			});
	private static final Map<Integer, ResourceLocation> TEXTURES_CLOSED_EYES = Util.func_200696_a(new HashMap<>(6),
			map -> {
				for (int i : Genetics.GeneticFormula.ONLY_J.getResults()) {
					map.put(i, new ResourceLocation("evmelia", "textures/deextincted/cuvieronius/cuvieronius_closed_eyes_" + i + ".png"));
				}
			});
	/**
	 * Shared static model, returned for every EntityCuvieronius regardless of its state.
	 */
	private static final EntityCuvieroniusModel<EntityCuvieronius> MODEL_CUVIERONIUS = new EntityCuvieroniusModel<>();

	public EntityCuvieroniusRenderer(EntityRendererManager renderManagerIn) {
		super(renderManagerIn);
	}

	@Override
	protected float getShadowSize() {
		return 1.5F;
	}

	@Override
	protected EntityCuvieroniusModel<EntityCuvieronius> getModel(EntityCuvieronius entity) {
		return MODEL_CUVIERONIUS;
	}

	@Override
	protected ResourceLocation getTexture(EntityCuvieronius entity) {
		// The map lookup returns null for any variant that ONLY_J.getResults() did not produce.
		return shouldBlink(entity) ? TEXTURES_CLOSED_EYES.get(entity.getGenetics().getVariant()) : TEXTURES.get(entity.getGenetics().getVariant());
	}
}
