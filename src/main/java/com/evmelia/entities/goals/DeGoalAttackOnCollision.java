package com.evmelia.entities.goals;

import com.evmelia.entities.EntityDeAnimal;

import java.util.EnumSet;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.pathfinding.Path;
import net.minecraft.util.EntityPredicates;

/**
 * Goal that chases the current target and attacks it once it is inside a reach derived from both
 * entities' func_213311_cf values.
 */
public class DeGoalAttackOnCollision extends Goal {
    protected final EntityDeAnimal attacker;
    protected final double speed;
    protected final boolean longMemory;
    /**
     * Cooldown in ticks between hits; checkAndPerformAttack sets attackTick to this after each
     * attack.
     */
    protected final int attackInterval = 20;
    protected long prevGameTime;
    protected int failedPathFindingPenalty = 0;
    protected int delayCounter;
    protected int attackTick;
    protected double targetX;
    protected double targetY;
    protected double targetZ;
    protected Path path;

    public DeGoalAttackOnCollision(EntityDeAnimal attacker, double speed, boolean useLongMemory) {
        this.attacker = attacker;
        this.speed = speed;
        this.longMemory = useLongMemory;
        // MOVE and LOOK are claimed, so other goals that claim either flag cannot run alongside
        // this one.
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    /**
     * Returns whether execution should begin. You can also read and cache any state necessary for execution in this
     * method as well.
     */
    public boolean func_75250_a() {
        long gameTime = this.attacker.field_70170_p.func_82737_E();
        // Throttles start checks to once per 20 game ticks. prevGameTime is updated before the
        // target checks, so a failed check still waits the full 20 ticks.
        if (gameTime - this.prevGameTime < 20L) {
            return false;
        } else {
            this.prevGameTime = gameTime;
            LivingEntity target = this.attacker.func_70638_az();
            if (target == null) {
                return false;
            } else if (!target.func_70089_S()) {
                return false;
            } else {
                this.path = this.attacker.func_70661_as().func_75494_a(target, 0);
                if (this.path != null) {
                    return true;
                } else {
                    // With no path, the goal can still start if the target is already within
                    // attack reach, so an unreachable but adjacent target is still hit.
                    return this.getAttackReachSq(target) >= this.attacker.func_70092_e(target.func_226277_ct_(), target.func_226278_cu_(), target.func_226281_cx_());
                }
            }
        }
    }

    /**
     * Execute a one shot task or start executing a continuous task
     */
    public void func_75249_e() {
        this.attacker.func_70661_as().func_75484_a(this.path, this.speed);
        this.attacker.func_213395_q(true);
        this.delayCounter = 0;
    }

    /**
     * Keep ticking a continuous task that has already been started
     */
    public void func_75246_d() {
        LivingEntity enemy = this.attacker.func_70638_az();

        if (enemy != null) {
            this.attacker.func_70671_ap().func_75651_a(enemy, 30.0F, 30.0F);
            // Squared distance: the 1024 and 256 thresholds below are 32 and 16 blocks.
            double distanceToEnemySq = this.attacker.func_70092_e(enemy.func_226277_ct_(), enemy.func_226278_cu_(), enemy.func_226281_cx_()); // Squared distance to the enemy
            this.delayCounter--;

            // Repath only when the target is remembered or visible, the delay has run out, and
            // either no position has been stored yet (all three zero), the target has moved at
            // least one block since the last repath (squared distance >= 1), or a 5% random roll
            // passes.
            if ((this.longMemory || this.attacker.func_70635_at().func_75522_a(enemy))
                    && this.delayCounter <= 0
                    && (this.targetX == 0.0D && this.targetY == 0.0D && this.targetZ == 0.0D || enemy.func_70092_e(this.targetX, this.targetY, this.targetZ) >= 1.0D || this.attacker.func_70681_au().nextFloat() < 0.05F)) {
                // If we can see the enemy etc. we set the delay for next finding a path to it
                this.targetX = enemy.func_226277_ct_();
                this.targetY = enemy.func_226278_cu_();
                this.targetZ = enemy.func_226281_cx_();
                // The delay ranges from 4 to 35 ticks: 4-10 base, +10 beyond 32 blocks or +5
                // beyond 16, and +15 if no path is found.
                this.delayCounter = 4 + attacker.func_70681_au().nextInt(7); // Wait a random 4-10 ticks
                if (distanceToEnemySq > 1024.0D) {
                    this.delayCounter += 10; // Add 10 more ticks if distance greater than 32 blocks
                } else if (distanceToEnemySq > 256.0D) {
                    this.delayCounter += 5; // Add 5 more ticks if distance greater than 16 blocks
                }

                if (!this.attacker.func_70661_as().func_75497_a(enemy, this.speed)) {
                    this.delayCounter += 15; // Add further 15 ticks if we are unable to find a path
                }
            }

            // Counts down the cooldown but never below 0, so a hit can land on the first tick the
            // target is in reach.
            this.attackTick = Math.max(this.attackTick - 1, 0);
            this.checkAndPerformAttack(enemy, distanceToEnemySq);
        }
    }

    /**
     * Returns whether an in-progress EntityAIBase should continue executing
     */
    public boolean func_75253_b() {
        LivingEntity target = this.attacker.func_70638_az();
        if (target == null) {
            return false;
        } else if (!target.func_70089_S()) {
            return false;
        } else if (!this.longMemory) {
            return !this.attacker.func_70661_as().func_75500_f();
        } else if (!this.attacker.func_213389_a(target.func_233580_cy_())) {
            return false;
        } else {
            return !(target instanceof PlayerEntity) || !target.func_175149_v() && !((PlayerEntity)target).func_184812_l_();
        }
    }

    /**
     * Reset the task's internal state. Called when this task is interrupted by another one
     */
    @Override
    public void func_75251_c() {
        LivingEntity target = this.attacker.func_70638_az();
        // The target is kept only while it passes field_188444_d; otherwise it is cleared before
        // the navigator is reset.
        if (!EntityPredicates.field_188444_d.test(target)) {
            this.attacker.func_70624_b(null);
        }

        this.attacker.func_213395_q(false);
        this.attacker.func_70661_as().func_75499_g();
    }

    protected void checkAndPerformAttack(LivingEntity enemy, double distanceToEnemySq) {
        double attackReachSq = this.getAttackReachSq(enemy);

        // Both the reach and the cooldown must allow the hit. The hook runs before the hit so
        // subclasses see the enemy before damage is applied.
        if (distanceToEnemySq <= attackReachSq && this.attackTick <= 0) {
            this.prevAttackEntity(enemy);
            this.attackTick = attackInterval;
            this.attacker.startAttackAnimation();

            this.attacker.func_70652_k(enemy);
        }

    }
    /**
     * Attacker value w and target value t give 4*w*w + t; only the attacker's part is squared.
     * With w = 1.0 and t = 0.6, reach is 4.6.
     */
    protected double getAttackReachSq(LivingEntity attackTarget) {
        return this.attacker.func_213311_cf() * 2.0F * this.attacker.func_213311_cf() * 2.0F + attackTarget.func_213311_cf();
    }

    // Method to override if needed
    protected void prevAttackEntity(LivingEntity enemy) {

    }
}
