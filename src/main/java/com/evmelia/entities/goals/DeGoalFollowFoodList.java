package com.evmelia.entities.goals;

import com.evmelia.entities.EntityDeAnimal;

import java.util.EnumSet;

import net.minecraft.entity.EntityPredicate;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

/**
 * Goal to walk toward the closest matching player while that player holds an edible item.
 */
public class DeGoalFollowFoodList extends Goal {

    protected static final EntityPredicate PLAYER_PREDICATE = (new EntityPredicate()).func_221013_a(10.0D).func_221008_a().func_221011_b().func_221009_d().func_221014_c();
    protected final EntityDeAnimal entity;
    protected final double distanceToPlayerSq;
    protected final double speed;
    protected final int chance;
    protected PlayerEntity closestPlayer;

    public DeGoalFollowFoodList(EntityDeAnimal entity, int chance, double speed, double distanceToPlayer) {
        this.entity = entity;
        // Squared once here because it is compared with squared distances in func_75246_d.
        distanceToPlayerSq = distanceToPlayer*distanceToPlayer;
        this.chance = chance;
        this.speed = speed;
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    /**
     * Returns whether execution should begin. You can also read and cache any state necessary for execution in this
     * method as well.
     */
    public boolean func_75250_a() {
        if(this.entity.func_70608_bn()) { // Not while sleeping
            return false;
        }

        // chance must be positive; on average one check in chance passes.
        if(this.entity.func_70681_au().nextInt(this.chance) != 0) { // Only chance on running
            return false;
        }

        return hasNearbyPlayerWithWantedItem();
    }

    /**
     * Execute a one shot task or start executing a continuous task
     */
    public void func_75249_e() {
        if(this.entity.isSitting()) {
            this.entity.setSitting(false); // Stand up
        }
    }

    /**
     * Keep ticking a continuous task that has already been started
     */
    public void func_75246_d() {
        // closestPlayer is not null here, because func_75253_b has just found it.
        this.entity.func_70671_ap().func_75651_a(this.closestPlayer, this.entity.func_184649_cE() + 20, this.entity.func_70646_bf());
        // Stops inside the set distance so the animal waits near the player; outside it, a new
        // path is set on every tick.
        if (this.entity.func_70068_e(this.closestPlayer) < this.distanceToPlayerSq) {
            this.entity.func_70661_as().func_75499_g();
        } else {
            this.entity.func_70661_as().func_75497_a(this.closestPlayer, this.speed);
        }
    }

    /**
     * Returns whether an in-progress EntityAIBase should continue executing
     */
    public boolean func_75253_b() {
        // Searches again on every check, so the followed player can switch to whoever is now
        // closest.
        return hasNearbyPlayerWithWantedItem();
    }

    /**
     * Reset the task's internal state. Called when this task is interrupted by another one
     */
    @Override
    public void func_75251_c() {
        this.entity.func_70661_as().func_75499_g();
        this.closestPlayer = null;
    }

    public boolean hasNearbyPlayerWithWantedItem() {
        this.closestPlayer = this.entity.field_70170_p.func_217370_a(PLAYER_PREDICATE, this.entity);
        if (this.closestPlayer == null) {
            return false;
        } else {
            // Either of the two stacks checked is enough to follow.
            return isWantedItem(this.closestPlayer.func_184614_ca()) || isWantedItem(this.closestPlayer.func_184592_cb());
        }
    }

    protected boolean isWantedItem(ItemStack stack) {
        return this.entity.getEdibleFoods().test(stack);
    }
}
