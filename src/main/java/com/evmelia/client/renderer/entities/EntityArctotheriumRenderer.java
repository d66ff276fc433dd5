/*
 * Gives the EntityDeExtinctedRenderer base class what it needs to draw an EntityArctotherium: a
 * fixed 0.8 shadow size, one shared model and a texture chosen by genetic variant. Two maps built
 * at class load hold the open-eye and closed-eye texture for each ONLY_J result. getTexture
 * switches between them on shouldBlink and never checks func_70631_g_.
 */
package com.evmelia.client.renderer.entities;

import com.evmelia.client.renderer.EntityDeExtinctedRenderer;
import com.evmelia.client.renderer.entities.models.EntityArctotheriumModel;
import com.evmelia.entities.animals.EntityArctotherium;
import com.evmelia.utils.Genetics;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Util;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class EntityArctotheriumRenderer extends EntityDeExtinctedRenderer<EntityArctotherium, EntityArctotheriumModel<EntityArctotherium>> {
	/**
	 * Each ONLY_J result serves as both key and file suffix; for example, a result of 1 gives
	 * arctotherium_1.png under textures/deextincted/arctotherium.
	 */
	private static final Map<Integer, ResourceLocation> TEXTURES = Util.func_200696_a(new HashMap<>(6),
			map -> {
				for (int i : Genetics.GeneticFormula.ONLY_J.getResults()) {
					map.put(i, new ResourceLocation("evmelia", "textures/deextincted/arctotherium/arctotherium_" + i + ".png"));
				}
			});
	private static final Map<Integer, ResourceLocation> TEXTURES_CLOSED_EYES = Util.func_200696_a(new HashMap<>(6),
			map -> {
				for (int i : Genetics.GeneticFormula.ONLY_J.getResults()) {
					map.put(i, new ResourceLocation("evmelia", "textures/deextincted/arctotherium/arctotherium_closed_eyes_" + i + ".png"));
				}
			});
	/**
	 * Shared by all instances of this renderer and returned no matter which entity is passed in.
	 */
	private static final EntityArctotheriumModel<EntityArctotherium> MODEL_ARCTOTHERIUM = new EntityArctotheriumModel<>();

	public EntityArctotheriumRenderer(EntityRendererManager renderManagerIn) {
		super(renderManagerIn);
	}

	@Override
	protected float getShadowSize() {
		return 0.8F;
	}

	@Override
	protected EntityArctotheriumModel<EntityArctotherium> getModel(EntityArctotherium entity) {
		return MODEL_ARCTOTHERIUM;
	}

	@Override
	protected ResourceLocation getTexture(EntityArctotherium entity) {
		// The same textures serve every entity regardless of func_70631_g_. A variant with no key
		// in the chosen map makes get return null.
		return shouldBlink(entity) ? TEXTURES_CLOSED_EYES.get(entity.getGenetics().getVariant()) : TEXTURES.get(entity.getGenetics().getVariant());
	}
}
