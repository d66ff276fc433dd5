/*
 * Nearest-target acquisition that only runs while the entity reports isReallyStarving(). Once that
 * holds, the search is left to the parent NearestAttackableTargetGoal.
 */
package com.evmelia.entities.goals;

import com.evmelia.entities.EntityDeAnimal;

import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;

public class DeTargetGoalNearestWhenReallyStarving<T extends LivingEntity> extends NearestAttackableTargetGoal<T>
{
    private final EntityDeAnimal entity;
    public DeTargetGoalNearestWhenReallyStarving(EntityDeAnimal entity, Class<T> targetClass, int targetChance, boolean checkSight, boolean nearbyOnly, @Nullable Predicate<LivingEntity> targetPredicate)
    {
        super(entity, targetClass, targetChance, checkSight, nearbyOnly, targetPredicate);
        this.entity = entity;
    }

    @Override
    public boolean func_75250_a()
    {
        // Checked before the parent, so the parent's search and its random chance are skipped
        // unless the animal is really starving.
        if (!this.entity.isReallyStarving())
            return false;

        return super.func_75250_a();
    }
}
