/*
 * Keeps a young animal near the closest grown animal of its own class. The start check searches a
 * box around the child, skips animals with negative growing age and picks the nearest one, then
 * starts only if it is at least the minimum distance away. The tick step re-paths toward that
 * parent at a random speed. The continuation check ends the goal once the child is close again, 16
 * or more blocks away or grown up, or when the parent is gone; reset drops the parent.
 */
package com.evmelia.entities.goals;

import com.evmelia.entities.EntityDeAnimal;

import java.util.List;

import net.minecraft.entity.ai.goal.Goal;

public class DeGoalFollowParent extends Goal {
    private final EntityDeAnimal child;
    private EntityDeAnimal parent;
    private final double minDistanceSq;
    private final double speedVariation;
    private final double speedBase;
    private double searchXZ;
    private double searchY;
    private int updateCounter;

    public DeGoalFollowParent(EntityDeAnimal entity, double minDistance, double speedFractionMin, double speedFractionMax, double searchXZ, double searchY) {
        this.child = entity;
        // Child width is added before squaring: minDistance 3 and width 1 give minDistanceSq 16.
        minDistance += entity.func_213311_cf();
        this.minDistanceSq = minDistance*minDistance;
        this.searchXZ = searchXZ;
        this.searchY = searchY;
        // Orders the two fractions so speedBase is the lower one and speedVariation is
        // non-negative: 1.2 and 0.8 give base 0.8 and variation 0.4, so speeds fall between 0.8
        // and 1.2.
        if (speedFractionMin <= speedFractionMax) {
            this.speedBase = speedFractionMin;
            this.speedVariation = speedFractionMax - speedFractionMin;
        } else {
            this.speedBase = speedFractionMax;
            this.speedVariation = speedFractionMin - speedFractionMax;
        }
    }

    public boolean func_75250_a() {
        if(this.child.func_70608_bn()) { // Does not need to follow if sleeping
            return false;
        }

        if (!this.child.func_70631_g_()) {
            return false;
        } else {
            List<EntityDeAnimal> list = this.child.field_70170_p.func_217357_a(this.child.getClass(), this.child.func_174813_aQ().func_72314_b(this.searchXZ, this.searchY, this.searchXZ));
            EntityDeAnimal closestParent = null;
            double distanceParentSq = Double.MAX_VALUE;

            for(EntityDeAnimal possibleParent : list) {
                if(possibleParent.getGrowingAge() >= 0) { // Only follow from ages, 0 to Inf (ages less are children)
                    double distancePossibleParentSq = this.child.func_70068_e(possibleParent);
                    // Uses not-greater, so an equal distance replaces the current pick and the
                    // later candidate in the list wins ties.
                    if (!(distancePossibleParentSq > distanceParentSq)) {
                        distanceParentSq = distancePossibleParentSq;
                        closestParent = possibleParent;
                    }
                }
            }

            if (closestParent == null) {
                return false;
            } else if (distanceParentSq < this.minDistanceSq) {
                return false;
            } else {
                this.parent = closestParent;
                return true;
            }
        }
    }

    public void func_75249_e() {
        if(this.child.isSitting()) {
            this.child.setSitting(false); // Stand up
        }
        this.updateCounter = 0;
    }

    public void func_75246_d() {
        // Post-decrement with a reset to 10 re-paths on the first tick and then every 11 ticks,
        // each time with a fresh random speed.
        if (this.updateCounter-- <= 0) {
            this.updateCounter = 10;
            this.child.func_70661_as().func_75497_a(this.parent, this.speedBase + this.speedVariation * this.child.func_70681_au().nextDouble());
        }
    }

    public boolean func_75253_b() {
        if (!this.parent.func_70089_S()) {
            return false;
        } else if (!this.child.func_70631_g_()) { // If the child has grown we no longer need to follow its parent
            return false;
        } else {
            double distanceSq = this.child.func_70068_e(this.parent);
            return distanceSq >= this.minDistanceSq && distanceSq < 256.0D;
        }
    }

    @Override
    public void func_75251_c() {
        this.parent = null;
    }
}
