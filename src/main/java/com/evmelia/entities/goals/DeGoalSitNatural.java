/*
 * Makes an idle entity sit for a while, with a wait between sittings. cooldown has two uses:
 * before start it counts down the wait to the next try, and during a run it counts down the
 * sitting time. Start stops navigation and sets sitting. The run ends when the time runs out, the
 * navigator gets a path, the entity gets a target, rides, flies, is hurt, or fails any of the
 * func_203007_ba, func_70090_H and func_180799_ab checks. Reset draws a fresh wait and stands the
 * entity up.
 */
package com.evmelia.entities.goals;

import com.evmelia.entities.EntityDeAnimal;

import java.util.EnumSet;

import net.minecraft.entity.ai.goal.Goal;

public class DeGoalSitNatural extends Goal
{
	private EntityDeAnimal entity;
	private int nextSittingVariation;
	private int nextSitting;
	private int durationVariation;
	private int duration;
	private int chance;
	private int cooldown;

	public DeGoalSitNatural(EntityDeAnimal entity, int chance, int duration, int durationVariation, int nextSitting, int nextSittingVariation)
	{
		this.entity = entity;
		this.chance = chance;
		this.duration = duration;
		this.durationVariation = durationVariation;
		this.nextSitting = nextSitting;
		this.nextSittingVariation = nextSittingVariation;
		// nextSittingVariation must be positive or nextInt throws; for example, 100 and 50 give a
		// first wait of 100 to 149 calls.
		this.cooldown = this.nextSitting + this.entity.func_70681_au().nextInt(this.nextSittingVariation);
		this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK, Goal.Flag.JUMP));
	}

	/**
	 * Returns whether the Goal should begin execution.
	 */
	@Override
	public boolean func_75250_a()
	{
		// Pre-decrement: the later checks are reached only once cooldown has fallen to zero or
		// below, and the counter keeps falling while they fail.
		if (--this.cooldown > 0) return false;
		if (this.entity.func_70638_az() != null) return false;
		else if (this.entity.func_203007_ba() || this.entity.func_70090_H() || this.entity.func_180799_ab()) return false;
		else if (this.entity.func_184187_bx() != null) return false;
		else if (!this.entity.func_233570_aj_()) return false;
		else return this.entity.func_70681_au().nextInt(this.chance) == 0;
	}

	@Override
	public void func_75249_e()
	{
		this.entity.func_70661_as().func_75499_g();
		this.entity.setSitting(true);
		// Reuses cooldown as the sitting time; duration 200 with variation 100 gives 200 to 299
		// calls.
		this.cooldown = this.duration + this.entity.func_70681_au().nextInt(this.durationVariation);
	}

	@Override
	public void func_75246_d()
	{}

	/**
	 * Returns whether an in-progress EntityAIBase should continue executing
	 */
	@Override
	public boolean func_75253_b()
	{
		// Post-decrement tests the old value, so the run lasts until cooldown was already
		// negative, one call past zero.
		if (this.cooldown-- < 0) return false;
		else if (!this.entity.func_70661_as().func_75500_f()) return false;
		else if (this.entity.func_70638_az() != null) return false;
		else if (this.entity.func_203007_ba() || this.entity.func_70090_H() || this.entity.func_180799_ab()) return false;
		else if (this.entity.func_184187_bx() != null) return false;
		else if (this.entity.isFlying()) return false;
		else if (this.entity.hasBeenHurt()) return false;
		else return true;
	}

	/**
	 * Reset the task's internal state. Called when this task is interrupted by another one
	 */
	@Override
	public void func_75251_c()
	{
		this.cooldown = this.nextSitting + this.entity.func_70681_au().nextInt(this.nextSittingVariation);
		this.entity.setSitting(false);
	}
}
