/*
 * Retargets a creature onto func_70643_av() once for each new func_142015_aE() value, as a
 * single-creature revenge goal does, then spreads the reaction to nearby creatures of the same
 * runtime class. Among those that are EntityDeAnimal, adults receive the same target and
 * non-adults are set to panic. Any other entities found are ignored. The parent start step runs
 * only after all of them have been told.
 */
package com.evmelia.entities.goals;

import com.evmelia.entities.EntityDeAnimal;

import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityPredicate;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.TargetGoal;
import net.minecraft.util.math.AxisAlignedBB;

public class DeTargetGoalHurtByEntityAndAdultHelp extends TargetGoal
{
    private static final EntityPredicate PREDICATE_SUITABLE_TARGET = (new EntityPredicate()).func_221014_c().func_221010_e();
    private int prevRevengeTime;

    public DeTargetGoalHurtByEntityAndAdultHelp(CreatureEntity entity)
    {
        super(entity, true);
        this.func_220684_a(EnumSet.of(Goal.Flag.TARGET));
    }

    public boolean func_75250_a()
    {
        // Because prevRevengeTime is only updated at start, repeated checks after one hit return
        // false until func_142015_aE() changes.
        int lastRevengeTime = this.field_75299_d.func_142015_aE();
        LivingEntity livingEntity = this.field_75299_d.func_70643_av();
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
        // Must run before the loop, because adults are given field_188509_g, which the assignment
        // below fills.
        this.field_75299_d.func_70624_b(this.field_75299_d.func_70643_av());
        this.field_188509_g = this.field_75299_d.func_70638_az();
        this.prevRevengeTime = this.field_75299_d.func_142015_aE();
        this.field_188510_h = 300;

        double targetDistance = this.func_111175_f();
        // The search box is a one-block cube at the creature's position, grown by func_111175_f()
        // on both horizontal axes and by 10 vertically. With a distance of 16 and x at 100, it
        // spans x 84 to 117. Only the creature's own runtime class is requested.
        List<MobEntity> nearbyEntitiesList = this.field_75299_d.field_70170_p.func_225317_b(this.field_75299_d.getClass(), new AxisAlignedBB(this.field_75299_d.func_226277_ct_(), this.field_75299_d.func_226278_cu_(), this.field_75299_d.func_226281_cx_(), this.field_75299_d.func_226277_ct_() + 1.0D, this.field_75299_d.func_226278_cu_() + 1.0D, this.field_75299_d.func_226281_cx_() + 1.0D).func_72314_b(targetDistance, 10.0D, targetDistance));
        Iterator<MobEntity> nearbyEntitiesIt = nearbyEntitiesList.iterator();

        while (nearbyEntitiesIt.hasNext())
        {
            MobEntity nearbyEntity = nearbyEntitiesIt.next();
            if (nearbyEntity instanceof EntityDeAnimal)
            {
                EntityDeAnimal animal = (EntityDeAnimal) nearbyEntity;

                // Adults adopt field_188509_g, the value read back after this creature's own
                // target was set. Non-adults are put into panic instead of being given the target.
                if (animal.isAdult())
                    animal.func_70624_b(this.field_188509_g);
                else
                    animal.setPanic(true);
            }
        }

        super.func_75249_e();
    }
}
