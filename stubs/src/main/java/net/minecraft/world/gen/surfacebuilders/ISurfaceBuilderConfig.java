// Stand-in for Minecraft's net.minecraft.world.gen.surfacebuilders.ISurfaceBuilderConfig: a biome's top and under blocks.
package net.minecraft.world.gen.surfacebuilders;

import net.minecraft.block.BlockState;

public interface ISurfaceBuilderConfig {
    BlockState func_204108_a();
}
