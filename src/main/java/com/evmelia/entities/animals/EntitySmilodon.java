/*
 * Sets up a predator mammal on EntityDeAnimal. func_184651_r builds the goal objects kept in
 * fields and adds the fixed goals. updateAIFromGrowthStage then adds the stored follow, panic,
 * attack and target goals according to func_70631_g_ and getGrowthStage(), so it depends on those
 * fields having been created first. Each func_70071_h_ call does one of two things: it advances
 * three AnimationControlled counters, which the client-only getters turn into smoothed fractions,
 * or it sets func_70031_b from func_213322_ci().func_189985_c(). That flag is what func_70051_ag()
 * returns to the running counter. Two static PredicateHunters lists choose prey: a shorter one for
 * the young and a longer one for adults.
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

public class EntitySmilodon extends EntityDeAnimal implements IMammal {
	/**
	 * Hitbox per pose: the width is 0.7 in every pose, swimming matches standing at height 1.0,
	 * and crouching and sleeping drop the height to 0.6.
	 */
	private static final EntitySize SIZE_STANDING = new EntitySize(0.7F, 1.0F, false);
	private static final EntitySize SIZE_SWIMMING = new EntitySize(0.7F, 1.0F, false);
	private static final EntitySize SIZE_CROUCHING = new EntitySize(0.7F, 0.6F, false);
	private static final EntitySize SIZE_SLEEPING = new EntitySize(0.7F, 0.6F, false);
	/**
	 * Replaced by a new instance on each updateAIFromGrowthStage call that hunts, and null until
	 * the first such call.
	 */
	private DeTargetGoalNearestWhenHungry<LivingEntity> aiTargetHunting;
	private DeTargetGoalNearestWhenReallyStarving<PlayerEntity> aiTargetPlayer;
	/**
	 * Created once in func_184651_r and kept so that updateAIFromGrowthStage can pass the same
	 * instances to func_85156_a and add them again.
	 */
	private DeGoalAttackOnCollisionAndEat aiAttackOnCollide;
	private DeGoalPanicChildWarnOthers aiPanicChild;
	private DeGoalFollowParent aiFollowParent;
	/**
	 * The int given to each counter is 20 for sitting and sleeping and 10 for running. Each
	 * counter advances only in the field_72995_K branch of func_70071_h_.
	 */
	private AnimationControlled sittingAnimation = new AnimationControlled(20);
	private AnimationControlled sleepingAnimation = new AnimationControlled(20);
	private AnimationControlled runningAnimation = new AnimationControlled(10);
	/**
	 * Prey for a young animal that hunts. It holds vanilla animals, villagers and
	 * EntityMacrauchenia. PolarBearEntity, WolfEntity and EntityMacrauchenia carry the true flag
	 * here but not in the adult list.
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
	 * Adult prey, also handed to aiAttackOnCollide. It holds everything in the child list plus
	 * seven more extinct animals, six of them flagged true. EntityTheriodictis is one of them, and
	 * it lists this class in turn.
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
			.add(EntityCanisNehringi.class, true)
			.add(EntityCuvieronius.class, true)
			.add(EntityKelenken.class, true)
			.add(EntityMacrauchenia.class)
			.add(EntitySebecus.class)
			.add(EntityTheriodictis.class, true)
			.add(EntityThylacosmilus.class, true);

	public EntitySmilodon(EntityType<? extends EntityDeAnimal> type, World worldIn) {
		super(type, worldIn);
	}

	@Override
	public DeExtinctedAnimal getAnimal() {
		return DeDatabase.DATA_SMILODON;
	}

	@Override
	protected void func_184651_r() {
		// The five field goals are only built here, not added. The player target passes a null
		// list and 100 where hunting uses 50.
		aiAttackOnCollide = new DeGoalAttackOnCollisionAndEat(this, 1.0D, true, LIST_HUNTING_ADULT);
		aiFollowParent = new DeGoalFollowParent(this, 3.0D, 1.0D, 1.0D, 10.0D, 7.0D);
		aiPanicChild = new DeGoalPanicChildWarnOthers(this, 1.0D, 1.0D, 10, 7);
		aiTargetPlayer = new DeTargetGoalNearestWhenReallyStarving(this, PlayerEntity.class, 100, true, true, null);
		this.field_70714_bg.func_75776_a(0, new DeGoalFloatInLiquid(this, 0.6D));
		this.field_70714_bg.func_75776_a(1, new DeGoalWalkAllowWater(this, 100, 0.7D, 1.0D, 100, 1000, 500, 10, 7));
		this.field_70714_bg.func_75776_a(3, new DeGoalEatDroppedItem(this, 20, 1.0D, 8.0D));
		this.field_70714_bg.func_75776_a(4, new DeGoalSitNatural(this, 700, 1000, 1000, 6000, 6000));
		this.field_70714_bg.func_75776_a(5, new DeGoalLookAt(this, 60, 300, 4.0F, PlayerEntity.class));
		this.field_70714_bg.func_75776_a(5, new DeGoalLookRandomly(this, 300, 60));
		this.field_70714_bg.func_75776_a(6, new DeGoalSleepAtNight(this, 1000, 500, 250));
		// The only goal placed on field_70715_bh here. The growth-dependent target goals join it
		// at keys 1 and 2.
		this.field_70715_bh.func_75776_a(0, (new HurtByTargetGoal(this, new Class[0])).func_220794_a(new Class[0]));
	}

	@Override
	protected void updateAIFromGrowthStage(int growthStage) {
		// Each stored goal is passed to func_85156_a before the branch below adds a selection
		// again. On the first call aiTargetHunting can still be null.
		this.field_70714_bg.func_85156_a(aiAttackOnCollide);
		this.field_70714_bg.func_85156_a(aiFollowParent);
		this.field_70714_bg.func_85156_a(aiPanicChild);
		this.field_70715_bh.func_85156_a(aiTargetHunting);
		this.field_70715_bh.func_85156_a(aiTargetPlayer);
		// When func_70631_g_ is true, only following and panic go to key 2, and a hunting goal on
		// LIST_HUNTING_CHILD is added only from growth stage 3 upward. Otherwise the attack goal,
		// LIST_HUNTING_ADULT hunting and the starving player target are added.
		if (this.func_70631_g_()) {
			this.field_70714_bg.func_75776_a(2, aiFollowParent);
			this.field_70714_bg.func_75776_a(2, aiPanicChild);
			if (this.getGrowthStage() > 2) {
				// A fresh instance is stored in the field, so the next call passes this same one
				// to func_85156_a.
				aiTargetHunting = new DeTargetGoalNearestWhenHungry(this, LivingEntity.class, 50, true, true, LIST_HUNTING_CHILD);
				this.field_70715_bh.func_75776_a(1, aiTargetHunting);
			}
		} else {
			this.field_70714_bg.func_75776_a(2, this.aiAttackOnCollide);
			aiTargetHunting = new DeTargetGoalNearestWhenHungry(this, LivingEntity.class, 50, true, true, LIST_HUNTING_ADULT);
			this.field_70715_bh.func_75776_a(1, aiTargetHunting);
			this.field_70715_bh.func_75776_a(2, aiTargetPlayer);
		}
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// This branch drives the client-only animation getters. The other branch sets the flag
		// that runningAnimation reads here.
		if (this.field_70170_p.field_72995_K) {
			sittingAnimation.tick(isSitting());
			sleepingAnimation.tick(func_70608_bn());
			runningAnimation.tick(func_70051_ag());
		} else {
			// Threshold example: a value of 0.02 calls func_70031_b(true), and 0.01 calls
			// func_70031_b(false). The inner checks call the setter only when the flag would
			// change.
			if (this.func_213322_ci().func_189985_c() > 0.015D) {
				if (!this.func_70051_ag()) this.func_70031_b(true);
			} else {
				if (this.func_70051_ag()) this.func_70031_b(false);
			}
		}
	}

	@Override
	public EntitySize getEntitySize(Pose pose) {
		// Poses other than crouching, sleeping and swimming fall to the default and reuse the
		// standing size.
		if (pose == Pose.STANDING) {
			return SIZE_STANDING;
		} else {
			switch (pose) {
			case CROUCHING:
				return SIZE_CROUCHING;
			case SLEEPING:
				return SIZE_SLEEPING;
			case SWIMMING:
				return SIZE_SWIMMING;
			default:
				return SIZE_STANDING;
			}
		}
	}

	@Override
	public float func_213348_b(Pose pose, EntitySize size) {
		// The size argument is ignored. The result is 0.8 times field_220316_b of
		// super.func_213305_a(pose), so a field_220316_b of 1.0 gives 0.8.
		return 0.8F * super.func_213305_a(pose).field_220316_b;
	}

	@Override
	public boolean isAdult() {
		// Stage 4 and above count as adult. A stage-3 animal in the func_70631_g_ branch already
		// receives a hunting goal.
		return this.getGrowthStage() > 3;
	}

	@Override
	protected SoundEvent func_184639_G() {
		// Each sound is resolved through get() on every call rather than cached.
		return DeSounds.SMILODON_AMBIENT.get();
	}

	@Override
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
		return DeSounds.SMILODON_HURT.get();
	}

	@Override
	protected SoundEvent func_184615_bR() {
		return DeSounds.SMILODON_DEATH.get();
	}

	@Override
	public Ingredient getEdibleFoods() {
		// Both this class and EntityTheriodictis eat from the shared meat Ingredient in
		// EntityDeAnimal.
		return EntityDeAnimal.LIST_FOOD_ITEM_MEAT;
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public float getSittingAnimation(float partialTick) {
		// Passes the counter's fraction at partialTick through the smoothed sine mapping. The
		// sleeping and running getters use the same mapping.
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
		return AnimationCalculator.getAnimationPermanentlySmoothSmoothSin(runningAnimation.getAnimationFraction(partialTick));
	}
}
