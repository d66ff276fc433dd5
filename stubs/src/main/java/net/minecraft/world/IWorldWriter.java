// Stand-in for Minecraft's net.minecraft.world.IWorldWriter.
package net.minecraft.world;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;

public interface IWorldWriter {
    /** Flags as in the game: 1 notify neighbours, 2 send to clients, 16 no neighbour shape updates. */
    boolean func_180501_a(BlockPos pos, BlockState state, int flags);

    boolean func_217376_c(Entity entity);
}
