/*
 * Extends the panic goal with an alarm. On start, each other entity of exactly the same class
 * within the follow range (10 blocks vertically) that has no target and is not on the attacker's
 * team reacts: adults target the attacker and young ones are set to panic. shouldPanic, set from
 * outside through setShouldPanic, lets the goal start from a random position alone, without an
 * attacker. It is cleared on every start.
 */
package com.evmelia.entities.goals;

import com.evmelia.entities.EntityDeAnimal;

import java.util.List;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.util.math.AxisAlignedBB;

/**
 * Panic goal that, when started, makes nearby adults of the same kind target the attacker
 * and makes nearby young ones panic.
 */
public class DeGoalPanicChildWarnOthers extends DeGoalPanic
{
	private boolean shouldPanic;

	public DeGoalPanicChildWarnOthers(EntityDeAnimal entity, double speedFractionMin, double speedFractionMax, int searchXZ, int searchY)
	{
		super(entity, speedFractionMin, speedFractionMax, searchXZ, searchY);
	}

	@Override
	public boolean func_75250_a()
	{
		if (this.shouldPanic) return this.findRandomPosition();
		else return super.func_75250_a();
	}

	/**
	 * Execute a one shot task or start executing a continuous task
	 */
	@Override
	public void func_75249_e()
	{
		super.func_75249_e();
		this.shouldPanic = false;
		LivingEntity target = this.entity.func_70643_av();

		if (target != null)
		{
			double targetDistance = this.getTargetDistance();
			// The box begins as a one-block cube at the entity's position and is grown by
			// targetDistance horizontally and 10 vertically.
			List<EntityDeAnimal> nearbyEntitiesList = this.entity.field_70170_p.func_225317_b(this.entity.getClass(), new AxisAlignedBB(this.entity.func_226277_ct_(), this.entity.func_226278_cu_(), this.entity.func_226281_cx_(), this.entity.func_226277_ct_() + 1.0D, this.entity.func_226278_cu_() + 1.0D, this.entity.func_226281_cx_() + 1.0D).func_72314_b(targetDistance, 10.0D, targetDistance));

			for(EntityDeAnimal nearbyEntity : nearbyEntitiesList)
			{
				// The else binds to the inner if, so young ones are set to panic only when all
				// three outer checks pass.
				if (this.entity != nearbyEntity && nearbyEntity.func_70638_az() == null && !nearbyEntity.func_184191_r(this.entity.func_70643_av())) if (nearbyEntity.isAdult()) nearbyEntity.func_70624_b(target);
				else nearbyEntity.setPanic(true);
			}
		}
	}

	protected double getTargetDistance()
	{
		ModifiableAttributeInstance followRange = this.entity.func_110148_a(Attributes.field_233819_b_);
		// Falls back to 16 blocks when the attribute lookup returns null.
		return followRange == null ? 16.0D : followRange.func_111126_e();
	}

	public void setShouldPanic(boolean shouldPanic)
	{
		this.shouldPanic = shouldPanic;
	}
}
