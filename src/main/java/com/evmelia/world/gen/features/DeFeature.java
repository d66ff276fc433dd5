/*
 * Adds nothing to Feature, so each subclass only supplies the codec that reads its config type C.
 */
package com.evmelia.world.gen.features;

import com.mojang.serialization.Codec;

import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;

/**
 * Base of the mod's world generation features.
 */
public abstract class DeFeature<C extends IFeatureConfig> extends Feature<C> {

    public DeFeature(Codec<C> codec) {
        super(codec);
    }
}
