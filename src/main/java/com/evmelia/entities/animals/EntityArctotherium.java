/*
 * Defines a land animal whose hunting depends on growth stage. func_184651_r builds the shared
 * goals and registers the fixed ones. updateAIFromGrowthStage then installs either a child set
 * (follow parent, panic, and from stage 3 a hunting target limited to LIST_HUNTING_CHILD) or an
 * adult set (collision attack, hunting from LIST_HUNTING_ADULT and a starving-only player target).
 * Updates where field_72995_K is false toggle the sprint flag from movement speed; where it is
 * true, the sitting, sleeping and running animations tick from their flags for the client-only
 * getters.
 */
package com.evmelia.entities.animals;

import com.evmelia.api.IMammal;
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
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class EntityArctotherium extends EntityDeAnimal implements IMammal {
	
	/**
	 * Width is 0.9 in every box; sleeping and crouching share height 0.7, swimming is 1.1 and
	 * standing 1.4.
	 */
	private static final EntitySize SIZE_STANDING = new EntitySize(0.9F, 1.4F, false);
	private static final EntitySize SIZE_SWIMMING = new EntitySize(0.9F, 1.1F, false);
	private static final EntitySize SIZE_CROUCHING = new EntitySize(0.9F, 0.7F, false);
	private static final EntitySize SIZE_SLEEPING = new EntitySize(0.9F, 0.7F, false);

	/**
	 * aiTargetHunting is not built in func_184651_r; updateAIFromGrowthStage creates it for a
	 * child past stage 2 or for an adult, and rebuilds it on each such call.
	 */
	private DeTargetGoalNearestWhenHungry<LivingEntity> aiTargetHunting;
	private DeTargetGoalNearestWhenReallyStarving<PlayerEntity> aiTargetPlayer;
	private DeGoalAttackOnCollisionAndEat aiAttackOnCollide;
    private DeGoalPanicChildWarnOthers aiPanicChild;
    private DeGoalFollowParent aiFollowParent;
    
    private AnimationControlled sittingAnimation = new AnimationControlled(20);
	private AnimationControlled sleepingAnimation = new AnimationControlled(20);
	private AnimationControlled runningAnimation = new AnimationControlled(10);
	
	/**
	 * Child prey list of 20 entries: net.minecraft classes plus EntityMacrauchenia, with the
	 * second argument true on polar bear, wolf and Macrauchenia.
	 */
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
	 * Adult prey list: the same 19 net.minecraft classes plus 8 animals from this package. true is
	 * set only on Cuvieronius, Kelenken, Smilodon, Theriodictis and Thylacosmilus, so polar bear,
	 * wolf and Macrauchenia lose the flag they carry in the child list.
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
			.add(EntityCanisNehringi.class)
			.add(EntityCuvieronius.class, true)
			.add(EntityKelenken.class, true)
			.add(EntityMacrauchenia.class)
			.add(EntitySebecus.class)
			.add(EntitySmilodon.class, true)
			.add(EntityTheriodictis.class, true)
			.add(EntityThylacosmilus.class, true);
	
	public EntityArctotherium(EntityType<? extends EntityDeAnimal> type, World worldIn) {
		super(type, worldIn);
	}

	@Override
    public DeExtinctedAnimal getAnimal() {
        return DeDatabase.DATA_ARCTOTHERIUM;
    }
    
	@Override
	protected void func_184651_r() {
	    // The collision attack uses the adult list, matching the adult hunting target added in
	    // updateAIFromGrowthStage.
	    aiAttackOnCollide = new DeGoalAttackOnCollisionAndEat(this, 1.0D, true, LIST_HUNTING_ADULT);
        aiFollowParent = new DeGoalFollowParent(this, 4.0D, 1.0D, 1.0D, 12.D, 7.0D);
        aiPanicChild = new DeGoalPanicChildWarnOthers(this, 1D, 1D, 10, 7);
        // The player target gets null in place of a prey list and is only added for adults, at
        // number 2 behind the hunting target.
        aiTargetPlayer = new DeTargetGoalNearestWhenReallyStarving<PlayerEntity>(this, PlayerEntity.class, 100, true, true, null);
		
		// Fixed goals: floating at 0 and walking at 1; number 2 is left for the stage goals.
		field_70714_bg.func_75776_a(0, new DeGoalFloatInLiquid(this,0.9));
        field_70714_bg.func_75776_a(1, new DeGoalWalkAllowWater(this, 100, 0.7D, 1.0D, 100, 1000, 500, 10, 7));
        field_70714_bg.func_75776_a(3, new DeGoalEatDroppedItem(this, 20, 1.0D, 8D));
        field_70714_bg.func_75776_a(4, new DeGoalSitNatural(this, 700, 1000, 1000, 6000, 6000));
        field_70714_bg.func_75776_a(5, new DeGoalLookAt(this, 60, 300, 4.0F, PlayerEntity.class));
	    field_70714_bg.func_75776_a(5, new DeGoalLookRandomly(this, 300, 60));
	    field_70714_bg.func_75776_a(6, new DeGoalSleepAtNight(this, 1000, 500, 250));
	    field_70715_bh.func_75776_a(0, new HurtByTargetGoal(this).func_220794_a());
	}

	@Override
	protected void updateAIFromGrowthStage(int growthStage) {
        // On later calls the previous aiTargetHunting instance is the one handed over here, since
        // a new one is only built below.
        field_70714_bg.func_85156_a(aiAttackOnCollide);
        field_70714_bg.func_85156_a(aiFollowParent);
        field_70714_bg.func_85156_a(aiPanicChild);
        field_70715_bh.func_85156_a(aiTargetHunting);
        field_70715_bh.func_85156_a(aiTargetPlayer);
		if (func_70631_g_()) {
			field_70714_bg.func_75776_a(2, aiFollowParent);
            field_70714_bg.func_75776_a(2, aiPanicChild);
			// Children hunt only past stage 2: stage 3 builds a target on LIST_HUNTING_CHILD but
			// stage 2 adds none, and no child gets aiAttackOnCollide or the player target.
			if (getGrowthStage() > 2) {
				aiTargetHunting = new DeTargetGoalNearestWhenHungry<LivingEntity>(this, LivingEntity.class, 50, true, true, LIST_HUNTING_CHILD);
                field_70715_bh.func_75776_a(1, aiTargetHunting);
			}
		} else {
	        field_70714_bg.func_75776_a(2, aiAttackOnCollide);
	        // Adults get a fresh target as well, so a change from child to adult replaces the
	        // child list with the adult one.
	        aiTargetHunting = new DeTargetGoalNearestWhenHungry<LivingEntity>(this, LivingEntity.class, 50, true, true, LIST_HUNTING_ADULT);
            field_70715_bh.func_75776_a(1, aiTargetHunting);
            field_70715_bh.func_75776_a(2, aiTargetPlayer);
		}
	}
	
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// Animations tick where field_72995_K is true; the flag that runningAnimation reads from
		// func_70051_ag is set in the other branch.
		if (field_70170_p.field_72995_K) {
			sittingAnimation.tick(isSitting());
			sleepingAnimation.tick(func_70608_bn());
			runningAnimation.tick(func_70051_ag());
		} else {
			// The flag changes only when it differs: a value of 0.02 turns sprinting on, 0.01
			// turns it off, and exactly 0.015 counts as slow.
			if (func_213322_ci().func_189985_c() > 0.015) { // sprint while moving fast enough
				if (!func_70051_ag()) func_70031_b(true);
			} else if (func_70051_ag()) {
				func_70031_b(false);
			}
		}
	}
	
	@Override
    public EntitySize getEntitySize(Pose pose) {
       // STANDING returns before the switch with the same box the default branch gives; any pose
       // not listed, FALL_FLYING included, also gets SIZE_STANDING.
       if (pose == Pose.STANDING) return SIZE_STANDING;
       switch (pose) {
		   case SLEEPING: return SIZE_SLEEPING;
		   case SWIMMING: return SIZE_SWIMMING;
		   case CROUCHING: return SIZE_CROUCHING;
		   default: return SIZE_STANDING;
       }
    }
	
	@Override
	public float func_213348_b(Pose pose, EntitySize size) {
       // Uses the pose's box height and ignores size, e.g. 1.4 standing gives 1.26, and 0.7
       // sleeping or crouching gives 0.63.
       return 0.9F * super.func_213305_a(pose).field_220316_b;
    }
	
	@Override
	public boolean isAdult() {
		// Adult from stage 5 up, one stage later than in EntityAnthropornis.
		return getGrowthStage() > 4;
	}
	
	@Override
	protected SoundEvent func_184639_G() {
		return DeSounds.ARCTOTHERIUM_AMBIENT.get();
	}
	
	@Override
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
		return DeSounds.ARCTOTHERIUM_HURT.get();
	}

	@Override
	protected SoundEvent func_184615_bR() {
		return DeSounds.ARCTOTHERIUM_DEATH.get();
	}
	
	@Override
    public Ingredient getEdibleFoods() {
        return LIST_FOOD_ITEM_MEAT;
    }
	
	@Override
    @OnlyIn(Dist.CLIENT)
 	public float getSittingAnimation(float partialTick) {
 		return AnimationCalculator.getAnimationPermanentlySmoothSmoothSin(sittingAnimation.getAnimationFraction(partialTick));
 	}

    @Override
    @OnlyIn(Dist.CLIENT)
    public float getSleepingAnimation(float partialTick) {
    	return AnimationCalculator.getAnimationPermanentlySmoothSmoothSin(sleepingAnimation.getAnimationFraction(partialTick));
    } 
    
    @Override
    @OnlyIn(Dist.CLIENT)
    public float getRunningAnimation(float partialTick) {
    	// Same smooth curve as sitting and sleeping, fed by the fraction that runningAnimation
    	// builds from the sprint flag.
    	return AnimationCalculator.getAnimationPermanentlySmoothSmoothSin(runningAnimation.getAnimationFraction(partialTick));
    }
	
}
