/*
 * Builds a predator mammal whose goals and hunting prey change with its growth stage.
 * func_184651_r adds the fixed goals and constructs four stage-dependent goal instances.
 * updateAIFromGrowthStage then removes those instances and re-adds the ones that fit the current
 * stage, building a hunting target from either the child or the adult prey list. It relies on
 * func_184651_r having built them first. Each tick, the field_72995_K branch advances the tail
 * buffer and the sitting, sleeping and running timers that the client-only getters smooth, and the
 * other branch toggles the func_70031_b flag from motion. The pose picks the hitbox.
 */
package com.evmelia.entities.animals;

import com.evmelia.api.IMammal;
import com.evmelia.database.DeExtinctedAnimal;
import com.evmelia.entities.EntityDeAnimal;
import com.evmelia.entities.animations.AnimationCalculator;
import com.evmelia.entities.animations.AnimationControlled;
import com.evmelia.entities.animations.YawChainAnimator;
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

public class EntityThylacosmilus extends EntityDeAnimal implements IMammal
{

	/**
	 * Crouching and sleeping use a 0.6 tall box instead of 0.95, so those poses get a lower
	 * hitbox; getEntitySize chooses among these four.
	 */
	private static final EntitySize SIZE_STANDING = new EntitySize(0.6F, 0.95F, false);
	private static final EntitySize SIZE_SWIMMING = new EntitySize(0.6F, 0.95F, false);
	private static final EntitySize SIZE_CROUCHING = new EntitySize(0.6F, 0.6F, false);
	private static final EntitySize SIZE_SLEEPING = new EntitySize(0.6F, 0.6F, false);

	/**
	 * These goals are kept in fields so updateAIFromGrowthStage can remove exactly the instances
	 * it added before. aiTargetHunting is rebuilt on each call because its prey list depends on
	 * the stage, while the other four are built once in func_184651_r.
	 */
	private DeTargetGoalNearestWhenHungry<LivingEntity> aiTargetHunting;
	private DeTargetGoalNearestWhenReallyStarving<PlayerEntity> aiTargetPlayer;
	private DeGoalAttackOnCollisionAndEat aiAttackOnCollide;
	private DeGoalPanicChildWarnOthers aiPanicChild;
	private DeGoalFollowParent aiFollowParent;

	/**
	 * Timer lengths in ticks: tick(boolean) moves one step per tick, so sitting and sleeping blend
	 * in or out over 20 ticks and running over 10.
	 */
	private AnimationControlled sittingAnimation = new AnimationControlled(20);
	private AnimationControlled sleepingAnimation = new AnimationControlled(20);
	private AnimationControlled runningAnimation = new AnimationControlled(10);

	/**
	 * Ticked with chain length 3, a 60 degree cap and a decay of 4 degrees per tick, so a fully
	 * swung tail settles back in about 15 ticks.
	 */
	public YawChainAnimator tailBufferYaw = new YawChainAnimator();

	/**
	 * Prey for young animals once their stage exceeds 2: vanilla mobs from the passive packages,
	 * villagers and traders, plus this mod's Macrauchenia. Some entries carry a true flag that
	 * PredicateHunters interprets.
	 */
	private static final PredicateHunters LIST_HUNTING_CHILD = new PredicateHunters().add(CatEntity.class).add(ChickenEntity.class).add(CowEntity.class).add(DonkeyEntity.class).add(FoxEntity.class).add(HorseEntity.class).add(MooshroomEntity.class).add(MuleEntity.class).add(OcelotEntity.class).add(PigEntity.class).add(PolarBearEntity.class, true).add(RabbitEntity.class).add(SheepEntity.class).add(TurtleEntity.class).add(VillagerEntity.class).add(WanderingTraderEntity.class).add(LlamaEntity.class).add(PandaEntity.class).add(WolfEntity.class, true).add(EntityMacrauchenia.class, true);
	
	/**
	 * Repeats the child types, with polar bear, wolf and Macrauchenia now unflagged, and adds
	 * seven more of this mod's animals, six of them flagged; the collision attack goal uses this
	 * list too.
	 */
	private static final PredicateHunters LIST_HUNTING_ADULT = new PredicateHunters().add(CatEntity.class).add(ChickenEntity.class).add(CowEntity.class).add(DonkeyEntity.class).add(FoxEntity.class).add(HorseEntity.class).add(MooshroomEntity.class).add(MuleEntity.class).add(OcelotEntity.class).add(PigEntity.class).add(PolarBearEntity.class).add(RabbitEntity.class).add(SheepEntity.class).add(TurtleEntity.class).add(VillagerEntity.class).add(WanderingTraderEntity.class).add(LlamaEntity.class).add(PandaEntity.class).add(WolfEntity.class).add(EntityArctotherium.class, true).add(EntityCanisNehringi.class, true).add(EntityCuvieronius.class, true).add(EntityKelenken.class, true).add(EntityMacrauchenia.class).add(EntitySebecus.class).add(EntitySmilodon.class, true).add(EntityTheriodictis.class, true);


	@Override
	public DeExtinctedAnimal getAnimal()
	{
		return DeDatabase.DATA_THYLACOSMILUS;
	}

	public EntityThylacosmilus(EntityType<? extends EntityDeAnimal> type, World worldIn)
	{
		super(type, worldIn);
	}

	@Override
	protected void func_184651_r()
	{
		// These four goals are only constructed here, not added; updateAIFromGrowthStage decides
		// which of them enter the selectors. The attack goal always uses the adult list because
		// only adults receive it.
		this.aiAttackOnCollide = new DeGoalAttackOnCollisionAndEat(this, 1.2D, true, LIST_HUNTING_ADULT);
		this.aiFollowParent = new DeGoalFollowParent(this, 6D, 0.5D, 1D, 10, 7D);
		this.aiPanicChild = new DeGoalPanicChildWarnOthers(this, 1D, 1.2D, 10, 7);
		this.aiTargetPlayer = new DeTargetGoalNearestWhenReallyStarving<PlayerEntity>(this, PlayerEntity.class, 100, true, true, null);
		// AI tasks
		this.field_70714_bg.func_75776_a(0, new DeGoalFloatInLiquid(this, 0.6D));
		// Priority 2 is left free for the stage-dependent goals, so follow, panic or attack sit
		// between wandering at 1 and eating dropped items at 3; the two look goals share 5.
		this.field_70714_bg.func_75776_a(1, new DeGoalWalkAllowWater(this, 50, 0.5D, 1D, 50, 1000, 500, 10, 7));
		this.field_70714_bg.func_75776_a(3, new DeGoalEatDroppedItem(this, 20, 1D, 8D));
		this.field_70714_bg.func_75776_a(4, new DeGoalSitNatural(this, 700, 1000, 1000, 6000, 6000));
		this.field_70714_bg.func_75776_a(5, new DeGoalLookAt(this, 60, 300, 4.0F, PlayerEntity.class));
		this.field_70714_bg.func_75776_a(5, new DeGoalLookRandomly(this, 300, 60));
		this.field_70714_bg.func_75776_a(6, new DeGoalSleepAtNight(this, 1000, 500, 250));

		// TARGET AI
		this.field_70715_bh.func_75776_a(0, new HurtByTargetGoal(this).func_220794_a(new Class[0]));

	}

	@Override
	protected void updateAIFromGrowthStage(int growthStage)
	{
		// Removing all five first means repeated calls never stack duplicate goals when the stage
		// changes.
		this.field_70714_bg.func_85156_a(aiAttackOnCollide);
		this.field_70714_bg.func_85156_a(aiFollowParent);
		this.field_70714_bg.func_85156_a(aiPanicChild);
		this.field_70715_bh.func_85156_a(aiTargetHunting);
		this.field_70715_bh.func_85156_a(aiTargetPlayer);

		// Young animals follow and panic at priority 2 and neither attack on collision nor target
		// players.
		if (this.func_70631_g_())
		{
			this.field_70714_bg.func_75776_a(2, aiFollowParent);
			this.field_70714_bg.func_75776_a(2, aiPanicChild);
			// Stage 3 is the first young stage that hunts: stage 2 adds no target goal, while
			// stage 3 adds one with the child prey list.
			if (this.getGrowthStage() > 2)
			{
				this.aiTargetHunting = new DeTargetGoalNearestWhenHungry<LivingEntity>(this, LivingEntity.class, 50, true, true, LIST_HUNTING_CHILD);
				this.field_70715_bh.func_75776_a(1, this.aiTargetHunting);
			}
		}
		else
		{
			// Adults hunt from the full adult list at target priority 1 and also target players at
			// 2 through the starving goal.
			this.field_70714_bg.func_75776_a(2, this.aiAttackOnCollide);
			this.aiTargetHunting = new DeTargetGoalNearestWhenHungry<LivingEntity>(this, LivingEntity.class, 50, true, true, LIST_HUNTING_ADULT);
			this.field_70715_bh.func_75776_a(1, this.aiTargetHunting);
			this.field_70715_bh.func_75776_a(2, this.aiTargetPlayer);
		}
	}

	// TICK
	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();

		// This branch feeds the animation state read by the client-only getters below; the other
		// branch only maintains the func_70031_b flag.
		if (this.field_70170_p.field_72995_K)
		{
			// Passive tail animations
			this.tailBufferYaw.tick(this, 3, 60, 4);
			// Each timer first saves its previous value for interpolation, then steps one toward
			// full while its flag holds and one toward zero otherwise.
			this.sittingAnimation.tick(this.isSitting());
			this.sleepingAnimation.tick(this.func_70608_bn());
			this.runningAnimation.tick(this.func_70051_ag());
		}
		else
		{

			// Motion above 0.015 turns the flag on and anything at or below turns it off; setting
			// it only when it differs avoids a redundant call every tick.
			if (this.func_213322_ci().func_189985_c() > 0.015D)
			{

				if (!this.func_70051_ag())
				{
					this.func_70031_b(true);
				}
			}
			else if (this.func_70051_ag())
			{

				this.func_70031_b(false);
			}

		}

	}

	@Override
	public EntitySize getEntitySize(Pose pose)
	{
		// STANDING and any pose not listed in the switch get the standing box.
		if (pose == Pose.STANDING) return SIZE_STANDING;
		else switch (pose)
		{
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

	@Override
	public float func_213348_b(Pose pose, EntitySize size)
	{
		// The value comes from field_220316_b of the box super.func_213305_a returns for the pose;
		// the size argument is not consulted.
		return super.func_213305_a(pose).field_220316_b;
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public float getSittingAnimation(float partialTick)
	{
		// The sine easing maps fraction 0 to 0, 0.5 to 0.5 and 1 to 1. With prevTimer 8, timer 9
		// of 20 and partialTick 0.5, the fraction is 0.425 and the result about 0.38.
		return AnimationCalculator.getAnimationPermanentlySmoothSmoothSin(this.sittingAnimation.getAnimationFraction(partialTick));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public float getSleepingAnimation(float partialTick)
	{
		return AnimationCalculator.getAnimationPermanentlySmoothSmoothSin(this.sleepingAnimation.getAnimationFraction(partialTick));
	}
	
	@Override
	@OnlyIn(Dist.CLIENT)
	public float getRunningAnimation(float partialTick)
	{
		// Running has half the duration, so each tick moves its fraction twice as far as sitting
		// or sleeping.
		return AnimationCalculator.getAnimationPermanentlySmoothSmoothSin(this.runningAnimation.getAnimationFraction(partialTick));
	}


	@Override
	public boolean isAdult()
	{
		// Growth stages 4 and above count as adult; stage 3 is still excluded.
		return this.getGrowthStage() > 3;
	}

	@Override
	protected SoundEvent func_184639_G()
	{
		return DeSounds.THYLACOSMILUS_AMBIENT.get();

	}
	
	@Override
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
	{
		return DeSounds.THYLACOSMILUS_HURT.get();
	}
	
	@Override
	protected SoundEvent func_184615_bR()
	{
		return DeSounds.THYLACOSMILUS_DEATH.get();
	}
	
	@Override
	protected float func_70599_aP()
	{
		return 1.25F;
	}

	@Override
	public Ingredient getEdibleFoods()
	{
		// Shares the inherited meat ingredient.
		return LIST_FOOD_ITEM_MEAT;
	}
}
