/*
 * Drives a hungry animal to dropped food. When it is hungry, awake, has no attack target and wins
 * a one-in-chance roll, it lists item entities in a box around itself, sorts them nearest first
 * and keeps the first whose stack passes the animal's edible-food test. The chosen item in
 * wantedItemEntity is shared by the start, tick and continuation steps, which walk to it, look at
 * it and take bites from its stack; the reset step clears it. Eating goes on while the animal is
 * not full, the time budget lasts and it is neither sitting, asleep nor targeting anything.
 */
package com.evmelia.entities.goals;

import com.evmelia.entities.EntityDeAnimal;

import java.util.Collections;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;

public class DeGoalEatDroppedItem extends Goal {

    /**
     * Filter for the area query: keeps only item entities that pass the liveness check and for
     * which func_174874_s returns false.
     */
    private static final Predicate<ItemEntity> PREDICATE_ITEM_ENTITY = (itemEntity) -> !itemEntity.func_174874_s() && itemEntity.func_70089_S();
    protected DistanceComparator distanceComparator;
    protected final EntityDeAnimal entity;
    protected final double searchRange;
    protected final double speed;
    /**
     * Odds divisor for the start roll: the goal can start on a check only when nextInt(chance)
     * returns 0, so chance 10 gives about one try in ten; it must be positive.
     */
    protected final int chance;
    protected ItemEntity wantedItemEntity;
    /**
     * Budget counted in continuation checks: set to 300 on start, decremented once per check and
     * raised by 30 per bite, so an animal that keeps eating keeps the goal alive longer.
     */
    protected int timeTryingToEat;
    /**
     * Ticks left before the next bite allowed; set to 20 after each bite and counted down in the
     * tick step.
     */
    protected int eatDelay;

    public DeGoalEatDroppedItem(EntityDeAnimal entity, int chance, double speed, double searchRange) {
        super();

        this.distanceComparator = new DistanceComparator(entity);

        this.entity = entity;
        this.searchRange = searchRange;
        this.chance = chance;
        this.speed = speed;
        this.wantedItemEntity = null;
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    /**
     * Returns whether execution should begin. You can also read and cache any state necessary for execution in this
     * method as well.
     */
    public boolean func_75250_a() {
        if (!this.entity.isHungry()) { // Requires hunger
            return false;
        }

        if(this.entity.func_70608_bn()) { // Not while sleeping
            return false;
        }

        if(this.entity.func_70638_az() != null) { // Do not eat if attack target
            return false;
        }

        if(this.entity.func_70681_au().nextInt(this.chance) != 0) { // Only chance of running
            return false;
        }

        // The cheap state checks and the random roll come first, so the world query runs only on
        // the rare checks that pass them.
        List<ItemEntity> listItemEntities = this.getNearbyItemEntities();
        if (listItemEntities.isEmpty()) {
            return false;
        }
        // Also stores the chosen item in wantedItemEntity, which the start step needs.
        return hasClosestFoodEntity(listItemEntities);
    }

    /**
     * Execute a one shot task or start executing a continuous task
     */
    public void func_75249_e() {
        if (this.entity.isSitting()) {
            this.entity.setSitting(false);
        }
        // Paths toward the item picked by the start check; this method is re-run after a stack is
        // finished to retarget, which also resets both counters.
        this.entity.func_70661_as().func_75497_a(this.wantedItemEntity, this.speed);
        this.timeTryingToEat = 300;
        this.eatDelay = 0;
    }

    /**
     * Keep ticking a continuous task that has already been started
     */
    public void func_75246_d() {
        this.entity.func_70671_ap().func_75651_a(this.wantedItemEntity, 30.0F, 30.0F);
        if(this.eatDelay > 0) {
            this.eatDelay--;
        }
        checkAndPerformEat();
    }

    /**
     * Returns whether an in-progress EntityAIBase should continue executing
     */
    public boolean func_75253_b() {
        if (--this.timeTryingToEat < 0) {
            return false;
        }

        if (!this.wantedItemEntity.func_70089_S()) { // Usually checking if it has been removed is enough for item entities
            return false;
        }

        // Starting needs isHungry but continuing needs only isNotFull, so once started the animal
        // can keep eating past the point where it would have begun.
        if (!this.entity.isNotFull()) { // Requires hunger
            return false;
        }

        if(this.entity.isSitting()) { // Not while sitting
            return false;
        }

        if(this.entity.func_70608_bn()) { // Not while sleeping
            return false;
        }

        if(this.entity.func_70638_az() != null) { // Do not eat if attack target
            return false;
        }

        return true;
    }

    /**
     * Reset the task's internal state. Called when this task is interrupted by another one
     */
    @Override
    public void func_75251_c() {
        this.entity.func_70661_as().func_75499_g();
        this.wantedItemEntity = null;
        this.timeTryingToEat = 0;
        this.eatDelay = 0;
    }

    protected List<ItemEntity> getNearbyItemEntities() {
        return this.entity.field_70170_p.func_175647_a(ItemEntity.class, this.entity.func_174813_aQ().func_72314_b(this.searchRange, this.searchRange, this.searchRange), PREDICATE_ITEM_ENTITY);
    }

    /**
     * Sorts the given list in place, nearest first, and returns on the first edible stack, so the
     * nearest edible item wins; wantedItemEntity is left unchanged when none qualifies.
     */
    private boolean hasClosestFoodEntity(List<ItemEntity> listItemEntities) {
        Collections.sort(listItemEntities, this.distanceComparator);
        for(ItemEntity itemEntity : listItemEntities) {
            if (this.entity.getEdibleFoods().test(itemEntity.func_92059_d())) {
                this.wantedItemEntity = itemEntity;
                return true;
            }
        }
        return false;
    }

    protected void checkAndPerformEat() {
        double distanceSquare = this.entity.func_70068_e(this.wantedItemEntity);
        double eatReach = getEatReachSq();
        if (distanceSquare < eatReach) {
            // Navigation is cleared so the animal stays at the item while it waits out eatDelay
            // between bites.
            this.entity.func_70661_as().func_75499_g();
            if (this.eatDelay <= 0) {
                ItemStack wantedItemStack = this.wantedItemEntity.func_92059_d();
                this.entity.eatFood(wantedItemStack);
                // An emptied stack means the item is used up: the entity is removed and the next
                // nearest food, if any, becomes the target; otherwise the changed stack is written
                // back to the item entity.
                if (wantedItemStack.func_190926_b()) {
                    this.wantedItemEntity.func_70106_y();
                    List<ItemEntity> listItemEntities = this.getNearbyItemEntities();
                    if (!listItemEntities.isEmpty() && hasClosestFoodEntity(listItemEntities)) {
                        this.func_75249_e(); // Start a new navigation if possible
                    }
                } else {
                    this.wantedItemEntity.func_92058_a(wantedItemStack);
                }
                this.entity.startEatingAnimation();
                // After a retarget the start step has just set the budget to 300 and the delay to
                // 0, so these lines leave 330 and 20. If nothing new was found, the removed item
                // fails the liveness check and the goal ends.
                this.timeTryingToEat += 30;
                this.eatDelay = 20;
            }
        } else if (this.entity.func_70661_as().func_75500_f()) {
            this.entity.func_70661_as().func_75497_a(this.wantedItemEntity, this.speed);
        }
    }

    protected double getEatReachSq() {
        // Squared reach is 4 * w * w plus the item's width, which is not squared: an animal of
        // width 1 and an item of width 0.25 give 4.25, so bites happen within about 2.06 blocks.
        return 2.0F * this.entity.func_213311_cf() * this.entity.func_213311_cf() * 2.0F + this.wantedItemEntity.func_213311_cf();
    }

    /**
     * Orders item entities by ascending squared distance from the given entity; equal distances
     * compare as 0.
     */
    public static class DistanceComparator implements Comparator<ItemEntity> {
        private final Entity entity;

        public DistanceComparator(Entity entity) {
            this.entity = entity;
        }

        @Override
        public int compare(ItemEntity itemEntity1, ItemEntity itemEntity2) {
            double distanceFrom1 = this.entity.func_70068_e(itemEntity1);
            double distanceFrom2 = this.entity.func_70068_e(itemEntity2);

            return distanceFrom1 < distanceFrom2 ? -1 : (distanceFrom1 > distanceFrom2 ? 1 : 0);
        }
    }
}
