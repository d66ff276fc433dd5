/*
 * Makes an animal in liquid jump repeatedly so it stays up. The goal starts when its water depth
 * is too high, when field_70123_F is set or when isReallyDrowning holds. It wakes or stands the
 * animal up on start, and on each tick it jumps with probability 0.8.
 */
package com.evmelia.entities.goals;

import com.evmelia.entities.EntityDeAnimal;

import java.util.EnumSet;

import net.minecraft.entity.Pose;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.tags.FluidTags;

public class DeGoalFloatInLiquid extends Goal {
    private final EntityDeAnimal entity;
    private final double heightUnderWater;

    public DeGoalFloatInLiquid(EntityDeAnimal entity, double heightUnderWater) {
        this.entity = entity;
        this.heightUnderWater = heightUnderWater;
        this.func_220684_a(EnumSet.of(Goal.Flag.JUMP));
        entity.func_70661_as().func_212239_d(true);
    }

    public boolean func_75250_a() {
        if (!this.entity.isInLiquid()) {
            return false;
        } else {
            // The depth limit scales with the swimming-pose size: heightUnderWater 0.5 and a size
            // value of 1.2 give a limit of 0.6.
            return this.entity.func_233571_b_(FluidTags.field_206959_a) > this.heightUnderWater * this.entity.getEntitySize(Pose.SWIMMING).field_220316_b || this.entity.field_70123_F || this.entity.isReallyDrowning();
        }
    }

    public void func_75249_e() {
        if(this.entity.isSitting()) {
            this.entity.setSitting(false);
        }
        if(this.entity.func_70608_bn()) {
            this.entity.setSleeping(false);
        }
    }

    public void func_75246_d() {
        if (this.entity.func_70681_au().nextFloat() < 0.8F) {
            this.entity.func_70683_ar().func_75660_a();
        }
    }
}
