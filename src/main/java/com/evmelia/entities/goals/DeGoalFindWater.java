/*
 * Sends a grounded creature that is not standing in water toward the first water block found in a
 * box around and below it. The start check looks only at the block at the creature's own position.
 * The start step scans the box once and hands the found block's integer coordinates to the move
 * helper at the given speed, doing nothing if no water is found.
 */
package com.evmelia.entities.goals;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;

public class DeGoalFindWater extends Goal {
    private final CreatureEntity entity;
    private double speed;

    public DeGoalFindWater(CreatureEntity entity, double speed) {
        this.entity = entity;
        this.speed = speed;
    }

    public boolean func_75250_a() {
        if (!this.entity.func_233570_aj_()) {
            return false;
        } else {
            return !this.entity.field_70170_p.func_204610_c(this.entity.func_233580_cy_()).func_206884_a(FluidTags.field_206959_a);
        }
    }

    public void func_75249_e() {
        BlockPos target = null;
        // X and Z span floor(pos - w - 2) to floor(pos + w + 2), and Y spans floor(y - h - 2) to
        // floor(y). With x = 10.5 and w = 1 the X range is 7..13; with y = 64 and h = 2 the Y
        // range is 60..64.
        Iterable<BlockPos> blockList = BlockPos.func_191531_b(MathHelper.func_76128_c(this.entity.func_226277_ct_() - this.entity.func_213311_cf() - 2.0D), MathHelper.func_76128_c(this.entity.func_226278_cu_() - this.entity.func_213302_cg() - 2.0D), MathHelper.func_76128_c(this.entity.func_226281_cx_() - this.entity.func_213311_cf() - 2.0D), MathHelper.func_76128_c(this.entity.func_226277_ct_() + this.entity.func_213311_cf() + 2.0D), MathHelper.func_76128_c(this.entity.func_226278_cu_()), MathHelper.func_76128_c(this.entity.func_226281_cx_() + this.entity.func_213311_cf() + 2.0D));
        // Takes the first water block in the iterator's order, not the nearest one.
        for(BlockPos nextWaterPos : blockList) {
            if (this.entity.field_70170_p.func_204610_c(nextWaterPos).func_206884_a(FluidTags.field_206959_a)) {
                target = nextWaterPos;
                break;
            }
        }

        if (target != null) {
            // Whole block coordinates are passed, so the target is the block's minimum corner
            // rather than its centre.
            this.entity.func_70605_aq().func_75642_a(target.func_177958_n(), target.func_177956_o(), target.func_177952_p(), this.speed);
        }
    }
}
