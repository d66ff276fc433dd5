/*
 * Supplies what the EntityDeExtinctedRenderer base class asks for when drawing an
 * EntityAnthropornis: a 0.5 shadow size, one shared model and a texture chosen per entity. Four
 * static maps, each filled once when the class loads, hold one texture per ONLY_J result for each
 * pairing of baby or not with open or closed eyes. getTexture picks a map from func_70631_g_ and
 * shouldBlink, then looks up the entity's genetic variant in it.
 */
package com.evmelia.client.renderer.entities;

import com.evmelia.client.renderer.EntityDeExtinctedRenderer;
import com.evmelia.client.renderer.entities.models.EntityAnthropornisModel;
import com.evmelia.entities.animals.EntityAnthropornis;
import com.evmelia.utils.Genetics;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Util;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class EntityAnthropornisRenderer extends EntityDeExtinctedRenderer<EntityAnthropornis, EntityAnthropornisModel<EntityAnthropornis>> {
	/**
	 * Each ONLY_J result is both the key and the file suffix, so a result of 3 maps to
	 * textures/deextincted/anthropornis/anthropornis_3.png. The capacity of 6 only sizes the table
	 * and does not limit how many entries it holds.
	 */
	private static final Map<Integer, ResourceLocation> TEXTURES = Util.func_200696_a(new HashMap<>(6),
			map -> {
				for (int i : Genetics.GeneticFormula.ONLY_J.getResults()) {
					map.put(i, new ResourceLocation("evmelia", "textures/deextincted/anthropornis/anthropornis_" + i + ".png"));
				}
			});
	private static final Map<Integer, ResourceLocation> TEXTURES_CLOSED_EYES = Util.func_200696_a(new HashMap<>(6),
			map -> {
				for (int i : Genetics.GeneticFormula.ONLY_J.getResults()) {
					map.put(i, new ResourceLocation("evmelia", "textures/deextincted/anthropornis/anthropornis_closed_eyes_" + i + ".png"));
				}
			});
	private static final Map<Integer, ResourceLocation> TEXTURES_BABY = Util.func_200696_a(new HashMap<>(6),
			map -> {
				for (int i : Genetics.GeneticFormula.ONLY_J.getResults()) {
					map.put(i, new ResourceLocation("evmelia", "textures/deextincted/anthropornis/anthropornis_baby_" + i + ".png"));
				}
			});
	private static final Map<Integer, ResourceLocation> TEXTURES_BABY_CLOSED_EYES = Util.func_200696_a(new HashMap<>(6),
			map -> {
				for (int i : Genetics.GeneticFormula.ONLY_J.getResults()) {
					map.put(i, new ResourceLocation("evmelia", "textures/deextincted/anthropornis/anthropornis_baby_closed_eyes_" + i + ".png"));
				}
			});
	/**
	 * One static model is shared by every instance of this renderer and returned for every entity,
	 * whatever its variant or age branch.
	 */
	private static final EntityAnthropornisModel<EntityAnthropornis> MODEL_ANTHROPORNIS = new EntityAnthropornisModel<>();

	public EntityAnthropornisRenderer(EntityRendererManager renderManagerIn) {
		super(renderManagerIn);
	}

	@Override
	protected float getShadowSize() {
		return 0.5F;
	}

	@Override
	protected EntityAnthropornisModel<EntityAnthropornis> getModel(EntityAnthropornis entity) {
		return MODEL_ANTHROPORNIS;
	}

	@Override
	protected ResourceLocation getTexture(EntityAnthropornis entity) {
		// When func_70631_g_ is true, the baby maps are used. In both branches, a variant that is
		// not among ONLY_J's results has no key, so HashMap.get returns null for the texture.
		if (entity.func_70631_g_()) {
			return shouldBlink(entity) ? TEXTURES_BABY_CLOSED_EYES.get(entity.getGenetics().getVariant()) : TEXTURES_BABY.get(entity.getGenetics().getVariant());
		}
		return shouldBlink(entity) ? TEXTURES_CLOSED_EYES.get(entity.getGenetics().getVariant()) : TEXTURES.get(entity.getGenetics().getVariant());
	}
}
