/*
 * Defines a meat-eating animal entity whose targeting changes as it grows. Young animals follow a
 * parent and panic, and from stage 3 they hunt from a short prey list. Adults attack and eat, hunt
 * from a longer list that adds the mod's own animals, and target players through a separate goal.
 * func_184651_r creates the attack, follow, panic and player-target goals once.
 * updateAIFromGrowthStage removes every growth-dependent goal before adding the set for the
 * current stage, building a fresh hunting target goal each time. On each tick, one side advances
 * the animation trackers while the other sets the func_70031_b flag from motion, which the running
 * tracker then reads.
 */
package com.evmelia.entities.animals;

import com.evmelia.database.DeExtinctedAnimal;
import com.evmelia.entities.EntityDeAnimal;
import com.evmelia.entities.animations.AnimationCalculator;
import com.evmelia.entities.animations.AnimationControlled;
import com.evmelia.entities.goals.DeGoalAttackOnCollisionAndEat;
import com.evmelia.entities.goals.DeGoalEatDroppedItem;
import com.evmelia.entities.goals.DeGoalFloatInLiquid;
import com.evmelia.entities.goals.DeGoalFollowParent;
import com.evmelia.entities.goals.DeGoalLookAt;
import com.evmelia.entities.goals.DeGoalLookRandomly;
import com.evmelia.entities.goals.DeGoalPanicChildWarnOthers;
import com.evmelia.entities.goals.DeGoalSitNatural;
import com.evmelia.entities.goals.DeGoalSleepAtNight;
import com.evmelia.entities.goals.DeGoalWalkAllowWater;
import com.evmelia.entities.goals.DeTargetGoalNearestWhenHungry;
import com.evmelia.entities.goals.DeTargetGoalNearestWhenReallyStarving;
import com.evmelia.init.DeDatabase;
import com.evmelia.init.DeSounds;
import com.evmelia.utils.PredicateHunters;

import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.Pose;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.merchant.villager.WanderingTraderEntity;
import net.minecraft.entity.passive.CatEntity;
import net.minecraft.entity.passive.ChickenEntity;
import net.minecraft.entity.passive.CowEntity;
import net.minecraft.entity.passive.FoxEntity;
import net.minecraft.entity.passive.MooshroomEntity;
import net.minecraft.entity.passive.OcelotEntity;
import net.minecraft.entity.passive.PandaEntity;
import net.minecraft.entity.passive.PigEntity;
import net.minecraft.entity.passive.PolarBearEntity;
import net.minecraft.entity.passive.RabbitEntity;
import net.minecraft.entity.passive.SheepEntity;
import net.minecraft.entity.passive.TurtleEntity;
import net.minecraft.entity.passive.WolfEntity;
import net.minecraft.entity.passive.horse.DonkeyEntity;
import net.minecraft.entity.passive.horse.HorseEntity;
import net.minecraft.entity.passive.horse.LlamaEntity;
import net.minecraft.entity.passive.horse.MuleEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * The goal fields below stay null until func_184651_r or updateAIFromGrowthStage assigns them.
 */
@SuppressWarnings("ConstantConditions")
public class EntityKelenken extends EntityDeAnimal {
    
    // SIZE
    private static final EntitySize SIZE_STANDING = new EntitySize(0.8f, 1.6f, false);
    /**
     * Swimming keeps the standing box of 0.8 by 1.6.
     */
    private static final EntitySize SIZE_SWIMMING = new EntitySize(0.8f, 1.6f, false);
    /**
     * Crouching and sleeping lower the height from 1.6 to 1.0 at the same width.
     */
    private static final EntitySize SIZE_CROUCHING = new EntitySize(0.8f, 1.0f, false);
    private static final EntitySize SIZE_SLEEPING = new EntitySize(0.8f, 1.0f, false);
    
    // AI: GOALS
    private DeTargetGoalNearestWhenHungry<LivingEntity> aiTargetHunting;
    /**
     * The player target goal is built once and is added only for adults.
     */
    private DeTargetGoalNearestWhenReallyStarving<PlayerEntity> aiTargetPlayer;
    /**
     * Held in fields so that updateAIFromGrowthStage can remove the exact instances it added on
     * the previous call.
     */
    private DeGoalAttackOnCollisionAndEat aiAttackOnCollide;
    private DeGoalPanicChildWarnOthers aiPanicChild;
    private DeGoalFollowParent aiFollowParent;
    
    // ANIMATION
    private AnimationControlled sittingAnimation = new AnimationControlled(20);
    /**
     * Sitting and sleeping use trackers of the same length and are ticked with the extra arguments
     * 1 and 2. Running uses a shorter tracker that is ticked with just its flag.
     */
    private AnimationControlled sleepingAnimation = new AnimationControlled(20);
    private AnimationControlled runningAnimation = new AnimationControlled(10);
    
    // TARGET ENTITIES
    private static final PredicateHunters LIST_HUNTING_CHILD = new PredicateHunters()
            .add(CatEntity.class)
            .add(ChickenEntity.class)
            .add(CowEntity.class)
            .add(DonkeyEntity.class)
            .add(FoxEntity.class)
            .add(HorseEntity.class)
            .add(MooshroomEntity.class)
            .add(MuleEntity.class)
            .add(OcelotEntity.class)
            .add(PigEntity.class)
            .add(PolarBearEntity.class, true)
            .add(RabbitEntity.class)
            .add(SheepEntity.class)
            .add(TurtleEntity.class)
            .add(VillagerEntity.class)
            .add(WanderingTraderEntity.class)
            .add(LlamaEntity.class)
            .add(PandaEntity.class)
            .add(WolfEntity.class, true)
            .add(EntityMacrauchenia.class, true);
    
    /**
     * Prey for adults: the same vanilla animals as the child list above, plus the mod's own
     * animals, of which the child list holds only Macrauchenia. Some entries pass a second true
     * argument. The adult list drops that argument from polar bears, wolves and Macrauchenia,
     * which carried it in the child list. The list is shared by the adult hunting goal and the
     * attack-and-eat goal.
     */
    private static final PredicateHunters LIST_HUNTING_ADULT = new PredicateHunters()
            .add(CatEntity.class)
            .add(ChickenEntity.class)
            .add(CowEntity.class)
            .add(DonkeyEntity.class)
            .add(FoxEntity.class)
            .add(HorseEntity.class)
            .add(MooshroomEntity.class)
            .add(MuleEntity.class)
            .add(OcelotEntity.class)
            .add(PigEntity.class)
            .add(PolarBearEntity.class)
            .add(RabbitEntity.class)
            .add(SheepEntity.class)
            .add(TurtleEntity.class)
            .add(VillagerEntity.class)
            .add(WanderingTraderEntity.class)
            .add(LlamaEntity.class)
            .add(PandaEntity.class)
            .add(WolfEntity.class)
            .add(EntityArctotherium.class, true)
            .add(EntityCanisNehringi.class)
            .add(EntityCuvieronius.class, true)
            .add(EntityMacrauchenia.class)
            .add(EntitySebecus.class)
            .add(EntitySmilodon.class, true)
            .add(EntityTheriodictis.class, true)
            .add(EntityThylacosmilus.class, true);
    
    // ================================================================================
    // INITIALISATION
    // ================================================================================
    
    public EntityKelenken(EntityType<? extends EntityDeAnimal> type, World worldIn) {
        super(type, worldIn);
    }
    
    @Override
    public DeExtinctedAnimal getAnimal() {
        // Links this entity to DATA_KELENKEN in DeDatabase.
        return DeDatabase.DATA_KELENKEN;
    }
    
    /**
     * Adds the fixed goals and creates the attack, follow, panic and player-target goals without
     * adding them. aiTargetHunting is not made here, because its prey list depends on growth stage
     * and updateAIFromGrowthStage builds it.
     */
    @Override
    protected void func_184651_r() {
        
        // GOALS
        this.aiAttackOnCollide = new DeGoalAttackOnCollisionAndEat(this, 1.0, true, LIST_HUNTING_ADULT);
        this.aiFollowParent = new DeGoalFollowParent(this, 3.0, 1.0, 1.0, 10.0, 7.0);
        this.aiPanicChild = new DeGoalPanicChildWarnOthers(this, 1.0, 1.0, 10, 7);
        // Player targeting gets 100, true, true and a null final argument, where the hunting goals
        // pass a prey list instead.
        this.aiTargetPlayer = new DeTargetGoalNearestWhenReallyStarving<>(this, PlayerEntity.class, 100, true, true, null);
        
        this.field_70714_bg.func_75776_a(0, new DeGoalFloatInLiquid(this, 0.8D));
        this.field_70714_bg.func_75776_a(1, new DeGoalWalkAllowWater(this, 100, 0.7D, 1.0D, 100, 1000, 500, 10, 7));
        this.field_70714_bg.func_75776_a(3, new DeGoalEatDroppedItem(this, 50, 1d, 8.0D));
        this.field_70714_bg.func_75776_a(4, new DeGoalSitNatural(this, 700, 1000, 1000, 6000, 6000));
        this.field_70714_bg.func_75776_a(5, new DeGoalLookAt(this, 20, 300, 4.0f, PlayerEntity.class));
        this.field_70714_bg.func_75776_a(5, new DeGoalLookRandomly(this, 300, 60));
        this.field_70714_bg.func_75776_a(6, new DeGoalSleepAtNight(this, 1000, 500, 250));
        
        // TARGETS
        this.field_70715_bh.func_75776_a(0, (new HurtByTargetGoal(this)).func_220794_a());
    }
    
    /**
     * Removes all five growth-dependent goals, from both field_70714_bg and field_70715_bh, before
     * adding the set for the current stage. This way a stage change never leaves hunting or player
     * targeting from the previous stage.
     */
    @Override
    protected void updateAIFromGrowthStage(int growthStage) {
        
        // REMOVE GOALS
        this.field_70714_bg.func_85156_a(this.aiAttackOnCollide);
        this.field_70714_bg.func_85156_a(this.aiFollowParent);
        this.field_70714_bg.func_85156_a(this.aiPanicChild);
        this.field_70715_bh.func_85156_a(this.aiTargetHunting);
        this.field_70715_bh.func_85156_a(this.aiTargetPlayer);
        
        // ADD GOALS: BABY
        if (this.func_70631_g_()) {
            
            // Young animals follow a parent and panic at priority 2 instead of attacking.
            this.field_70714_bg.func_75776_a(2, this.aiFollowParent);
            this.field_70714_bg.func_75776_a(2, this.aiPanicChild);
            
            // Hunting starts only above stage 2. A young animal at stage 3 hunts from the child
            // list, while one at stage 2 gets no hunting target goal at all.
            if (this.getGrowthStage() > 2) {
                // A new goal is built on each call; the instance stored here is the one the next
                // call removes.
                this.aiTargetHunting = new DeTargetGoalNearestWhenHungry<>(this, LivingEntity.class, 50, true, true, LIST_HUNTING_CHILD);
                this.field_70715_bh.func_75776_a(1, this.aiTargetHunting);
            }
        }
        
        // ADD GOALS: ADULT
        else {
            
            // Adults get the attack-and-eat goal at priority 2, which was built with the adult
            // prey list.
            this.field_70714_bg.func_75776_a(2, this.aiAttackOnCollide);
            
            // Adults hunt from the longer list at target priority 1.
            this.aiTargetHunting = new DeTargetGoalNearestWhenHungry<>(this, LivingEntity.class, 50, true, true, LIST_HUNTING_ADULT);
            this.field_70715_bh.func_75776_a(1, this.aiTargetHunting);
            // Player targeting sits at priority 2, behind hunting.
            this.field_70715_bh.func_75776_a(2, this.aiTargetPlayer);
        }
        
    }
    
    // ================================================================================
    // SECONDARY ACTIONS
    // ================================================================================
    
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        
        // When field_72995_K is set, only the trackers advance. Otherwise the func_70031_b flag is
        // updated from motion, and the running tracker reads that flag through func_70051_ag.
        if (this.field_70170_p.field_72995_K) {
            this.sittingAnimation.tick(this.isSitting(), 1, 2);
            this.sleepingAnimation.tick(this.func_70608_bn(), 1, 2);
            this.runningAnimation.tick(this.func_70051_ag());
        } else {
            // The flag turns on above 0.015 and off at or below it. For example, 0.02 sets it and
            // 0.01 clears it. The setter runs only when the value changes.
            if (this.func_213322_ci().func_189985_c() > 0.015) {
                if (!this.func_70051_ag()) this.func_70031_b(true);
            } else if (this.func_70051_ag()) {
                this.func_70031_b(false);
            }
        }
        
    }
    
    // ================================================================================
    // STATS
    // ================================================================================
    
    @SuppressWarnings("ConstantConditions")
    @Override
    public EntitySize getEntitySize(Pose pose) {
        
        // Standing returns before the switch; SWIMMING, CROUCHING and SLEEPING each get their own
        // box.
        if (pose == Pose.STANDING)
            return SIZE_STANDING;
        
        switch (pose) {
            case SWIMMING:
                return SIZE_SWIMMING;
            case CROUCHING:
                return SIZE_CROUCHING;
            case SLEEPING:
                return SIZE_SLEEPING;
        }
        
        // Any other pose falls back to the standing box.
        return SIZE_STANDING;
    }
    
    @Override
    public float func_213348_b(Pose poseIn, EntitySize sizeIn) {
        // Eye height is 1.35 times the field_220316_b value of the size that super.func_213305_a
        // gives for the pose. A value of 1.6 gives 2.16.
        return 1.35F * super.func_213305_a(poseIn).field_220316_b;
    }
    
    @Override
    protected int getAttackAnimationDuration(Hand hand) {
        // The attack animation lasts 22 for either hand.
        return 22;
    }
    
    @Override
    public boolean isAdult() {
        // Growth stages 5 and above count as adult; stage 4 does not.
        return this.getGrowthStage() > 4;
    }
    
    // ================================================================================
    // SOUNDS
    // ================================================================================
    
    @Override
    protected SoundEvent func_184639_G() {
        // Looks up the registered sound through get() on every call, as the hurt and death getters
        // do.
        return DeSounds.KELENKEN_AMBIENT.get();
    }
    
    @Override
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return DeSounds.KELENKEN_HURT.get();
    }
    
    @Override
    protected SoundEvent func_184615_bR() {
        return DeSounds.KELENKEN_DEATH.get();
    }
    
    // ================================================================================
    // ITEMS
    // ================================================================================
    
    @Override
    public Ingredient getEdibleFoods() {
        // This animal accepts meat, taken from the shared base-class ingredient, as food.
        return EntityDeAnimal.LIST_FOOD_ITEM_MEAT;
    }
    
    // ================================================================================
    // EXTRA STUFF
    // ================================================================================
    
    @OnlyIn(Dist.CLIENT)
    @Override
    public float getSittingAnimation(float partialTicks) {
        // Smooths the sitting tracker's fraction, interpolated by partialTicks, through
        // AnimationCalculator. The sleeping and running getters below do the same.
        return AnimationCalculator.getAnimationPermanentlySmoothSmoothSin(this.sittingAnimation.getAnimationFraction(partialTicks));
    }
    
    @OnlyIn(Dist.CLIENT)
    @Override
    public float getSleepingAnimation(float partialTicks) {
        return AnimationCalculator.getAnimationPermanentlySmoothSmoothSin(this.sleepingAnimation.getAnimationFraction(partialTicks));
    }
    
    @OnlyIn(Dist.CLIENT)
    @Override
    public float getRunningAnimation(float partialTicks) {
        // The tracker used here follows the func_70051_ag flag that the other branch of
        // func_70071_h_ sets.
        return AnimationCalculator.getAnimationPermanentlySmoothSmoothSin(this.runningAnimation.getAnimationFraction(partialTicks));
    }
}
