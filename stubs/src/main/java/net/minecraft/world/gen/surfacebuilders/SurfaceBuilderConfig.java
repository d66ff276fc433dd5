// Stand-in for Minecraft's net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig.
package net.minecraft.world.gen.surfacebuilders;

import net.minecraft.block.BlockState;

public class SurfaceBuilderConfig implements ISurfaceBuilderConfig {
    private final BlockState topMaterial;

    /**
     * The under and underwater materials are dropped here; the game keeps both and returns them.
     */
    public SurfaceBuilderConfig(BlockState topMaterial, BlockState underMaterial, BlockState underWaterMaterial) {
        this.topMaterial = topMaterial;
    }

    public BlockState func_204108_a() { return topMaterial; }
}
