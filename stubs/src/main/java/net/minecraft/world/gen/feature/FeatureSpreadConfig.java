// Stand-in for Minecraft's net.minecraft.world.gen.feature.FeatureSpreadConfig: a count (fixed in the stand-in).
package net.minecraft.world.gen.feature;

import net.minecraft.world.gen.placement.IPlacementConfig;

public class FeatureSpreadConfig implements IPlacementConfig, IFeatureConfig {
    private final int count;

    public FeatureSpreadConfig(int count) {
        this.count = count;
    }

    public int getCount() { return count; }
}
