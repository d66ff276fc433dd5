// Stand-in for Minecraft's net.minecraft.world.IBlockDisplayReader: a block reader that also knows the light.
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;

public interface IBlockDisplayReader extends IBlockReader {
    int func_226658_a_(LightType type, BlockPos pos);
}
