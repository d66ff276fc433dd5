// Stand-in for Minecraft's net.minecraft.world.IWorld. Sounds do nothing in the stand-in.
package net.minecraft.world;

import java.util.Random;
import javax.annotation.Nullable;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

public interface IWorld extends IWorldReader, IWorldWriter {
    Random func_201674_k();

    ITickList<Fluid> func_205219_F_();

    /**
     * Empty body in this stub; the game declares it abstract.
     */
    default void func_184133_a(@Nullable PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) { }
}
