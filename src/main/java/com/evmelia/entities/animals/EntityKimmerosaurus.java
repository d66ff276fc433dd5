/*
 * Defines a water creature that swims at medium depth, attacks and eats fish it collides with,
 * picks up dropped fish items, and hunts through target goals that depend on its growth stage.
 * func_184651_r fills both goal lists and creates the player-target goal once.
 * updateAIFromGrowthStage then removes and re-adds the hunting and player-target goals, so the
 * player goal is active only for non-children. func_70071_h_ runs the superclass update, then
 * advances the yaw and pitch chain animators with a turn rate taken from motion while in liquid.
 */
package com.evmelia.entities.animals;

import com.evmelia.database.DeExtinctedAnimal;
import com.evmelia.entities.EntityDeAnimal;
import com.evmelia.entities.EntityDeWater;
import com.evmelia.entities.animations.PitchChainAnimator;
import com.evmelia.entities.animations.YawChainAnimator;
import com.evmelia.entities.goals.DeGoalAttackOnCollisionAndEat;
import com.evmelia.entities.goals.DeGoalEatDroppedItem;
import com.evmelia.entities.goals.DeGoalSwimAlways;
import com.evmelia.entities.goals.DeTargetGoalNearestWhenHungry;
import com.evmelia.entities.goals.DeTargetGoalNearestWhenStarving;
import com.evmelia.enums.SwimStyle;
import com.evmelia.init.DeDatabase;
import com.evmelia.init.DeSounds;
import com.evmelia.utils.PredicateHunters;

import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.Pose;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.passive.DolphinEntity;
import net.minecraft.entity.passive.SquidEntity;
import net.minecraft.entity.passive.TurtleEntity;
import net.minecraft.entity.passive.fish.AbstractFishEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

@SuppressWarnings("unchecked")
public class EntityKimmerosaurus extends EntityDeWater 
{
	/**
	 * One 0.7 by 0.5 size is returned for every pose, so the size never changes with pose.
	 */
	private static final EntitySize SIZE_ANY = new EntitySize(0.7f, 0.5f, false);
	
	public YawChainAnimator yawBuffer = new YawChainAnimator();
	public PitchChainAnimator pitchBuffer = new PitchChainAnimator();
	
	/**
	 * Rebuilt on every updateAIFromGrowthStage call because its prey list depends on whether the
	 * entity is a child. The field keeps the instance so it can be removed on the next call.
	 */
	private DeTargetGoalNearestWhenHungry<LivingEntity> aiTargetHunting;
	/**
	 * Created once in func_184651_r and reused. updateAIFromGrowthStage only adds it back when the
	 * entity is not a child.
	 */
	private DeTargetGoalNearestWhenStarving<PlayerEntity> aiTargetPlayer;
	
	/**
	 * The child and adult lists name the same five classes and differ only in the extra true
	 * passed with EntityAnthropornis here.
	 */
	private static final PredicateHunters LIST_HUNTING_CHILD = new PredicateHunters()
			.add(AbstractFishEntity.class).add(SquidEntity.class).add(TurtleEntity.class).add(DolphinEntity.class)
			.add(EntityAnthropornis.class, true);
	private static final PredicateHunters LIST_HUNTING_ADULT = new PredicateHunters()
			.add(AbstractFishEntity.class).add(SquidEntity.class).add(TurtleEntity.class).add(DolphinEntity.class)
			.add(EntityAnthropornis.class);
	
	public EntityKimmerosaurus(EntityType<? extends EntityDeWater> type, World worldIn) 
	{
		super(type, worldIn);
	}
	
	@Override
	public DeExtinctedAnimal getAnimal() 
	{
		return DeDatabase.DATA_KIMMEROSAURUS;
	}
	
	@Override
	protected void func_184651_r() 
	{
		// Built here but not added. updateAIFromGrowthStage decides whether it joins
		// field_70715_bh.
		aiTargetPlayer = new DeTargetGoalNearestWhenStarving<PlayerEntity>(this, PlayerEntity.class, 100, true, true, null);
    	
    	this.field_70714_bg.func_75776_a(0, new DeGoalSwimAlways(this, SwimStyle.MEDIUM_DEPTHS, 8, 0.5D, 0.6D, 10, 7));
        this.field_70714_bg.func_75776_a(1, new DeGoalAttackOnCollisionAndEat(this, 1.0D, true, EntityDeAnimal.LIST_ENTITY_FOOD_ANY_FISH));
		this.field_70714_bg.func_75776_a(4, new DeGoalEatDroppedItem(this, 20, 1.0, 8.0D));
		this.field_70715_bh.func_75776_a(0, new HurtByTargetGoal(this, new Class[0]));
	}
	
	@Override
	protected void updateAIFromGrowthStage(int growthStage) 
	{
		// Both goals are removed before anything is added, so a repeated call replaces the goals
		// rather than adding more. aiTargetHunting stays null until this method has run once.
		field_70715_bh.func_85156_a(aiTargetHunting);
    	field_70715_bh.func_85156_a(aiTargetPlayer);
    	// Children get only the hunting goal with LIST_HUNTING_CHILD. The adult branch adds the
    	// hunting goal at 1 and the starving player goal at 2.
    	if(this.func_70631_g_())
    	{
    		aiTargetHunting = new DeTargetGoalNearestWhenHungry<LivingEntity>(this, LivingEntity.class, 50, true, true, LIST_HUNTING_CHILD);
    		field_70715_bh.func_75776_a(1, aiTargetHunting);
    	}
    	else
    	{
    		aiTargetHunting = new DeTargetGoalNearestWhenHungry<LivingEntity>(this, LivingEntity.class, 50, true, true, LIST_HUNTING_ADULT);
    		field_70715_bh.func_75776_a(1, aiTargetHunting);
    		field_70715_bh.func_75776_a(2, aiTargetPlayer);
    	}
	}
	
	@Override
	public void func_70071_h_() 
	{
		super.func_70071_h_();
		
        // Animation
        if (field_70170_p.field_72995_K)
        {
        	// Outside liquid the chain animators always get 2.0.
        	float angleDecrement = 2.0f;
        	if(isInLiquid())
        	{
        		// field_70721_aZ is divided by 0.5 and limited to 0..1, then scaled. At 0 this
        		// gives 0.25. At 0.25 it gives 0.25 + 1.75 × 0.5 = 1.125. From 0.5 upward it
        		// reaches 2.0, matching the out-of-liquid value.
        		angleDecrement = 0.25f + 1.75f * (MathHelper.func_76131_a(field_70721_aZ / 0.5f, 0.0f, 1.0f));
        	}
        	
        	// Both animators get the same decrement, with 6 and 45 for yaw against 8 and 120 for
        	// pitch.
        	yawBuffer.tick(this, 6, 45.0f, angleDecrement);
        	pitchBuffer.tick(this, 8, 120.0f, angleDecrement);
        }
	}
	
	@Override
	public EntitySize getEntitySize(Pose pose) 
	{
		return SIZE_ANY;
	}
	
	/**
	 * The size argument is ignored. The result is 0.7 times field_220316_b of the size
	 * super.func_213305_a reports for this pose.
	 */
	@Override
	public float func_213348_b(Pose pose, EntitySize size) 
	{
		return 0.7f * super.func_213305_a(pose).field_220316_b;
	}

	/**
	 * Stage 3 and above count as adult; stage 2 does not.
	 */
	@Override
	public boolean isAdult() 
	{
		return getGrowthStage() > 2;
	}
	
	@Override
	protected boolean shouldJumpOnLand() 
	{
		return false;
	}
	
	@Override
	public int func_205010_bg() 
	{
		return 6400;
	}
	
	@Override
	protected SoundEvent func_184639_G() 
	{
		return DeSounds.KIMMEROSAURUS_AMBIENT.get();
	}
	
	@Override
	protected SoundEvent func_184615_bR() 
	{
		return DeSounds.KIMMEROSAURUS_DEATH.get();
	}

	@Override
	public Ingredient getEdibleFoods() 
	{
		return EntityDeAnimal.LIST_FOOD_ITEM_FISH;
	}
	
	/**
	 * The same 18 is returned whichever hand is passed.
	 */
	@Override
	protected int getAttackAnimationDuration(Hand hand) 
	{
		return 18;
	}
}
