// Stand-in for Minecraft's net.minecraft.world.gen.placement.ConfiguredPlacement: a placement with its config.
package net.minecraft.world.gen.placement;

public class ConfiguredPlacement<DC extends IPlacementConfig> {
    private final DC config;

    public ConfiguredPlacement(Placement<DC> placement, DC config) {
        this.config = config;
    }

    public DC func_242877_b() { return config; }
}
