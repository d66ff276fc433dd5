/*
 * Defines a de-extinct canid whose goals change with its growth stage. func_184651_r adds the
 * goals that every stage shares and builds, without adding them, the attack, follow-parent, panic
 * and player-target goals. updateAIFromGrowthStage then takes those goals out and adds back the
 * set for the current stage, building a new hunting target goal from one of the two prey lists.
 * Each server tick sets sprinting from speed, and getEntitySize and func_213348_b give the box and
 * eye height for each pose.
 */
package com.evmelia.entities.animals;

import com.evmelia.api.IMammal;
import com.evmelia.database.DeExtinctedAnimal;
import com.evmelia.entities.EntityDeAnimal;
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

/**
 * A wolf-sized canid with the goal layout of EntitySmilodon: children follow a parent and panic,
 * adults attack and hunt, and from stage 3 children hunt small prey.
 */
public class EntityCanisNehringi extends EntityDeAnimal implements IMammal {
	/**
	 * Only the height changes by pose: 1.0 when standing or swimming and 0.6 when crouching or
	 * sleeping, with every size 0.8 wide; false marks each size as not fixed.
	 */
	private static final EntitySize SIZE_STANDING = new EntitySize(0.8F, 1.0F, false);
	private static final EntitySize SIZE_SWIMMING = new EntitySize(0.8F, 1.0F, false);
	private static final EntitySize SIZE_CROUCHING = new EntitySize(0.8F, 0.6F, false);
	private static final EntitySize SIZE_SLEEPING = new EntitySize(0.8F, 0.6F, false);
	/**
	 * This goal is replaced on every growth-stage update with one that uses the prey list of that
	 * stage, so it stays null until the first update.
	 */
	private DeTargetGoalNearestWhenHungry<LivingEntity> aiTargetHunting;
	/**
	 * Built once in func_184651_r; only adults get it, at target priority 2.
	 */
	private DeTargetGoalNearestWhenReallyStarving<PlayerEntity> aiTargetPlayer;
	/**
	 * Built once; adults run it at goal priority 2.
	 */
	private DeGoalAttackOnCollisionAndEat aiAttackOnCollide;
	/**
	 * This goal and aiFollowParent are added only for children, both at goal priority 2.
	 */
	private DeGoalPanicChildWarnOthers aiPanicChild;
	private DeGoalFollowParent aiFollowParent;
	/**
	 * Prey while the animal is still a child. Neither list contains EntityCanisNehringi, so it never
	 * picks its own kind as prey.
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
	 * Prey for adults. aiAttackOnCollide is also built with this list. The other de-extinct
	 * species here are marked true, except Macrauchenia.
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
			.add(EntityCuvieronius.class, true)
			.add(EntityKelenken.class, true)
			.add(EntityMacrauchenia.class)
			.add(EntitySebecus.class, true)
			.add(EntitySmilodon.class, true)
			.add(EntityTheriodictis.class, true)
			.add(EntityThylacosmilus.class, true);

	public EntityCanisNehringi(EntityType<? extends EntityDeAnimal> type, World worldIn) {
		super(type, worldIn);
	}

	@Override
	public DeExtinctedAnimal getAnimal() {
		return DeDatabase.DATA_CANIS_NEHRINGI;
	}

	@Override
	protected void func_184651_r() {
		// The stage goals are only built here; updateAIFromGrowthStage is what adds them, so none
		// of them runs before it is called.
		aiAttackOnCollide = new DeGoalAttackOnCollisionAndEat(this, 1.0D, true, LIST_HUNTING_ADULT);
		aiFollowParent = new DeGoalFollowParent(this, 3.0D, 1.0D, 1.0D, 10.0D, 7.0D);
		aiPanicChild = new DeGoalPanicChildWarnOthers(this, 1.0D, 1.0D, 10, 7);
		// The list argument is null here, where the hunting goals pass a prey list.
		aiTargetPlayer = new DeTargetGoalNearestWhenReallyStarving(this, PlayerEntity.class, 100, true, true, null);
		// Lower numbers take precedence: floating in liquid (0) comes before walking (1), the
		// stage goals (2), eating dropped items (3), sitting (4), looking (5) and sleeping (6).
		this.field_70714_bg.func_75776_a(0, new DeGoalFloatInLiquid(this, 0.6D));
		this.field_70714_bg.func_75776_a(1, new DeGoalWalkAllowWater(this, 100, 0.7D, 1.0D, 100, 1000, 500, 10, 7));
		this.field_70714_bg.func_75776_a(3, new DeGoalEatDroppedItem(this, 20, 1.0D, 8.0D));
		this.field_70714_bg.func_75776_a(4, new DeGoalSitNatural(this, 700, 1000, 1000, 6000, 6000));
		this.field_70714_bg.func_75776_a(5, new DeGoalLookAt(this, 60, 300, 4.0F, PlayerEntity.class));
		// Shares priority 5 with looking at players.
		this.field_70714_bg.func_75776_a(5, new DeGoalLookRandomly(this, 300, 60));
		this.field_70714_bg.func_75776_a(6, new DeGoalSleepAtNight(this, 1000, 500, 250));
		// Retaliation sits at target priority 0, ahead of hunting (1) and player targeting (2);
		// both class arrays are empty.
		this.field_70715_bh.func_75776_a(0, (new HurtByTargetGoal(this, new Class[0])).func_220794_a(new Class[0]));
	}

	@Override
	protected void updateAIFromGrowthStage(int growthStage) {
		// Removing all five goals first stops repeated calls from stacking duplicates.
		// aiTargetHunting has to be removed before it is replaced below, or the old instance would
		// stay in the target selector.
		this.field_70714_bg.func_85156_a(aiAttackOnCollide);
		this.field_70714_bg.func_85156_a(aiFollowParent);
		this.field_70714_bg.func_85156_a(aiPanicChild);
		this.field_70715_bh.func_85156_a(aiTargetHunting);
		this.field_70715_bh.func_85156_a(aiTargetPlayer);
		// Example: a child at stage 2 gets follow and panic; at stage 3 it also hunts from
		// LIST_HUNTING_CHILD; an adult swaps all of that for attack, adult hunting and player
		// targeting.
		if (this.func_70631_g_()) {
			this.field_70714_bg.func_75776_a(2, aiFollowParent);
			this.field_70714_bg.func_75776_a(2, aiPanicChild);
			if (this.getGrowthStage() > 2) {
				// A new goal is built on each call, so its prey list always matches the stage.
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
		// Runs on the server only. A squared speed of 0.02 per tick turns sprinting on and 0.01
		// turns it off, and each branch checks the flag first so it is written only when it
		// changes.
		if (!this.field_70170_p.field_72995_K) {
			if (this.func_213322_ci().func_189985_c() > 0.015D) {
				if (!this.func_70051_ag()) this.func_70031_b(true);
			} else {
				if (this.func_70051_ag()) this.func_70031_b(false);
			}
		}
	}

	@Override
	public EntitySize getEntitySize(Pose pose) {
		// Standing, swimming and any unlisted pose get the 1.0-tall box; only crouching and
		// sleeping shrink it to 0.6.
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
		// The size argument is ignored: eye height is 0.8 of the height the parent's func_213305_a
		// gives for the pose, so 1.0 gives 0.8 and 0.6 gives 0.48.
		return 0.8F * super.func_213305_a(pose).field_220316_b;
	}

	@Override
	public boolean isAdult() {
		// Stage 4 and above count as adult.
		return this.getGrowthStage() > 3;
	}

	@Override
	protected SoundEvent func_184639_G() {
		// Each sound is read from its registry object on every call, so the sound registry must be
		// filled before the animal makes noise.
		return DeSounds.CANIS_NEHRINGI_AMBIENT.get();
	}

	@Override
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
		// The same hurt sound plays for every damage source.
		return DeSounds.CANIS_NEHRINGI_HURT.get();
	}

	@Override
	protected SoundEvent func_184615_bR() {
		return DeSounds.CANIS_NEHRINGI_DEATH.get();
	}

	@Override
	public Ingredient getEdibleFoods() {
		// Uses the meat ingredient shared through EntityDeAnimal, so editing that list changes
		// this animal's food as well.
		return EntityDeAnimal.LIST_FOOD_ITEM_MEAT;
	}
}
