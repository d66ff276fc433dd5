/*
 * Configures one land animal that can also move through water. func_184651_r registers fixed
 * movement, eating, sitting, looking and sleeping goals and builds the collision attack, child
 * panic and player target. updateAIFromGrowthStage moves those three between the two selectors by
 * age, together with a hunting target it recreates. Each tick the code either advances three
 * animation controllers, when field_72995_K is true, or toggles the func_70031_b flag from the
 * func_213322_ci value, and the running controller reads that same flag through func_70051_ag. The
 * size varies by pose, and the client-only getters smooth the controller fractions.
 */
package com.evmelia.entities.animals;

import com.evmelia.database.DeExtinctedAnimal;
import com.evmelia.entities.EntityDeAnimal;
import com.evmelia.entities.animations.AnimationCalculator;
import com.evmelia.entities.animations.AnimationControlled;
import com.evmelia.entities.animations.YawChainAnimator;
import com.evmelia.entities.goals.DeGoalAttackOnCollisionAndEat;
import com.evmelia.entities.goals.DeGoalEatDroppedItem;
import com.evmelia.entities.goals.DeGoalFloatInLiquid;
import com.evmelia.entities.goals.DeGoalLookAt;
import com.evmelia.entities.goals.DeGoalLookRandomly;
import com.evmelia.entities.goals.DeGoalPanic;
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

public class EntitySebecus extends EntityDeAnimal
	{
	/**
	 * Width stays 0.7 while height drops from 0.9 standing to 0.7 swimming, 0.6 crouching and 0.5
	 * sleeping.
	 */
	private static final EntitySize SIZE_STANDING = new EntitySize(0.7F, 0.9F, false);
	private static final EntitySize SIZE_SWIMMING = new EntitySize(0.7F, 0.7F, false);
	private static final EntitySize SIZE_CROUCHING = new EntitySize(0.7F, 0.6F, false);
	private static final EntitySize SIZE_SLEEPING = new EntitySize(0.7F, 0.5F, false);
	
	/**
	 * aiTargetHunting is rebuilt in updateAIFromGrowthStage whenever a branch adds it; the other
	 * three goals are built once in func_184651_r.
	 */
	private DeTargetGoalNearestWhenHungry<LivingEntity> aiTargetHunting;
	private DeTargetGoalNearestWhenReallyStarving<PlayerEntity> aiTargetPlayer;
	private DeGoalAttackOnCollisionAndEat aiAttackOnCollide;
	private DeGoalPanic aiPanicChild;
	
	
	private AnimationControlled sittingAnimation = new AnimationControlled(20);
	private AnimationControlled sleepingAnimation = new AnimationControlled(20);
	/**
	 * The running controller takes 10, half the 20 given to the sitting and sleeping controllers.
	 */
	private AnimationControlled runningAnimation = new AnimationControlled(10);
	
	public YawChainAnimator tailBufferYaw = new YawChainAnimator();
	
	
	//Tagged entities
	private static final PredicateHunters LIST_HUNTING_CHILD = new PredicateHunters().add(CatEntity.class).add(ChickenEntity.class).add(CowEntity.class).add(DonkeyEntity.class)
		.add(FoxEntity.class).add(HorseEntity.class).add(MooshroomEntity.class).add(MuleEntity.class)
		.add(OcelotEntity.class).add(PigEntity.class)
		.add(PolarBearEntity.class, true).add(RabbitEntity.class).add(SheepEntity.class).add(TurtleEntity.class).add(VillagerEntity.class).add(WanderingTraderEntity.class)
		.add(LlamaEntity.class).add(PandaEntity.class).add(WolfEntity.class, true)
		.add(EntityMacrauchenia.class, true);
	
	/**
	 * The adult list repeats the child list's nineteen vanilla animals but leaves PolarBearEntity
	 * and WolfEntity without the true flag. Beside EntityMacrauchenia, it adds seven more Entity
	 * classes flagged true.
	 */
	private static final PredicateHunters LIST_HUNTING_ADULT = new PredicateHunters().add(CatEntity.class).add(ChickenEntity.class).add(CowEntity.class).add(DonkeyEntity.class)
			.add(FoxEntity.class).add(HorseEntity.class).add(MooshroomEntity.class).add(MuleEntity.class)
			.add(OcelotEntity.class).add(PigEntity.class)
			.add(PolarBearEntity.class).add(RabbitEntity.class).add(SheepEntity.class).add(TurtleEntity.class).add(VillagerEntity.class).add(WanderingTraderEntity.class)
			.add(LlamaEntity.class).add(PandaEntity.class).add(WolfEntity.class)
			.add(EntityArctotherium.class, true).add(EntityCanisNehringi.class, true).add(EntityCuvieronius.class, true).add(EntityKelenken.class, true)
			.add(EntityMacrauchenia.class, true).add(EntitySmilodon.class, true).add(EntityTheriodictis.class, true).add(EntityThylacosmilus.class, true);
	
	
	public EntitySebecus(EntityType<? extends EntityDeAnimal> type, World worldIn)
		{
		super(type, worldIn);
		}
	
	
	@Override
	public DeExtinctedAnimal getAnimal()
		{
		return DeDatabase.DATA_SEBECUS;
		}
	
	
	@Override
	protected void func_184651_r()
		{
		//Init dynamic goals (later added dynamically depending on age)
		aiAttackOnCollide = new DeGoalAttackOnCollisionAndEat(this, 1.0D, true, LIST_HUNTING_ADULT);
		aiPanicChild = new DeGoalPanic(this, 1.0D, 1.0D, 10, 7);
		aiTargetPlayer = new DeTargetGoalNearestWhenReallyStarving<PlayerEntity>(this, PlayerEntity.class, 100, true, true, null);
		
		field_70714_bg.func_75776_a(0, new DeGoalFloatInLiquid(this, 0.6D));	
		field_70714_bg.func_75776_a(1, new DeGoalWalkAllowWater(this, 100, 0.7D, 1.0D, 100, 1000, 500, 10, 7));
		// Priority 2 stays free here for the age-dependent panic goal or attack.
		field_70714_bg.func_75776_a(3, new DeGoalEatDroppedItem(this, 20, 1.0D, 8.0D));
		
		field_70714_bg.func_75776_a(4, new DeGoalSitNatural(this, 700, 1000, 1000, 6000, 6000));
		
		field_70714_bg.func_75776_a(5, new DeGoalLookAt(this, 60, 300, 4.0F, PlayerEntity.class));
		field_70714_bg.func_75776_a(5, new DeGoalLookRandomly(this, 300, 60));
		
		field_70714_bg.func_75776_a(6, new DeGoalSleepAtNight(this, 1000, 500, 250));
		
		// Only the hurt-by target is fixed in field_70715_bh, and priorities 1 and 2 there are
		// filled by age.
		field_70715_bh.func_75776_a(0, new HurtByTargetGoal(this, new Class[] {}));
		}
	
	
	@Override
	protected void updateAIFromGrowthStage(int growthStage)
		{
		//Always remove and add all goal that are legal for adult and juvenile
		field_70714_bg.func_85156_a(aiAttackOnCollide);
		// All four goals are removed before any is re-added, so repeated calls never register a
		// goal twice; aiTargetHunting is removed even when the child branch will not replace it.
		field_70714_bg.func_85156_a(aiPanicChild);
		field_70715_bh.func_85156_a(aiTargetHunting);
		field_70715_bh.func_85156_a(aiTargetPlayer);
		
		//Re-add based on age
		if (this.func_70631_g_()) //In case of a child
			{
			field_70714_bg.func_75776_a(2, aiPanicChild);
			// Children hunt only from stage 3 on, using the child list. At stage 2 or lower no
			// hunting target is added, and the field keeps the instance just removed.
			if (this.getGrowthStage() > 2)
				{
				aiTargetHunting = new DeTargetGoalNearestWhenHungry<LivingEntity>(this, LivingEntity.class, 50, true, true, LIST_HUNTING_CHILD);
				field_70715_bh.func_75776_a(1, aiTargetHunting);
				}
			}
		else //In case of an adult
			{
			// The adult branch never re-adds aiPanicChild, so a change from the child branch to
			// this one swaps panic for the attack in slot 2.
			field_70714_bg.func_75776_a(2, aiAttackOnCollide);
			aiTargetHunting = new DeTargetGoalNearestWhenHungry<LivingEntity>(this, LivingEntity.class, 50, true, true, LIST_HUNTING_ADULT);
			field_70715_bh.func_75776_a(1, aiTargetHunting);
			field_70715_bh.func_75776_a(2, aiTargetPlayer);
			}
		}
	
	
	@Override
	public void func_70071_h_()
		{
		super.func_70071_h_();
		
		// When field_72995_K is true only the controllers are advanced; otherwise the else branch
		// sets the flag the running controller reads.
		if (this.field_70170_p.field_72995_K)
			{
			sittingAnimation.tick(isSitting());
			sleepingAnimation.tick(this.func_70608_bn());
			runningAnimation.tick(this.func_70051_ag());
			}
		else
			{
			// Above 0.015 the flag is switched on, and at or below 0.015 it is switched off. Each
			// setter call is guarded by func_70051_ag, so it fires only when the state actually
			// changes.
			if (this.func_213322_ci().func_189985_c() > 0.015D)
				{
				if (!this.func_70051_ag()) this.func_70031_b(true);
				}
			else
				{
				if (this.func_70051_ag()) this.func_70031_b(false);
				}
			}
		}
	
	
	@Override
	public EntitySize getEntitySize(Pose pose)
		{
		// STANDING is returned before the switch, and poses not listed, including FALL_FLYING,
		// fall back to the standing size.
		if (pose == Pose.STANDING)
			return SIZE_STANDING;
		switch (pose)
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
		// Eye height is 0.8 of field_220316_b of the super size, and the size argument is ignored;
		// the standing height 0.9 would give 0.72.
		return .8F*(super.func_213305_a(pose).field_220316_b);
		}
	
	
	//=== DeEntity ===
	@Override
	public boolean isAdult()
		{
		// Stage 4 and above is adult, so a stage 3 animal is not adult yet can already hunt in the
		// child branch of updateAIFromGrowthStage when func_70631_g_ holds.
		return this.getGrowthStage() > 3;
		}
	
	
	@Override
	protected SoundEvent func_184639_G()
		{
		return DeSounds.SEBECUS_AMBIENT.get();
		}
	
	@Override
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
		{
		// The damage source is ignored, so every hurt plays the same sound.
		return DeSounds.SEBECUS_HURT.get();
		}
	
	@Override
	protected SoundEvent func_184615_bR()
		{
		return DeSounds.SEBECUS_DEATH.get();
		}
	
	
	@Override
	public Ingredient getEdibleFoods()
		{
		return EntityDeAnimal.LIST_FOOD_ITEM_MEAT;
		}
	
	//=== Animations ===
	@OnlyIn(Dist.CLIENT)
	@Override
	public float getSittingAnimation(float partialTicks)
		{
		// Each getter hands partialTicks to its controller and maps the fraction through the same
		// smoothing function.
		return AnimationCalculator.getAnimationPermanentlySmoothSmoothSin(sittingAnimation.getAnimationFraction(partialTicks));
		}
	
	@OnlyIn(Dist.CLIENT)
	@Override
	public float getSleepingAnimation(float partialTicks)
		{
		return AnimationCalculator.getAnimationPermanentlySmoothSmoothSin(sleepingAnimation.getAnimationFraction(partialTicks));
		}
	
	@OnlyIn(Dist.CLIENT)
	@Override
	public float getRunningAnimation(float partialTicks)
		{
		// This reads the controller driven by func_70051_ag, the same flag the tick toggles at the
		// 0.015 threshold.
		return AnimationCalculator.getAnimationPermanentlySmoothSmoothSin(runningAnimation.getAnimationFraction(partialTicks));
		}
	}
