/*
 * Nearest-target acquisition that is only considered while the entity reports isStarving(). Once
 * that holds, target choice is left entirely to the parent NearestAttackableTargetGoal.
 */
package com.evmelia.entities.goals;

import com.evmelia.entities.EntityDeAnimal;

import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;

public class DeTargetGoalHunting<T extends LivingEntity> extends NearestAttackableTargetGoal<T>
{
    private final EntityDeAnimal entity;
    public DeTargetGoalHunting(EntityDeAnimal entity, Class<T> targetClass, int targetChance, boolean checkSight, boolean nearbyOnly, @Nullable Predicate<LivingEntity> targetPredicate)
    {
        super(entity, targetClass, targetChance, checkSight, nearbyOnly, targetPredicate);
        this.entity = entity;
    }

    @Override
    public boolean func_75250_a()
    {
        // Checked first, so the parent's target search never runs for an animal that is not
        // starving.
        if (!this.entity.isStarving())
            return false;

        return super.func_75250_a();
    }
}
