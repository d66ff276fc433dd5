/*
 * Renders an EntityBasilosaurus through the EntityDeExtinctedRenderer base class, with a 0.6
 * shadow size, one shared model and a texture looked up only by genetic variant. Unlike the other
 * creature renderers in this package, it keeps a single texture map and consults neither
 * shouldBlink nor func_70631_g_. Its texture therefore changes only when the variant does.
 */
package com.evmelia.client.renderer.entities;

import com.evmelia.client.renderer.EntityDeExtinctedRenderer;
import com.evmelia.client.renderer.entities.models.EntityBasilosaurusModel;
import com.evmelia.entities.animals.EntityBasilosaurus;
import com.evmelia.utils.Genetics;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Util;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class EntityBasilosaurusRenderer extends EntityDeExtinctedRenderer<EntityBasilosaurus, EntityBasilosaurusModel<EntityBasilosaurus>> {
	/**
	 * Filled once at class load with one entry per ONLY_J result, the key also forming the file
	 * name; a result of 2 gives basilosaurus_2.png.
	 */
	private static final Map<Integer, ResourceLocation> TEXTURES = Util.func_200696_a(new HashMap<>(6),
			map -> {
				for (int i : Genetics.GeneticFormula.ONLY_J.getResults()) {
					map.put(i, new ResourceLocation("evmelia", "textures/deextincted/basilosaurus/basilosaurus_" + i + ".png"));
				}
			});
	private static final EntityBasilosaurusModel<EntityBasilosaurus> MODEL_BASILOSAURUS = new EntityBasilosaurusModel<>();

	public EntityBasilosaurusRenderer(EntityRendererManager renderManagerIn) {
		super(renderManagerIn);
	}

	@Override
	protected float getShadowSize() {
		return 0.6F;
	}

	@Override
	protected EntityBasilosaurusModel<EntityBasilosaurus> getModel(EntityBasilosaurus entity) {
		return MODEL_BASILOSAURUS;
	}

	@Override
	protected ResourceLocation getTexture(EntityBasilosaurus entity) {
		// A variant outside ONLY_J's results finds no entry, and HashMap.get returns null.
		return TEXTURES.get(entity.getGenetics().getVariant());
	}
}
