package com.evmelia.entities.goals;

import com.evmelia.entities.EntityDeAnimal;

import java.util.function.Predicate;

import javax.annotation.Nonnull;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.util.EntityPredicates;
import net.minecraft.util.math.MathHelper;

/**
 * Attack goal that turns the damage done to edible targets into reduced hunger when the goal
 * stops.
 */
public class DeGoalAttackOnCollisionAndEat extends DeGoalAttackOnCollision {
    protected final Predicate<LivingEntity> targetEntitySelector;
    private LivingEntity attackedEntity = null;
    private double damageDone;

    public DeGoalAttackOnCollisionAndEat(EntityDeAnimal attacker, double speed, boolean useLongMemory, @Nonnull Predicate<LivingEntity> targetPredicate) {
        super(attacker, speed, useLongMemory);
        this.targetEntitySelector = targetPredicate;
    }

    // Store the attacked entity if it is what we want to eat
    @Override
    protected void prevAttackEntity(LivingEntity enemy) {
        // The last enemy is recorded on every hit, but damage is only summed for enemies that pass
        // the predicate.
        attackedEntity = enemy;
        if (this.targetEntitySelector != null && this.targetEntitySelector.test(enemy)) {
            ModifiableAttributeInstance attackAttribute = this.attacker.func_110148_a(Attributes.field_233823_f_);
            if(attackAttribute != null) {
                // Adds the attacker's attribute value per hit, not the health the target actually
                // lost.
                damageDone += attackAttribute.func_111126_e();
            }
        }
    }

    /**
     * Reset the task's internal state. Called when this task is interrupted by another one
     */
    @Override
    public void func_75251_c() {
        if (this.attackedEntity != null && damageDone > 0) {
            // The target/attacker max-health ratio is clamped to 0..1, so a target with more
            // health than the attacker gets no bonus. With target 20, attacker 40 and damageDone
            // 12: 0.5 * 12 = 6.
            float healthDone = MathHelper.func_76131_a(this.attackedEntity.func_110138_aP()/this.attacker.func_110138_aP(), 0f,1f)*(float)this.damageDone; // How much health has the entity lost
            // 6 / 20 of a max hunger of 100 gives 30. The cast truncates, so small results become
            // 0.
            this.attacker.decreaseHunger((int)(healthDone/this.attackedEntity.func_110138_aP()*attacker.getMaxHunger())); // And how does that convert to a fraction of the attackers max hunger?
        }
        LivingEntity target = this.attacker.func_70638_az();
        if (!EntityPredicates.field_188444_d.test(target)) {
            this.attacker.func_70624_b(null);
        }
        // Cleared so the next run starts counting from zero.
        this.damageDone = 0;
        this.attackedEntity = null;
        this.attacker.func_213395_q(false);
        this.attacker.func_70661_as().func_75499_g();
    }
}
