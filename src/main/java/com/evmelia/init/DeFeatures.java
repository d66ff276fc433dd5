/*
 * Registers the mod's one world generation feature, the dig site, through a deferred register in
 * the "evmelia" namespace.
 */
package com.evmelia.init;

import com.evmelia.world.gen.features.FeatureDigSite;

import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * World generation features of the mod. DeWorldBlockGen places them into the biomes.
 */
public class DeFeatures {

	public static final DeferredRegister<Feature<?>> DE_FEATURES = DeferredRegister.create(ForgeRegistries.FEATURES, "evmelia");

	/**
	 * FeatureDigSite has no configuration of its own, so it is built with the NoFeatureConfig
	 * constant, and only when the register runs.
	 */
	public static final RegistryObject<Feature<NoFeatureConfig>> DIG_SITE = DE_FEATURES.register("dig_site", () -> new FeatureDigSite(NoFeatureConfig.field_236558_a_));
}
