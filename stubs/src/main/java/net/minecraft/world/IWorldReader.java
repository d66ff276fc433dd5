// Stand-in for Minecraft's net.minecraft.world.IWorldReader.
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;

/**
 * Always true in this stub, while the game checks that the position's chunk is loaded.
 */
public interface IWorldReader extends IBlockDisplayReader, IEntityReader {
    boolean func_201670_d();

    Biome func_226691_t_(BlockPos pos);

    default boolean func_175623_d(BlockPos pos) { return this.func_180495_p(pos).func_196958_f(); }

    default boolean func_175667_e(BlockPos pos) { return true; }
}
