// Stand-in for Minecraft's net.minecraft.dispenser.IBlockSource: the dispenser a behaviour runs for.
package net.minecraft.dispenser;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

public interface IBlockSource {
    BlockPos func_180699_d();

    BlockState func_189992_e();

    ServerWorld func_197524_h();
}
