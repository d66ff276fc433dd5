/*
 * Retargets a creature onto what func_70643_av() returns, once for each change of
 * func_142015_aE(). The check compares that value with the one recorded at the last start, and the
 * start step records the new value, so the same value cannot trigger the goal twice.
 */
package com.evmelia.entities.goals;

import java.util.EnumSet;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityPredicate;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.TargetGoal;

public class DeTargetGoalHurtByEntity extends TargetGoal
{
    private static final EntityPredicate PREDICATE_SUITABLE_TARGET = (new EntityPredicate()).func_221014_c().func_221010_e();
    private int prevRevengeTime;

    public DeTargetGoalHurtByEntity(CreatureEntity entity)
    {
        super(entity, true);
        this.func_220684_a(EnumSet.of(Goal.Flag.TARGET));
    }

    public boolean func_75250_a()
    {
        int lastRevengeTime = this.field_75299_d.func_142015_aE();
        LivingEntity livingEntity = this.field_75299_d.func_70643_av();
        // Needs both a new value and a non-null entity, and func_220777_a with the shared
        // predicate has the final say.
        if (lastRevengeTime != this.prevRevengeTime && livingEntity != null)
        {
            return this.func_220777_a(livingEntity, PREDICATE_SUITABLE_TARGET);
        }
        else
        {
            return false;
        }
    }

    public void func_75249_e()
    {
        // The target is set on the creature first and then read back through func_70638_az(), so
        // field_188509_g holds what the creature reports afterwards.
        this.field_75299_d.func_70624_b(this.field_75299_d.func_70643_av());
        this.field_188509_g = this.field_75299_d.func_70638_az();
        this.prevRevengeTime = this.field_75299_d.func_142015_aE();
        this.field_188510_h = 300;
        super.func_75249_e();
    }
}
