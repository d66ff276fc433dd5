/*
 * Turns a mob's head toward the nearest living entity of a chosen class within maxDistance, for a
 * random number of ticks. The start check rolls a 1-in-chance dice, then looks up the closest
 * match using the predicate built in the constructor. Start sets lookTime; each tick points the
 * look controller at the target's position and counts lookTime down. The goal ends when the target
 * fails func_70089_S, moves beyond maxDistance, or lookTime reaches zero. closestEntity is shared
 * state: the start check sets it, tick and the continue check read it, and reset clears it.
 */
package com.evmelia.entities.goals;

import java.util.EnumSet;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityPredicate;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.EntityPredicates;

public class DeGoalLookAt extends Goal
{
    protected final MobEntity entity;
    protected final Class <? extends LivingEntity > watchedClass;
    protected final EntityPredicate entityPredicate;
    protected final float maxDistance;
    protected final int lookDuration;
    protected final int chance;

    protected Entity closestEntity;
    protected int lookTime;

    public DeGoalLookAt(MobEntity entityIn , int lookDuration , int chance , float maxDistance , Class <? extends LivingEntity > watchTargetClass)
    {
        this.entity = entityIn;
        this.watchedClass = watchTargetClass;
        this.maxDistance = maxDistance;
        this.lookDuration = lookDuration;
        this.chance = chance;
        // Claims only the LOOK flag, so this goal can run alongside a movement goal.
        this.func_220684_a(EnumSet.of (Goal.Flag.LOOK));

        // Identity comparison: only the exact player class gets the extra EntityPredicates test;
        // subclasses of it take the plain predicate.
        if (watchTargetClass == PlayerEntity.class)
            this.entityPredicate = new EntityPredicate().func_221013_a(maxDistance).func_221011_b().func_221008_a().func_221009_d().func_221012_a(
                (livingEntity ) -> EntityPredicates.func_200820_b(entityIn).test(livingEntity));
        else
            this.entityPredicate = new EntityPredicate().func_221013_a(maxDistance).func_221011_b().func_221008_a().func_221009_d();

    }

    /**
     * Returns whether the Goal should begin execution.
     */
    public boolean func_75250_a()
    {
        // nextInt(chance) throws if chance is zero or negative; with chance 20 the lookup runs on
        // about one call in 20.
        if (this.entity.func_70608_bn())
            return false;
        else if (this.entity.func_70681_au().nextInt(this.chance) != 0)
            return false;
        else
        {
            // The player lookup takes no class or box; other classes are searched in the mob's box
            // grown by maxDistance horizontally and 3 blocks vertically.
            if (this.watchedClass == PlayerEntity.class)
                this.closestEntity = this.entity.field_70170_p.func_217372_a (this.entityPredicate , this.entity , this.entity.func_226277_ct_() , this.entity.func_226280_cw_() , this.entity.func_226281_cx_());
            else
                this.closestEntity = this.entity.field_70170_p.func_225318_b(this.watchedClass , this.entityPredicate , this.entity , this.entity.func_226277_ct_() , this.entity.func_226280_cw_() , this.entity.func_226281_cx_() , this.entity.func_174813_aQ().func_72314_b(this.maxDistance , 3.0D , this.maxDistance));

            return this.closestEntity != null ;
        }
    }

    /**
     * Execute a one shot task or start executing a continuous task
     */
    public void func_75249_e()
    {
        // Duration falls in [lookDuration, 2*lookDuration-1]; for example 40 gives 40 to 79 ticks.
        // lookDuration must be positive or nextInt throws.
        this.lookTime = this.lookDuration + this.entity.func_70681_au().nextInt(this.lookDuration);
    }

    /**
     * Keep ticking a continuous task that has already been started
     */
    public void func_75246_d()
    {
        this.entity.func_70671_ap().func_220679_a(this.closestEntity.func_226277_ct_() , this.closestEntity.func_226280_cw_() , this.closestEntity.func_226281_cx_());
        this.lookTime--;
    }

    /**
     * Returns whether an in-progress Goal should continue executing
     */
    public boolean func_75253_b()
    {
        // Compares squared distance, so no square root is needed; maxDistance 8 allows a squared
        // distance of up to 64.
        if (!this.closestEntity.func_70089_S())
            return false;
        else if (this.entity.func_70068_e(this.closestEntity) > this.maxDistance * this.maxDistance)
            return false;
        else
            return this.lookTime > 0;
    }

    /**
     * Reset the task's internal state. Called when this task is interrupted by another one
     */
    public void func_75251_c()
    {
        this.closestEntity = null;
    }
}
