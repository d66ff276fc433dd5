// Stand-in for Minecraft's net.minecraft.world.ITickList: scheduled ticks (plain: nothing runs them).
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;

public interface ITickList<T> {
    void func_205360_a(BlockPos pos, T item, int delay);
}
