/*
 * AI goal for an EntityDeExtinctedAnimal in liquid. It applies while the animal is sunk past a
 * threshold or field_70123_F is set. On start it clears sitting and sleeping. Each tick it then
 * calls func_75660_a on func_70683_ar whenever nextFloat is below 0.8F.
 */
package com.evmelia.entities.goals;

import com.evmelia.entities.EntityDeExtinctedAnimal;

import java.util.EnumSet;

import net.minecraft.entity.Pose;
import net.minecraft.entity.ai.goal.Goal;

public class DeGoalFloatLiquid extends Goal 
{
	private final EntityDeExtinctedAnimal entity;
	private final double heightUnderWater;

	public DeGoalFloatLiquid(EntityDeExtinctedAnimal entity, double heightUnderWater) 
	{
		this.entity = entity;
		this.heightUnderWater = heightUnderWater;
		this.func_220684_a(EnumSet.of(Goal.Flag.JUMP));
		entity.func_70661_as().func_212239_d(true);
	}

	public boolean func_75250_a() 
	{
		if(!this.entity.isInLiquid()) return false;
		double submergedHeight = this.entity.func_212107_bY();
		// The threshold scales the swimming-pose size's field_220316_b by heightUnderWater: 0.5
		// with a field of 1.2 gives 0.6, so a func_212107_bY above 0.6 qualifies.
		double maxSubmergedHeight = this.heightUnderWater * this.entity.getEntitySize(Pose.SWIMMING).field_220316_b;
		
		return submergedHeight > maxSubmergedHeight || this.entity.field_70123_F;
	}

	public void func_75249_e() 
	{
		if (this.entity.isSitting()) this.entity.setSitting(false);

		if (this.entity.func_70608_bn()) this.entity.setSleeping(false);
	}

	public void func_75246_d() 
	{
		if (this.entity.func_70681_au().nextFloat() < 0.8F) this.entity.func_70683_ar().func_75660_a();
	}
}
