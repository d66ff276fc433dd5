/*
 * Makes an idle, grounded entity either sit or slide for a while, then wait before the next try.
 * Each start picks sitting with probability chanceSit and sliding otherwise. cooldown counts down
 * the wait before start and the action's length during a run, in the same way as the natural sit
 * goal. Sitting stops navigation. Sliding calls func_70664_aZ on start and again on reset if still
 * sliding. Reset clears both states and draws a new wait.
 */
package com.evmelia.entities.goals;

import com.evmelia.entities.EntityDeAnimal;

import java.util.EnumSet;

import net.minecraft.entity.ai.goal.Goal;

public class DeGoalSitSlide extends Goal
{
	private EntityDeAnimal entity;
	private int nextActionVariation;
	private int nextAction;
	private int durationVariation;
	private int duration;
	private int chance;
	private float chanceSit;
	private int cooldown;

	public DeGoalSitSlide(EntityDeAnimal entity, int chance, float chanceSit, int duration, int durationVariation, int nextAction, int nextActionVariation)
	{
		this.entity = entity;
		this.chance = chance;
		this.chanceSit = chanceSit;
		this.duration = duration;
		this.durationVariation = durationVariation;
		this.nextAction = nextAction;
		this.nextActionVariation = nextActionVariation;
		// nextActionVariation must be positive or nextInt throws.
		this.cooldown = this.nextAction + this.entity.func_70681_au().nextInt(this.nextActionVariation);
		this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK, Goal.Flag.JUMP));
	}

	/**
	 * Returns whether the Goal should begin execution.
	 */
	@Override
	public boolean func_75250_a()
	{
		// The later checks are reached only once cooldown has dropped to zero or below; the
		// counter keeps falling meanwhile.
		if (--this.cooldown > 0) return false;
		if (this.entity.func_70638_az() != null) return false;
		else if (this.entity.func_203007_ba() || this.entity.func_70090_H() || this.entity.func_180799_ab()) return false;
		else if (this.entity.func_184187_bx() != null) return false;
		else if (!this.entity.func_233570_aj_()) return false;
		else if (this.entity.isSliding() || this.entity.isSitting()) return false;
		else return this.entity.func_70681_au().nextInt(this.chance) == 0;
	}

	@Override
	public void func_75249_e()
	{
		// nextFloat is in [0,1): chanceSit 0.3 gives about 30% sitting, 0 or less always slides,
		// and above 1 always sits.
		if (this.entity.func_70681_au().nextFloat() < this.chanceSit)
		{
			this.entity.setSitting(true);
			this.entity.setSliding(false);
			this.entity.func_70661_as().func_75499_g();
		}
		else
		{
			this.entity.setSitting(false);
			this.entity.setSliding(true);
			this.entity.func_70664_aZ();
		}

		// Reuses cooldown as the action's length; duration 60 with variation 40 gives 60 to 99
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
		// A navigator path ends only a sitting run; a slide may keep moving.
		if (this.cooldown-- < 0) return false;
		else if (this.entity.isSitting() && !this.entity.func_70661_as().func_75500_f()) return false;
		else if (this.entity.func_70638_az() != null) return false;
		else if (this.entity.func_203007_ba() || this.entity.func_70090_H() || this.entity.func_180799_ab()) return false;
		else if (this.entity.func_184187_bx() != null) return false;
		else if (this.entity.hasBeenHurt()) return false;
		else return true;
	}

	/**
	 * Reset the task's internal state. Called when this task is interrupted by another one
	 */
	@Override
	public void func_75251_c()
	{
		// Calls func_70664_aZ before sliding is cleared, because the check reads the sliding
		// state.
		if (this.entity.isSliding()) this.entity.func_70664_aZ();
		this.cooldown = this.nextAction + this.entity.func_70681_au().nextInt(this.nextActionVariation);
		this.entity.setSitting(false);
		this.entity.setSliding(false);
	}
}
