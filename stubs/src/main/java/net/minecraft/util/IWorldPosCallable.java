// Stand-in for Minecraft's net.minecraft.util.IWorldPosCallable: a world and a position to run a check on.
package net.minecraft.util;

import java.util.function.BiFunction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface IWorldPosCallable {
    /** of */
    static IWorldPosCallable func_221488_a(World world, BlockPos pos) {
        return new IWorldPosCallable() {
            @Override
            public <T> T func_221485_a(BiFunction<World, BlockPos, T> function, T defaultValue) {
                return function.apply(world, pos);
            }
        };
    }

    /** applyOrElse: the function's result at the world and position, or the default where there is none. */
    <T> T func_221485_a(BiFunction<World, BlockPos, T> function, T defaultValue);
}
