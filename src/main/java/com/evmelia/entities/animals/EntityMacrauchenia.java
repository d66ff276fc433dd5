/*
 * Defines a land mammal that registers float, walk-allowing-water, eat-dropped-item, sit, look and
 * sleep goals, and whose defensive goals depend on growth stage. func_184651_r adds the fixed
 * goals and only constructs the attack, follow-parent and child-panic goals.
 * updateAIFromGrowthStage then adds or leaves those out, together with a rebuilt avoid goal:
 * children follow a parent, panic and avoid the child predator list, while adults attack on
 * collision and use the adult avoid list. func_70071_h_ sets the isAnimating0 flag in one branch
 * from a 0.012 threshold. In the other branch it feeds the sitting, sleeping and isAnimating0
 * flags into three AnimationControlled timers, whose fractions the get*Animation methods smooth.
 */
package com.evmelia.entities.animals;

import com.evmelia.api.IMammal;
import com.evmelia.database.DeExtinctedAnimal;
import com.evmelia.entities.EntityDeAnimal;
import com.evmelia.entities.animations.AnimationCalculator;
import com.evmelia.entities.animations.AnimationControlled;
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
import com.evmelia.utils.PredicatePreys;

import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.Pose;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@SuppressWarnings("unchecked")
public class EntityMacrauchenia extends EntityDeAnimal implements IMammal 
{
	/**
	 * Standing and swimming share the same 0.8 by 1.35 size. Crouching drops the height to 0.7 and
	 * sleeping to 0.6.
	 */
	private static final EntitySize SIZE_STANDING = new EntitySize(0.8f, 1.35f, false);
	private static final EntitySize SIZE_SWIMMING = new EntitySize(0.8f, 1.35f, false);
	private static final EntitySize SIZE_CROUCHING = new EntitySize(0.8f, 0.7f, false);
	private static final EntitySize SIZE_SLEEPING = new EntitySize(0.8f, 0.6f, false);
	
	/**
	 * Built once in func_184651_r and added only by updateAIFromGrowthStage: the attack goal for
	 * adults, the follow and panic goals for children.
	 */
	private DeGoalAttackOnCollision aiAttackOnCollide;
	/**
	 * Recreated on each growth-stage update with the child or adult predator list, so it stays
	 * null until updateAIFromGrowthStage first runs.
	 */
	private AvoidEntityGoal<LivingEntity> aiAvoidHunters;
	private DeGoalPanicChildWarnOthers aiPanicChild;
	private DeGoalFollowParent aiFollowParent;
	
	private AnimationControlled sittingAnimation = new AnimationControlled(20);
	private AnimationControlled sleepingAnimation = new AnimationControlled(20);
	private AnimationControlled runningAnimation = new AnimationControlled(10);
	
	/**
	 * The child list passes the seven predator classes without a flag, while the adult list passes
	 * the same seven each with true.
	 */
	private static final PredicatePreys LIST_PREDATORS_CHILD = new PredicatePreys()
			.add(EntityArctotherium.class).add(EntityCanisNehringi.class).add(EntityKelenken.class).add(EntitySebecus.class)
			.add(EntitySmilodon.class).add(EntityTheriodictis.class).add(EntityThylacosmilus.class);
	private static final PredicatePreys LIST_PREDATORS_ADULT = new PredicatePreys()
			.add(EntityArctotherium.class, true).add(EntityCanisNehringi.class, true).add(EntityKelenken.class, true).add(EntitySebecus.class, true)
			.add(EntitySmilodon.class, true).add(EntityTheriodictis.class, true).add(EntityThylacosmilus.class, true);
	
	public EntityMacrauchenia(EntityType<? extends EntityDeAnimal> type, World worldIn) 
	{
		super(type, worldIn);
	}
	
	@Override
	public DeExtinctedAnimal getAnimal() 
	{
		return DeDatabase.DATA_MACRAUCHENIA;
	}
	
	@Override
	protected void func_184651_r() 
	{
		// These three are not registered here; updateAIFromGrowthStage adds them depending on
		// whether the entity is a child.
		this.aiAttackOnCollide = new DeGoalAttackOnCollision(this, 1.0D, true);
        this.aiFollowParent = new DeGoalFollowParent(this, 4.0D, 0.5d, 1.0d, 10.0D, 7.0D);
        this.aiPanicChild = new DeGoalPanicChildWarnOthers(this, 1.2D, 1.2D, 10, 7);
        
        // The fixed priorities are float 0, walk 1, eat 3, sit 4, both look goals 5 and sleep 6.
        // Slots 2 and 7, and the adult attack goal at 0, are filled later by
        // updateAIFromGrowthStage.
        this.field_70714_bg.func_75776_a(0, new DeGoalFloatInLiquid(this, 0.9D));
        this.field_70714_bg.func_75776_a(1, new DeGoalWalkAllowWater(this, 50, 0.4d, 0.7d, 50, 1000, 500, 10, 7));
		this.field_70714_bg.func_75776_a(3, new DeGoalEatDroppedItem(this, 20, 0.6, 8.0D));
		this.field_70714_bg.func_75776_a(4, new DeGoalSitNatural(this, 700, 1000, 1000, 6000, 6000));
		this.field_70714_bg.func_75776_a(5, new DeGoalLookAt(this, 60, 300, 4.0F, PlayerEntity.class));
		this.field_70714_bg.func_75776_a(5, new DeGoalLookRandomly(this, 300, 60));
		this.field_70714_bg.func_75776_a(6, new DeGoalSleepAtNight(this, 1000, 500, 250));
		this.field_70715_bh.func_75776_a(0, new HurtByTargetGoal(this, new Class[0]).func_220794_a(new Class[0]));
	}
	
	@Override
	protected void updateAIFromGrowthStage(int growthStage) 
	{
		// All four growth-dependent goals are removed first, so a stage change swaps child
		// behaviour for adult behaviour without leaving the old goals behind.
		field_70714_bg.func_85156_a(aiAttackOnCollide);
    	field_70714_bg.func_85156_a(aiFollowParent);
    	field_70714_bg.func_85156_a(aiPanicChild);
    	field_70714_bg.func_85156_a(aiAvoidHunters);
    	if(this.func_70631_g_())
    	{
    		field_70714_bg.func_75776_a(2, aiFollowParent);
    		field_70714_bg.func_75776_a(2, aiPanicChild);
    		// Children avoid with speeds 1.2 and 1.0, and adults with 1.0 and 0.8. Both use 16.0
    		// as the distance argument, with their own predicate list.
    		aiAvoidHunters = new AvoidEntityGoal<LivingEntity>(this, LivingEntity.class, 16.0F, 1.2D, 1.0D, LIST_PREDATORS_CHILD);
    		field_70714_bg.func_75776_a(7, aiAvoidHunters);
    	}
    	else
    	{
    		// Adults attack at priority 0, sharing it with the float goal, and get no follow or
    		// panic goal.
    		field_70714_bg.func_75776_a(0, aiAttackOnCollide);
    		aiAvoidHunters = new AvoidEntityGoal<LivingEntity>(this, LivingEntity.class, 16.0F, 1.0D, 0.8D, LIST_PREDATORS_ADULT);
    		field_70714_bg.func_75776_a(7, aiAvoidHunters);
    	}
	}
	
	@Override
	public void func_70071_h_() 
	{
		super.func_70071_h_();
		
		// Animations
		if (field_70170_p.field_72995_K)
        {
            // Each timer is ticked with its current flag. Running follows isAnimating0, which the
            // other branch of this method sets.
            sittingAnimation.tick(isSitting());
            sleepingAnimation.tick(func_70608_bn());
            runningAnimation.tick(isAnimating0());
        }
        else
        {
        	// The setter is called only when the flag would change. Above 0.012 it turns on and at
        	// or below it turns off: 0.02 sets it, 0.01 clears it.
        	if(func_213322_ci().func_189985_c() > 0.012)
        	{
        		if(!isAnimating0())
        		{
        			this.setAnimate0(true);
        		}
        	}
        	else
        	{
        		if(isAnimating0())
        		{
        			this.setAnimate0(false);
        		}
        	}
        }
	}
	
	@Override
	public EntitySize getEntitySize(Pose pose) 
	{
		// STANDING is returned before the switch. Any pose not listed falls to the default and
		// also gets the standing size.
		if(pose == Pose.STANDING) return SIZE_STANDING;
		switch(pose)
		{
		case CROUCHING: return SIZE_CROUCHING;
		case SLEEPING: return SIZE_SLEEPING;
		case SWIMMING: return SIZE_SWIMMING;
		default: return SIZE_STANDING;
		}
	}
	
	@Override
	public float func_213348_b(Pose pose, EntitySize size) 
	{
		// The size argument is ignored. The result is 1.3 times field_220316_b of the size
		// super.func_213305_a reports for this pose.
		return 1.3f * super.func_213305_a(pose).field_220316_b;
	}
	
	@Override
	public boolean isAdult() 
	{
		// Stages up to 5 are not adult; stage 6 is the first adult one.
		return this.getGrowthStage() > 5;
	}
	
	@Override
	protected SoundEvent func_184639_G() 
	{
		return DeSounds.MACRAUCHENIA_AMBIENT.get();
	}
	
	/**
	 * The same hurt sound plays for every damage source.
	 */
	@Override
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) 
	{
		return DeSounds.MACRAUCHENIA_HURT.get();
	}
	
	@Override
	protected SoundEvent func_184615_bR() 
	{
		return DeSounds.MACRAUCHENIA_DEATH.get();
	}
	
	@Override
	public Ingredient getEdibleFoods() 
	{
		return EntityDeAnimal.LIST_FOOD_ITEM_FRUITS_VEGGIES;
	}
	
	@Override
	@OnlyIn(Dist.CLIENT)
    public float getSittingAnimation(float partialTick)
	{
		// The timer's fraction at partialTick goes through AnimationCalculator's smoothing. The
		// sleeping and running getters do the same with their own timers.
		return AnimationCalculator.getAnimationPermanentlySmoothSmoothSin(sittingAnimation.getAnimationFraction(partialTick));
	}
	
	@Override
	@OnlyIn(Dist.CLIENT)
    public float getSleepingAnimation(float partialTick)
	{
		return AnimationCalculator.getAnimationPermanentlySmoothSmoothSin(sleepingAnimation.getAnimationFraction(partialTick));
	}
	
	@Override
	@OnlyIn(Dist.CLIENT)
    public float getRunningAnimation(float partialTick)
	{
		return AnimationCalculator.getAnimationPermanentlySmoothSmoothSin(runningAnimation.getAnimationFraction(partialTick));
	}
}
