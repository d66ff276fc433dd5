// Stand-in for Minecraft's net.minecraft.world.gen.placement.ChanceConfig: once in chance times.
package net.minecraft.world.gen.placement;

public class ChanceConfig implements IPlacementConfig {
    public final int field_202476_a;

    public ChanceConfig(int chance) {
        this.field_202476_a = chance;
    }
}
