// Stand-in for Minecraft's net.minecraft.world.gen.feature.NoFeatureConfig: the config of a feature that takes none.
package net.minecraft.world.gen.feature;

import com.mojang.serialization.Codec;

public class NoFeatureConfig implements IFeatureConfig {
    public static final NoFeatureConfig field_236559_b_ = new NoFeatureConfig();
    public static final Codec<NoFeatureConfig> field_236558_a_ = Codec.unit(field_236559_b_);
}
