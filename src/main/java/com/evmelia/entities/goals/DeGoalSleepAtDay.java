/*
 * Sleep rules for a NOCTURNAL entity: it may fall asleep only while func_72935_r is true and wake
 * only while func_226690_K_ is true, each with a 1-in-chance roll per call.
 */
package com.evmelia.entities.goals;

import com.evmelia.entities.EntityDeAnimal;
import com.evmelia.enums.ActiveTime;

public class DeGoalSleepAtDay extends DeGoalSleepNatural
{
	public DeGoalSleepAtDay(EntityDeAnimal entity, int nextSleepTry, int chanceToSleep, int chanceToWakeUp)
	{
		super(entity, ActiveTime.NOCTURNAL, nextSleepTry, chanceToSleep, chanceToWakeUp);
	}

	@Override
	public boolean shouldSleep()
	{
		if (this.entity.field_70170_p.func_72935_r())
			return this.entity.func_70681_au().nextInt(this.chanceToSleep) == 0;
		else
			return false;
	}

	@Override
	public boolean shouldWakeUp()
	{
		if (this.entity.field_70170_p.func_226690_K_())
			return this.entity.func_70681_au().nextInt(this.chanceToWakeUp) == 0;
		else
			return false;
	}
}
