// Stand-in for Minecraft's net.minecraft.world.gen.placement.Placement: what decides the positions a feature goes to
// (plain: the stand-in generates no chunks, so no placement runs). WATER_LAKE and RANGE are named by the mod; SQUARE
// and COUNT serve IDecoratable.
package net.minecraft.world.gen.placement;

import net.minecraft.world.gen.feature.FeatureSpreadConfig;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Placement<DC extends IPlacementConfig> extends ForgeRegistryEntry<Placement<?>> {
    public static final Placement<ChanceConfig> field_215006_E = new Placement<>();
    public static final Placement<TopSolidRangeConfig> field_242907_l = new Placement<>();
    public static final Placement<NoPlacementConfig> SQUARE = new Placement<>();
    public static final Placement<FeatureSpreadConfig> COUNT = new Placement<>();

    public ConfiguredPlacement<DC> func_227446_a_(DC config) {
        return new ConfiguredPlacement<>(this, config);
    }
}
