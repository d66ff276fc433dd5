/*
 * Configures one flying animal type. Fixed goals are registered once in func_184651_r, which also
 * builds four age-dependent goals that updateAIFromGrowthStage later swaps in and out of
 * field_70714_bg and field_70715_bh. Each call to updateAIFromGrowthStage first removes all four
 * goals, then re-adds either the follow-parent and child-panic pair or the collision attack with
 * the meat target, so func_184651_r must run first for those fields to be set. When field_72995_K
 * is true, each tick advances three animation controllers from the sitting, sleeping and flying
 * state, and the client-only getters turn their fractions into smoothed values.
 */
package com.evmelia.entities.animals;

import com.evmelia.database.DeExtinctedAnimal;
import com.evmelia.entities.EntityDeAnimal;
import com.evmelia.entities.EntityDeFlying;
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
import com.evmelia.entities.goals.DeGoalWalkToTree;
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
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class EntityPelagornis extends EntityDeFlying
	{
	/**
	 * Width is 0.6 for every pose and only the height changes: 1.0 standing, 0.6 swimming, and 0.7
	 * for both crouching and sleeping.
	 */
	private static final EntitySize SIZE_STANDING = new EntitySize(0.6F, 1.0F, false);
	private static final EntitySize SIZE_SWIMMING = new EntitySize(0.6F, 0.6F, false);
	private static final EntitySize SIZE_CROUCHING = new EntitySize(0.6F, 0.7F, false);
	private static final EntitySize SIZE_SLEEPING = new EntitySize(0.6F, 0.7F, false);
	
	
	/**
	 * These four are built once in func_184651_r and reused; updateAIFromGrowthStage only removes
	 * and re-adds the same instances and never recreates them.
	 */
	private DeTargetGoalNearestWhenHungry<LivingEntity> aiTargetMeat;
	private DeGoalAttackOnCollisionAndEat aiAttackOnCollide;
	private DeGoalPanicChildWarnOthers aiPanicChild;
	private DeGoalFollowParent aiFollowParent;
	
	
	/**
	 * The controllers are ticked in func_70071_h_ and read by the animation getters; the flying
	 * controller takes 30 where the other two take 20.
	 */
	private AnimationControlled sittingAnimation = new AnimationControlled(20);
	private AnimationControlled sleepingAnimation = new AnimationControlled(20);
	private AnimationControlled flyingAnimation = new AnimationControlled(30);
	
	
	public EntityPelagornis(EntityType<? extends EntityDeFlying> type, World worldIn)
		{
		super(type, worldIn);
		}
	
	
	@Override
	public DeExtinctedAnimal getAnimal()
		{
		return DeDatabase.DATA_PELAGORNIS;
		}
	
	
	@Override
	protected void func_184651_r()
		{
		//Init dynamic goals (later added dynamically depending on age)
		aiAttackOnCollide = new DeGoalAttackOnCollisionAndEat(this, 1.0D, true, EntityDeAnimal.LIST_ENTITY_FOOD_ANY_MEAT);
		// The target goal uses the same LIST_ENTITY_FOOD_ANY_MEAT list as the collision attack, so
		// both goals share one meat list.
		aiTargetMeat = new DeTargetGoalNearestWhenHungry<LivingEntity>(this, LivingEntity.class, 50, true, true, EntityDeAnimal.LIST_ENTITY_FOOD_ANY_MEAT);
		aiFollowParent = new DeGoalFollowParent(this, 3.0D, 1.0D, 1.0D, 10D, 7D);
		aiPanicChild = new DeGoalPanicChildWarnOthers(this, 1.0D, 1.0D, 10, 7);
		
		field_70714_bg.func_75776_a(0, new DeGoalFloatInLiquid(this, 0.55D));
		// Priority 2 is left free among the fixed goals, and updateAIFromGrowthStage fills it with
		// either the child goals or the adult attack.
		field_70714_bg.func_75776_a(1, new DeGoalWalkToTree(this, 75, 0.7D, 1.0D, 100, 2, 1000, 10, 7));
		
		field_70714_bg.func_75776_a(3, new DeGoalEatDroppedItem(this, 50, 1.0D, 8.0D));
		field_70714_bg.func_75776_a(4, new DeGoalSitNatural(this, 700, 1000, 1000, 6000, 6000));
		
		field_70714_bg.func_75776_a(5, new DeGoalLookAt(this, 20, 300, 4.0F, PlayerEntity.class));
		field_70714_bg.func_75776_a(5, new DeGoalLookRandomly(this, 300, 60));
		
		
		field_70714_bg.func_75776_a(6, new DeGoalSleepAtNight(this, 1000, 500, 250));
	
		field_70715_bh.func_75776_a(0, (new HurtByTargetGoal(this, new Class[] {})).func_220794_a(new Class[0]));
		}
	
	
	@Override
	protected void updateAIFromGrowthStage(int growthStage)
		{
		//Always remove and add all goal that are legal for adult and juvenile
		field_70714_bg.func_85156_a(aiAttackOnCollide);
		// Every goal is removed before any is added, so calling this again for the same stage
		// leaves each goal registered once rather than twice.
		field_70715_bh.func_85156_a(aiTargetMeat);
		field_70714_bg.func_85156_a(aiFollowParent);
		field_70714_bg.func_85156_a(aiPanicChild);
		
		//Re-add based on age
		if (this.func_70631_g_()) //In case of a child
			{
			// Follow-parent and panic both take priority 2, the same slot the adult attack takes
			// in the other branch.
			field_70714_bg.func_75776_a(2, aiFollowParent);
			field_70714_bg.func_75776_a(2, aiPanicChild);
			}
		else //In case of an adult
			{
			field_70714_bg.func_75776_a(2, aiAttackOnCollide);
			// The meat target is added to field_70715_bh at priority 1, after the hurt-by target
			// at 0.
			field_70715_bh.func_75776_a(1, aiTargetMeat);
			}
		}
	
	
	@Override
	public void func_70071_h_()
		{
		super.func_70071_h_();
		
		// The controllers advance only when field_72995_K is true; otherwise only the inherited
		// tick runs.
		if (this.field_70170_p.field_72995_K)
			{
			sittingAnimation.tick(isSitting());
			sleepingAnimation.tick(this.func_70608_bn());
			flyingAnimation.tick(isFlying());
			}
		}
	
	
	@Override
	public EntitySize getEntitySize(Pose pose)
		{
		// STANDING is answered before the switch with the same size the default case returns;
		// FALL_FLYING reuses the crouching size, and any pose not listed gets the standing size.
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
			case FALL_FLYING:
				return SIZE_CROUCHING;
			default:
				return SIZE_STANDING;
			}
		}
	
	@Override
	public float func_213348_b(Pose pose, EntitySize size)
		{
		// The size argument is ignored; the result is 0.95 of field_220316_b of whatever
		// super.func_213305_a returns for the pose, so a height of 1.0 gives 0.95.
		return .95F*(super.func_213305_a(pose).field_220316_b);
		}
	
	
	//=== DeEntity ===
	@Override
	public boolean isAdult()
		{
		// Stage 4 and above counts as adult, while stage 3 or lower does not.
		return this.getGrowthStage() > 3;
		}
	
	@Override
	protected SoundEvent func_184639_G()
		{
		return DeSounds.PELAGORNIS_AMBIENT.get();
		}
	
	@Override
	protected SoundEvent func_184615_bR()
		{
		return DeSounds.PELAGORNIS_DEATH.get();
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
		// Each getter passes partialTicks to its controller and maps the fraction it gets through
		// the same smoothing function; only the controller differs.
		return AnimationCalculator.getAnimationPermanentlySmoothSmoothSin(sittingAnimation.getAnimationFraction(partialTicks));
		}
	
	@OnlyIn(Dist.CLIENT)
	@Override
	public float getSleepingAnimation(float partialTicks)
		{
		return AnimationCalculator.getAnimationPermanentlySmoothSmoothSin(sleepingAnimation.getAnimationFraction(partialTicks));
		}
	
	@OnlyIn(Dist.CLIENT)
	public float getFlyingAnimation(float partialTicks)
		{
		return AnimationCalculator.getAnimationPermanentlySmoothSmoothSin(flyingAnimation.getAnimationFraction(partialTicks));
		}
	}
