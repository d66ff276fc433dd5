// Stand-in for Minecraft's net.minecraft.entity.ai.RandomPositionGenerator: plain; it draws up to ten random blocks
// within the ranges around the creature and gives the middle of the bottom of the first that fits.
package net.minecraft.entity.ai;

import java.util.Random;
import javax.annotation.Nullable;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class RandomPositionGenerator {
    /** findRandomTarget: a block the creature's feet fit in (not solid). */
    @Nullable
    public static Vector3d func_75463_a(CreatureEntity creature, int xz, int y) {
        return find(creature, xz, y, false);
    }

    /** getLandPos: a block out of water, not solid, over a solid one. */
    @Nullable
    public static Vector3d func_191377_b(CreatureEntity creature, int xz, int y) {
        return find(creature, xz, y, true);
    }

    @Nullable
    private static Vector3d find(CreatureEntity creature, int xz, int y, boolean land) {
        Random rand = creature.func_70681_au();
        World world = creature.field_70170_p;
        BlockPos origin = creature.func_233580_cy_();
        for (int i = 0; i < 10; i++) {
            BlockPos pos = origin.func_177982_a(rand.nextInt(2 * xz + 1) - xz, rand.nextInt(2 * y + 1) - y, rand.nextInt(2 * xz + 1) - xz);
            if (solid(world, pos)) continue;
            if (land && (!solid(world, pos.func_177977_b()) || world.func_204610_c(pos).func_206884_a(FluidTags.field_206959_a))) continue;
            return new Vector3d(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D);
        }
        return null;
    }

    private static boolean solid(World world, BlockPos pos) {
        return world.func_180495_p(pos).func_185904_a().func_76230_c();
    }
}
