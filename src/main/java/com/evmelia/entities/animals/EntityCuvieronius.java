/*
 * Defines a large plant-eating animal entity. It sets up its wandering, eating, sitting, looking
 * and sleeping goals, then swaps a group of growth-dependent goals in and out at priority 2
 * whenever updateAIFromGrowthStage runs. On each tick, one side advances the sitting, sleeping and
 * running animation trackers and the trunk yaw chain, and the other side sets the animate flag
 * from the entity's motion value. The running tracker reads that flag, so the two branches work
 * through it together. Pose-based sizes, a scaled eye height, sounds and edible foods complete the
 * entity's stats.
 */
package com.evmelia.entities.animals;

import com.evmelia.api.IMammal;
import com.evmelia.database.DeExtinctedAnimal;
import com.evmelia.entities.EntityDeAnimal;
import com.evmelia.entities.animations.AnimationCalculator;
import com.evmelia.entities.animations.AnimationControlled;
import com.evmelia.entities.animations.YawChainAnimator;
import com.evmelia.entities.goals.DeGoalAttackOnCollision;
import com.evmelia.entities.goals.DeGoalEatDroppedItem;
import com.evmelia.entities.goals.DeGoalFloatInLiquid;
import com.evmelia.entities.goals.DeGoalFollowParent;
import com.evmelia.entities.goals.DeGoalLookAt;
import com.evmelia.entities.goals.DeGoalLookRandomly;
import com.evmelia.entities.goals.DeGoalPanicChildWarnOthers;
import com.evmelia.entities.goals.DeGoalSitNatural;
import com.evmelia.entities.goals.DeGoalSleepAtNight;
import com.evmelia.entities.goals.DeGoalWalkAllowWater;
import com.evmelia.init.DeDatabase;
import com.evmelia.init.DeSounds;

import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.Pose;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * The goal fields below stay null until func_184651_r assigns them.
 */
@SuppressWarnings("EntityConstructor")
public class EntityCuvieronius extends EntityDeAnimal implements IMammal {
    
    // SIZE
    private static final EntitySize SIZE_STANDING = new EntitySize(1.6f, 3.5f, false);
    /**
     * Swimming keeps the full standing box of 1.6 by 3.5.
     */
    private static final EntitySize SIZE_SWIMMING = new EntitySize(1.6f, 3.5f, false);
    /**
     * Crouching and sleeping share a box lowered from 3.5 to 2 high at the same width, so the
     * hitbox shrinks while the animal is down.
     */
    private static final EntitySize SIZE_CROUCHING = new EntitySize(1.6f, 2f, false);
    private static final EntitySize SIZE_SLEEPING = new EntitySize(1.6f, 2f, false);
    
    // AI: GOALS
    private DeGoalAttackOnCollision aiAttackOnCollide;
    /**
     * These growth-dependent goals are held in fields so that updateAIFromGrowthStage can remove
     * and re-add the exact same instances instead of piling up new ones.
     */
    private DeGoalPanicChildWarnOthers aiPanicChild;
    private DeGoalFollowParent aiFollowParent;
    
    // ANIMATION
    private AnimationControlled sittingAnimation = new AnimationControlled(60);
    /**
     * Each tracker is fed a boolean every tick in func_70071_h_. The client-only getters at the
     * end of the class read it back, interpolated.
     */
    private AnimationControlled sleepingAnimation = new AnimationControlled(30);
    private AnimationControlled runningAnimation = new AnimationControlled(12);
    /**
     * Public so that code outside this class can read the trunk's yaw chain. It is ticked
     * alongside the animation trackers with the arguments 5, 90f and 6f.
     */
    public YawChainAnimator trunkBufferYaw = new YawChainAnimator();
    
    public EntityCuvieronius(EntityType<? extends EntityDeAnimal> type, World worldIn) {
        super(type, worldIn);
    }
    
    // ================================================================================
    // INITIALISATION
    // ================================================================================
    
    @Override
    public DeExtinctedAnimal getAnimal() {
        // Links this entity to its DATA_CUVIERONIUS entry in DeDatabase.
        return DeDatabase.DATA_CUVIERONIUS;
    }
    
    /**
     * Adds the fixed goals and creates the three growth-dependent ones without adding them.
     * Priority 2 is left empty here because updateAIFromGrowthStage fills it. Lower numbers take
     * precedence, so floating at 0 outranks wandering at 1 and sleeping at 6.
     */
    @Override
    protected void func_184651_r() {
        
        // GOALS
        this.aiAttackOnCollide = new DeGoalAttackOnCollision(this, 1.0D, true);
        // Created here but only put into field_70714_bg by updateAIFromGrowthStage, which relies
        // on these fields being non-null.
        this.aiFollowParent = new DeGoalFollowParent(this, 6.0D, 0.5D, 1.0D, 10.0D, 7.0D);
        this.aiPanicChild = new DeGoalPanicChildWarnOthers(this, 1.2D, 1.2D, 10, 7);
        
        this.field_70714_bg.func_75776_a(0, new DeGoalFloatInLiquid(this, 0.9D));
        this.field_70714_bg.func_75776_a(1, new DeGoalWalkAllowWater(this, 10, 0.6D, 0.8D, 10, 1000, 500, 10, 7));
        this.field_70714_bg.func_75776_a(3, new DeGoalEatDroppedItem(this, 20, 0.6D, 8.0D));
        this.field_70714_bg.func_75776_a(4, new DeGoalSitNatural(this, 700, 1000, 1000, 6000, 6000));
        this.field_70714_bg.func_75776_a(5, new DeGoalLookAt(this, 60, 300, 4.0f, PlayerEntity.class));
        // Looking at a player and looking around share priority 5.
        this.field_70714_bg.func_75776_a(5, new DeGoalLookRandomly(this, 300, 60));
        this.field_70714_bg.func_75776_a(6, new DeGoalSleepAtNight(this, 1000, 500, 250));
        
        // TARGETS
        this.field_70715_bh.func_75776_a(0, (new HurtByTargetGoal(this, new Class[0])).func_220794_a(new Class[0]));
    }
    
    /**
     * Removes all three growth-dependent goals first, so repeated calls never leave a duplicate or
     * a goal from the wrong stage. It then adds back only those that match func_70631_g_.
     */
    @Override
    protected void updateAIFromGrowthStage(int growthStage) {
        
        // REMOVE GOALS
        this.field_70714_bg.func_85156_a(this.aiAttackOnCollide);
        this.field_70714_bg.func_85156_a(this.aiFollowParent);
        this.field_70714_bg.func_85156_a(this.aiPanicChild);
        
        // ADD GOALS
        if (this.func_70631_g_()) {
            // Young animals follow a parent and panic instead of attacking; both goals sit at
            // priority 2.
            this.field_70714_bg.func_75776_a(2, this.aiFollowParent);
            this.field_70714_bg.func_75776_a(2, this.aiPanicChild);
        } else {
            // Grown animals get only the collision attack, also at priority 2.
            this.field_70714_bg.func_75776_a(2, this.aiAttackOnCollide);
        }
        
    }
    
    // ================================================================================
    // SECONDARY ACTIONS
    // ================================================================================
    
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        
        // When field_72995_K is set, only the trackers advance; the flag update in the else branch
        // runs only when it is clear. Each branch therefore handles one half of the running
        // animation.
        if (this.field_70170_p.field_72995_K) {
            this.trunkBufferYaw.tick(this, 5, 90f, 6f);
            this.sittingAnimation.tick(this.isSitting());
            this.sleepingAnimation.tick(this.func_70608_bn());
            // The running tracker follows the animate flag, which the other branch writes from
            // motion.
            this.runningAnimation.tick(this.isAnimating0());
        } else {
            // The flag turns on above 0.012 and off at or below it. For example, 0.02 sets it and
            // 0.01 clears it. The setter is called only when the value actually changes.
            if (this.func_213322_ci().func_189985_c() > 0.012) {
                if (!this.isAnimating0()) this.setAnimate0(true);
            } else if (this.isAnimating0()) {
                this.setAnimate0(false);
            }
        }
    
    }
    
    // ================================================================================
    // STATS
    // ================================================================================
    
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
        
        // Any pose the switch does not list falls back to the standing box.
        return SIZE_STANDING;
    }
    
    /**
     * Eye height is 0.8 times the field_220316_b value of the size that super.func_213305_a
     * returns for the pose. A value of 3.5 gives 2.8.
     */
    @Override
    public float func_213348_b(Pose poseIn, EntitySize sizeIn) {
        return 0.8F * super.func_213305_a(poseIn).field_220316_b;
    }
    
    @Override
    protected int getAttackAnimationDuration(Hand hand) {
        // The attack animation lasts 22 for either hand.
        return 22;
    }
    
    @Override
    public boolean isAdult() {
        // Growth stages 6 and above count as adult; stage 5 does not.
        return this.getGrowthStage() > 5;
    }
    
    // ================================================================================
    // SOUNDS
    // ================================================================================
    
    @Override
    protected SoundEvent func_184639_G() {
        // Each sound getter looks up its registered sound through get() on every call.
        return DeSounds.CUVIERONIUS_AMBIENT.get();
    }
    
    @Override
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return DeSounds.CUVIERONIUS_HURT.get();
    }
    
    @Override
    protected SoundEvent func_184615_bR() {
        return DeSounds.CUVIERONIUS_DEATH.get();
    }
    
    // ================================================================================
    // ITEMS
    // ================================================================================
    
    @Override
    public Ingredient getEdibleFoods() {
        // This animal accepts fruits and vegetables, taken from the shared base-class ingredient,
        // as food.
        return EntityDeAnimal.LIST_FOOD_ITEM_FRUITS_VEGGIES;
    }
    
    // ================================================================================
    // EXTRA STUFF
    // ================================================================================
    
    @OnlyIn(Dist.CLIENT)
    @Override
    public float getSittingAnimation(float partialTicks) {
        // Turns the tracker's fraction, interpolated by partialTicks, into a smoothed value
        // through AnimationCalculator. The sleeping and running getters below do the same with
        // their own trackers.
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
        return AnimationCalculator.getAnimationPermanentlySmoothSmoothSin(this.runningAnimation.getAnimationFraction(partialTicks));
    }
    
}
