/*
 * Defines a land-and-water animal whose goals switch between a child set (following a parent,
 * panicking) and an adult set (hunting small fish and attacking on collision) as its growth stage
 * changes. func_184651_r builds those four goals and registers the fixed ones;
 * updateAIFromGrowthStage then swaps in the stage-dependent ones, so it relies on those fields
 * already existing. The sliding, swimming and sitting flags choose a pose, and each pose picks one
 * of three boxes. Where field_72995_K is true, the same flags drive three animations that the
 * client-only getters smooth for rendering.
 */
package com.evmelia.entities.animals;

import com.evmelia.database.DeExtinctedAnimal;
import com.evmelia.entities.EntityDeAnimal;
import com.evmelia.entities.EntityDeWaterAndLand;
import com.evmelia.entities.animations.AnimationCalculator;
import com.evmelia.entities.animations.AnimationControlled;
import com.evmelia.entities.goals.DeGoalAttackOnCollisionAndEat;
import com.evmelia.entities.goals.DeGoalEatDroppedItem;
import com.evmelia.entities.goals.DeGoalFollowParent;
import com.evmelia.entities.goals.DeGoalJumpOverWater;
import com.evmelia.entities.goals.DeGoalLookAt;
import com.evmelia.entities.goals.DeGoalLookRandomly;
import com.evmelia.entities.goals.DeGoalPanicChildWarnOthers;
import com.evmelia.entities.goals.DeGoalSitSlide;
import com.evmelia.entities.goals.DeGoalSleepAtNight;
import com.evmelia.entities.goals.DeGoalWalkLandAndSwim;
import com.evmelia.entities.goals.DeTargetGoalNearestWhenHungry;
import com.evmelia.init.DeDatabase;
import com.evmelia.init.DeSounds;

import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.Pose;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class EntityAnthropornis extends EntityDeWaterAndLand {

	/**
	 * Width stays 0.55 in all three boxes; only height changes, from 1.40 standing to 1.25 sitting
	 * and 0.50 sliding, which getEntitySize also uses for swimming.
	 */
	private static final EntitySize SIZE_STANDING = new EntitySize(0.55F, 1.40F, false);;
	private static final EntitySize SIZE_SITTING = new EntitySize(0.55F, 1.25F, false);;
	private static final EntitySize SIZE_SLIDING = new EntitySize(0.55F, 0.50F, false);;

    /**
     * Stage-dependent goals are kept in fields so that updateAIFromGrowthStage can hand the same
     * instances to func_85156_a before re-adding the set for the current stage.
     */
    private DeTargetGoalNearestWhenHungry<LivingEntity> aiTargetFish;
	private DeGoalAttackOnCollisionAndEat aiAttackOnCollide;
	private DeGoalPanicChildWarnOthers aiPanicChild;
    private DeGoalFollowParent aiFollowParent;
	
	/**
	 * Each animation is ticked in func_70071_h_ with its matching state flag and read back through
	 * the client-only getters below.
	 */
	private AnimationControlled sittingAnimation = new AnimationControlled(20);
	private AnimationControlled sleepingAnimation = new AnimationControlled(30);
	public AnimationControlled slidingAnimation = new AnimationControlled(15);
	
	public EntityAnthropornis(EntityType<? extends EntityDeWaterAndLand> type, World worldIn) {
		super(type, worldIn);
	}

	@Override
    public DeExtinctedAnimal getAnimal() {
        return DeDatabase.DATA_ANTHROPORNIS;
    }
	
	@Override
	protected void func_184651_r() {
		// The collision attack and the hunger target share LIST_ENTITY_FOOD_SMALL_FISH, so the
		// targets picked and the prey the attack accepts come from the same list.
		aiAttackOnCollide = new DeGoalAttackOnCollisionAndEat(this, 1.0D, true, LIST_ENTITY_FOOD_SMALL_FISH);
	    aiTargetFish = new DeTargetGoalNearestWhenHungry<LivingEntity>(this, LivingEntity.class, 50, true, true, LIST_ENTITY_FOOD_SMALL_FISH);
	    aiFollowParent = new DeGoalFollowParent(this, 3.0D, 1.0D, 1.0D, 10.0D, 7.0D);
        aiPanicChild = new DeGoalPanicChildWarnOthers(this, 1D, 1D, 10, 7);
		
        // Fixed goals are added here once; the four stage-dependent ones are left out and placed
        // at number 2 by updateAIFromGrowthStage.
        field_70714_bg.func_75776_a(0, new DeGoalWalkLandAndSwim(this, 5, 0.5D, 1.0D, 150, 15, 40, 10, 7));
        field_70714_bg.func_75776_a(1, new DeGoalJumpOverWater(this, 10));
        field_70714_bg.func_75776_a(3, new DeGoalEatDroppedItem(this, 20, 1.0D, 8D));
		field_70714_bg.func_75776_a(4, new DeGoalSitSlide(this, 700, 0.3F, 1000, 1000, 5000, 1000));
        field_70714_bg.func_75776_a(5, new DeGoalLookAt(this, 60, 300, 4.0F, PlayerEntity.class));
	    field_70714_bg.func_75776_a(5, new DeGoalLookRandomly(this, 300, 60));
	    field_70714_bg.func_75776_a(6, new DeGoalSleepAnthropornis(this));
	    field_70715_bh.func_75776_a(0, (new HurtByTargetGoal(this)).func_220794_a());
	}
	
	@Override
	protected void updateAIFromGrowthStage(int growthStage) {
		// All four stage goals go to func_85156_a first, whatever the current stage, so a change
		// from child to adult does not leave the child pair registered next to the adult pair.
		field_70714_bg.func_85156_a(aiAttackOnCollide);
        field_70715_bh.func_85156_a(aiTargetFish);
        field_70714_bg.func_85156_a(aiFollowParent);
        field_70714_bg.func_85156_a(aiPanicChild);
		// Children get following and panic at number 2; otherwise the attack goes to
		// field_70714_bg at 2 and the fish target to field_70715_bh at 1.
		if (func_70631_g_()) {
			field_70714_bg.func_75776_a(2, aiFollowParent);
            field_70714_bg.func_75776_a(2, aiPanicChild);
		} else {
	        field_70714_bg.func_75776_a(2, aiAttackOnCollide);
	        field_70715_bh.func_75776_a(1, aiTargetFish);
		}
	}
	
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// Animations tick only when field_72995_K is true; the state flags they read are set
		// elsewhere.
		if (field_70170_p.field_72995_K) {
			slidingAnimation.tick(isSliding());
			sittingAnimation.tick(isSitting());
			sleepingAnimation.tick(func_70608_bn());
		}
	}
	
	@Override
	protected void updatePose() {
		// Order sets precedence: sliding beats swimming, swimming beats sitting, and standing is
		// the fallback. Each pose is applied only if func_213298_c accepts it, and if none is
		// accepted the pose is left as it was.
		if (isSliding() && func_213298_c(Pose.FALL_FLYING)){
			func_213301_b(Pose.FALL_FLYING);
		} else if (func_203007_ba() && func_213298_c(Pose.SWIMMING)) {
			func_213301_b(Pose.SWIMMING);
		} else if (isSitting() && func_213298_c(Pose.CROUCHING)) {
			func_213301_b(Pose.CROUCHING);
		} else if (func_213298_c(Pose.STANDING)) {
			func_213301_b(Pose.STANDING);
		}
	}
	
	@Override
    public EntitySize getEntitySize(Pose pose) {
        switch (pose) {
        	// FALL_FLYING has no box of its own and falls through, so sliding and swimming share
        	// the same low 0.50 box.
        	case FALL_FLYING: 
        	case SWIMMING: return SIZE_SLIDING;
		    case CROUCHING: return SIZE_SITTING;
		    default: return SIZE_STANDING;
        }
    }

	@Override
	public float func_213348_b(Pose pose, EntitySize size) {
		// The size argument is ignored and height comes from the pose's box, e.g. a height of 0.50
		// gives 0.65 while sliding, and a height of 1.40 gives 1.26 otherwise.
		if (isSliding()) return 1.3F * super.func_213305_a(pose).field_220316_b;
        return 0.9F * super.func_213305_a(pose).field_220316_b;
    }
	
	@Override
	public void setSleeping(boolean isSleeping) {
        // Falling asleep forces sitting on unless the animal is already sitting or sliding; waking
        // only clears flag 2 and leaves sitting as it was.
        if (isSleeping && !isSitting() && !isSliding()) setSitting(true);
        setDeFlag(2, isSleeping);
	}
	
    public float getHeightForSwimming() {
        // Always measured from the standing box whatever the current pose, e.g. a height of 1.40
        // gives 0.42.
        return 0.3F * func_213305_a(Pose.STANDING).field_220316_b;
    }
    
    @Override
	public void setPanic(boolean shouldPanic) {
		// aiPanicChild is created in func_184651_r, so this needs that call to have run first.
		aiPanicChild.setShouldPanic(shouldPanic);
	}
	
	@Override
	public boolean isAdult() {
		// Adult from stage 4 up; updateAIFromGrowthStage chooses goals by func_70631_g_, not by
		// this.
		return getGrowthStage() > 3;
	}
	
	@Override
	public boolean func_174814_R() {
        return super.func_174814_R() || this.func_70090_H();
    }

	@Override
	protected SoundEvent func_184639_G() {
		return DeSounds.ANTHROPORNIS_AMBIENT.get();
	}
	
	@Override
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
		return DeSounds.ANTHROPORNIS_HURT.get();
	}

	@Override
	protected SoundEvent func_184615_bR() {
		return DeSounds.ANTHROPORNIS_DEATH.get();
	}
	
	@Override
	protected float func_70599_aP() {
		// Volume grows with getGrowthScaled: a scaled value of 0 gives 0.4, 0.5 gives 0.5 and 1
		// gives 0.6.
		return 0.4F + (0.2F * getGrowthScaled());
	}
	
	@Override
	public int func_70627_aG() {
		// Adds up to 300 to the inherited interval as growth rises, e.g. a scaled value of 0.5
		// adds 150; the int cast drops any fraction.
		return super.func_70627_aG() + (int)(300F * getGrowthScaled());
	}
	
    @Override
    public Ingredient getEdibleFoods() {
        return LIST_FOOD_ITEM_FISH;
    }

	@OnlyIn(Dist.CLIENT)
    public float getSittingAnimation(float partialTick) {
 		return AnimationCalculator.getAnimationPermanentlySmoothSmoothSin(this.sittingAnimation.getAnimationFraction(partialTick));
 	}
 	
    @OnlyIn(Dist.CLIENT)
    public float getSleepingAnimation(float partialTick) {
    	return AnimationCalculator.getAnimationPermanentlySmoothSmoothSin(this.sleepingAnimation.getAnimationFraction(partialTick));
    } 
    
 	@OnlyIn(Dist.CLIENT)
 	public float getSlidingAnimation(float partialTick) {
    	// The steep curve is used while slidingAnimation is running and the smoother one
    	// otherwise, so the same fraction can map to different values depending on isRunning().
    	if (this.slidingAnimation.isRunning()) {
    		return AnimationCalculator.getAnimationPermanentlySteepSmoothSin(this.slidingAnimation.getAnimationFraction(partialTick));
    	} else {
    		return AnimationCalculator.getAnimationPermanentlySmoothSmoothSin(slidingAnimation.getAnimationFraction(partialTick));
    	}
	}
 	
	/**
	 * Replaces the base start, continue and stop steps of the sleep goal; as a non-static inner
	 * class it needs an enclosing EntityAnthropornis to be built, which func_184651_r supplies.
	 */
	public class DeGoalSleepAnthropornis extends DeGoalSleepAtNight {
		
		public DeGoalSleepAnthropornis(EntityDeAnimal entity, int nextSleepTry, int chanceToSleep, int chanceToWakeUp) {
			super(entity, nextSleepTry, chanceToSleep, chanceToWakeUp);
		}
		
		public DeGoalSleepAnthropornis(EntityDeAnimal entity) {
			// These defaults match the values EntityArctotherium passes to DeGoalSleepAtNight
			// directly.
			this(entity, 1000, 500, 250);
		}
		
		@Override
		public void func_75249_e() {
			// Calls func_75499_g on the func_70661_as result first; setSleeping(true) then also
			// applies the sit rule in setSleeping.
			entity.func_70661_as().func_75499_g();
            entity.setSleeping(true);
		}
		
		@Override
		public boolean func_75253_b() {
        	// Sleep continues only while func_70638_az is null, none of func_203007_ba,
        	// func_70090_H or func_180799_ab is true, func_184187_bx is null and shouldWakeUp() is
        	// false; any one failing ends it.
        	if (entity.func_70638_az() != null) return false;
        	if (entity.func_203007_ba() || entity.func_70090_H() || entity.func_180799_ab())  return false;
        	if (entity.func_184187_bx() != null) return false;
        	return !shouldWakeUp();
		}

		@Override
		public void func_75251_c() {
			// cooldown restarts from nextSleepAttempt, 1000 with the default constructor, before
			// the sleep flag is cleared.
			cooldown = nextSleepAttempt;
			entity.setSleeping(false);
		}
		
	}

}
