/*
 * Configures one water-dwelling predator. func_184651_r registers fixed swim, collision-attack and
 * item-eating goals plus a hurt-by target, and updateAIFromGrowthStage rebuilds the hunting target
 * with a list chosen by age. The player target is built once and re-added only in the adult
 * branch, while the hunting target is a new instance on every call. When field_72995_K is true,
 * each tick advances two chain animators held in public fields, and the size is one constant for
 * every pose.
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
import net.minecraft.world.World;

public class EntityPliosaurus extends EntityDeWater
	{
	private static final EntitySize SIZE_ANY = new EntitySize(0.8F, 0.7F, false);
	
	/**
	 * Both animators are public so they can be read outside the entity, and they are advanced only
	 * in func_70071_h_.
	 */
	public YawChainAnimator yawBuffer = new YawChainAnimator();
	public PitchChainAnimator pitchBuffer = new PitchChainAnimator();
	
	private DeTargetGoalNearestWhenHungry<LivingEntity> aiTargetHunting;
	private DeTargetGoalNearestWhenStarving<PlayerEntity> aiTargetPlayer;
	
	//Tagged entities
	private static final PredicateHunters LIST_HUNTING_CHILD = new PredicateHunters().add(AbstractFishEntity.class).add(SquidEntity.class).add(TurtleEntity.class).add(DolphinEntity.class)
			.add(EntityAnthropornis.class, true).add(EntityBasilosaurus.class, true).add(EntityKimmerosaurus.class, true).add(EntityLivyatan.class, true);
	
	/**
	 * Both lists hold the same eight classes and differ only in the second argument. The child
	 * list sets it to true for EntityAnthropornis and EntityKimmerosaurus, while the adult list
	 * leaves those two unflagged; EntityBasilosaurus and EntityLivyatan are flagged in both.
	 */
	private static final PredicateHunters LIST_HUNTING_ADULT = new PredicateHunters().add(AbstractFishEntity.class).add(SquidEntity.class).add(TurtleEntity.class).add(DolphinEntity.class)
			.add(EntityAnthropornis.class).add(EntityBasilosaurus.class, true).add(EntityKimmerosaurus.class).add(EntityLivyatan.class, true);
	
	
	public EntityPliosaurus(EntityType<? extends EntityDeWater> type, World worldIn)
		{
		super(type, worldIn);
		}
	
	
	@Override
	public DeExtinctedAnimal getAnimal()
		{
		return DeDatabase.DATA_PLIOSAURUS;
		}
	
	
	@Override
	protected void func_184651_r()
		{
		//Init dynamic goals (later added dynamically depending on age)
		aiTargetPlayer = new DeTargetGoalNearestWhenStarving<PlayerEntity>(this, PlayerEntity.class, 100, true, true, null);
		
		field_70714_bg.func_75776_a(0, new DeGoalSwimAlways(this, SwimStyle.MEDIUM_DEPTHS, 8, 0.5D, 0.6D, 10, 7));
		// The collision attack is registered here for every age and uses the fish entity list, so
		// growth stage never adds or removes it.
		field_70714_bg.func_75776_a(1, new DeGoalAttackOnCollisionAndEat(this, 1.0D, true, EntityDeAnimal.LIST_ENTITY_FOOD_ANY_FISH));
		field_70714_bg.func_75776_a(4, new DeGoalEatDroppedItem(this, 20, 1.0D, 8.0D));
		
		field_70715_bh.func_75776_a(0, new HurtByTargetGoal(this, new Class[] {}));
		}
	
	
	@Override
	protected void updateAIFromGrowthStage(int growthStage)
		{
		//Always remove and add all goal that are legal for adult and juvenile
		field_70715_bh.func_85156_a(aiTargetHunting);
		field_70715_bh.func_85156_a(aiTargetPlayer);
		
		//Re-add based on age
		if (this.func_70631_g_()) //In case of a child
			{
			// A new hunting target is built on every call, so the field always points at the
			// instance just registered, and the previous one has already been removed above.
			aiTargetHunting = new DeTargetGoalNearestWhenHungry<LivingEntity>(this, LivingEntity.class, 50, true, true, LIST_HUNTING_CHILD);
			field_70715_bh.func_75776_a(1, aiTargetHunting);
			}
		else //In case of an adult
			{
			aiTargetHunting = new DeTargetGoalNearestWhenHungry<LivingEntity>(this, LivingEntity.class, 50, true, true, LIST_HUNTING_ADULT);
			field_70715_bh.func_75776_a(1, aiTargetHunting);
			// Only adults get the player target, at priority 2, ranking after the hunting target
			// at priority 1.
			field_70715_bh.func_75776_a(2, aiTargetPlayer);
			}
		}
	
	
	@Override
	public void func_70071_h_()
		{
		super.func_70071_h_();
		
		if (this.field_70170_p.field_72995_K)
			{
			// Both animators take the same 9, but pitch gets the smaller pair 30 and 1.5 against
			// yaw's 45 and 3.
			yawBuffer.tick(this, 9, 45F, 3F);
			pitchBuffer.tick(this, 9, 30F, 1.5F);
			}
		}
	
	
	@Override
	public EntitySize getEntitySize(Pose pose)
		{
		// Every pose gets the same 0.8 by 0.7 size.
		return SIZE_ANY;
		}
	
	@Override
	public float func_213348_b(Pose pose, EntitySize size)
		{
		// Eye height is 0.7 of field_220316_b of the super size, and the size argument is ignored;
		// a height of 0.7 gives 0.49.
		return .7F*(super.func_213305_a(pose).field_220316_b);
		}
	
	
	//=== DeEntity ===
	@Override
	public boolean isAdult()
		{
		// Adulthood starts at stage 3, one stage earlier than the other two animals here.
		return this.getGrowthStage() > 2;
		}
	
	@Override
	protected boolean shouldJumpOnLand()
		{
		return false;
		}
	
	@Override
	public int func_205010_bg()
		{
		// The product is 6400.
		return 400*16;
		}
	
	
	@Override
	protected SoundEvent func_184639_G()
		{
		return DeSounds.PLIOSAURUS_AMBIENT.get();
		}
	
	@Override
	protected SoundEvent func_184615_bR()
		{
		return DeSounds.PLIOSAURUS_DEATH.get();
		}
	
	
	@Override
	public Ingredient getEdibleFoods()
		{
		return EntityDeAnimal.LIST_FOOD_ITEM_FISH;
		}
	
	
	@Override
	protected int getAttackAnimationDuration(Hand hand)
		{
		// The hand is ignored, so both hands get the same duration.
		return 18; //0.9s
		}
	}
