/*
 * Sets up a Basilosaurus as a water animal that breathes air, never flops on land and eats fish.
 * Its goals are registered once in func_184651_r, while its hunting targets are swapped by
 * updateAIFromGrowthStage: young animals hunt from the child list, and adults hunt from the adult
 * list and may also target players.
 */
package com.evmelia.entities.animals;

import com.evmelia.api.IMammal;
import com.evmelia.database.DeExtinctedAnimal;
import com.evmelia.entities.EntityDeAnimal;
import com.evmelia.entities.EntityDeWater;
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

/**
 * Same goal layout as EntityLivyatan. It hunts fish, squid, turtles, dolphins, Anthropornis and
 * Kimmerosaurus, and as an adult also young Pliosaurus.
 */
@SuppressWarnings("unchecked")
public class EntityBasilosaurus extends EntityDeWater implements IMammal 
{
	private static final EntitySize SIZE_ANY = new EntitySize(1f, 1f, false);
	
	private DeTargetGoalNearestWhenHungry<LivingEntity> aiTargetHunting;
	private DeTargetGoalNearestWhenStarving<PlayerEntity> aiTargetPlayer;
	
	/**
	 * The lists differ in two ways: the child list adds Anthropornis and Kimmerosaurus with true,
	 * while the adult list adds them without it and adds Pliosaurus with true.
	 */
	private static final PredicateHunters LIST_HUNTING_CHILD = new PredicateHunters()
			.add(AbstractFishEntity.class).add(SquidEntity.class).add(TurtleEntity.class).add(DolphinEntity.class)
			.add(EntityAnthropornis.class, true).add(EntityKimmerosaurus.class, true);
	private static final PredicateHunters LIST_HUNTING_ADULT = new PredicateHunters()
			.add(AbstractFishEntity.class).add(SquidEntity.class).add(TurtleEntity.class).add(DolphinEntity.class)
			.add(EntityAnthropornis.class).add(EntityKimmerosaurus.class).add(EntityPliosaurus.class, true);
	
	public EntityBasilosaurus(EntityType<? extends EntityDeWater> type, World worldIn) 
	{
		super(type, worldIn);
	}
	
	@Override
	public DeExtinctedAnimal getAnimal() 
	{
		return DeDatabase.DATA_BASILOSAURUS;
	}
	
	@Override
	protected void func_184651_r() 
	{
		// The player goal is built once here, so updateAIFromGrowthStage can remove and re-add
		// this same object on each stage change.
		aiTargetPlayer = new DeTargetGoalNearestWhenStarving<PlayerEntity>(this, PlayerEntity.class, 100, true, true, null);
		
		this.field_70714_bg.func_75776_a(0, new DeGoalSwimAlways(this, SwimStyle.MEDIUM_DEPTHS, 6, 0.5D, 0.6D, 10, 7));
		this.field_70714_bg.func_75776_a(1, new DeGoalAttackOnCollisionAndEat(this, 1.0D, true, EntityDeAnimal.LIST_ENTITY_FOOD_ANY_FISH));
		this.field_70714_bg.func_75776_a(4, new DeGoalEatDroppedItem(this, 20, 1.0, 8.0D));
		this.field_70715_bh.func_75776_a(0, new HurtByTargetGoal(this, new Class[0]));
	}
	
	@Override
	protected void updateAIFromGrowthStage(int growthStage) 
	{
		// Both stored goals are removed before the current ones are added back.
		field_70715_bh.func_85156_a(aiTargetHunting);
		field_70715_bh.func_85156_a(aiTargetPlayer);
		// Only the adult branch adds the player goal, at priority 2, below the hunting goal at
		// priority 1.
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
	
	/**
	 * Every pose gets the same 1 by 1 size.
	 */
	@Override
	public EntitySize getEntitySize(Pose pose) 
	{
		return SIZE_ANY;
	}
	
	@Override
	public float func_213348_b(Pose pose, EntitySize size) 
	{
		// Eye height is 0.7 times the height of the size that super.func_213305_a gives, so a
		// height of 1 gives 0.7.
		return 0.7f * super.func_213305_a(pose).field_220316_b;
	}

	@Override
	public boolean isAdult() 
	{
		// Growth stage 6 and above counts as adult.
		return getGrowthStage() > 5;
	}
	
	@Override
	protected boolean shouldJumpOnLand()
	{
		// A stranded Basilosaurus lies still instead of getting random hops.
		return false;
	}
	
	@Override
	public int func_205010_bg() 
	{
		// With 4800 air, EntityDeWater starts pushing it upward once air falls below 4800 / 4 =
		// 1200.
		return 4800;
	}
	
	@Override
	protected SoundEvent func_184639_G() 
	{
		return DeSounds.BASILOSAURUS_AMBIENT.get();
	}
	
	@Override
	protected SoundEvent func_184615_bR() 
	{
		return DeSounds.BASILOSAURUS_DEATH.get();
	}

	@Override
	public Ingredient getEdibleFoods() 
	{
		// Dropped items are checked against this same fish ingredient by the eating goals.
		return EntityDeAnimal.LIST_FOOD_ITEM_FISH;
	}
	
	@Override
	protected int getAttackAnimationDuration(Hand hand) 
	{
		// Either hand gives an 18-unit attack animation.
		return 18;
	}
}
