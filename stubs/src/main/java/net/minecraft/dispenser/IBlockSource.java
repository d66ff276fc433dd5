// Stand-in for net.minecraft.dispenser.IBlockSource of Minecraft/Forge: only the members the mod uses; plain bodies.
package net.minecraft.dispenser;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

public interface IBlockSource {
    default BlockState func_189992_e() { return null; }
    default ServerWorld func_197524_h() { return null; }
    default BlockPos func_180699_d() { return null; }
}
