/*
 * Uses random rolls to decide when an EntityDeAnimal sits down to sleep and when it gets up.
 * func_75250_a counts cooldown down and checks the entity's state before rolling shouldSleep.
 * func_75249_e calls func_75499_g on entity.func_70661_as() and sets sitting and sleeping.
 * func_75253_b keeps the goal only while the entity still sits and shouldWakeUp fails.
 * func_75251_c clears both flags and reloads cooldown from nextSleepAttempt. shouldSleep and
 * shouldWakeUp use opposite world checks for each ActiveTime: a DIURNAL animal rolls to sleep when
 * func_226690_K_ holds and to wake when func_72935_r holds, and a NOCTURNAL animal the reverse.
 */
package com.evmelia.entities.goals;

import com.evmelia.entities.EntityDeAnimal;
import com.evmelia.enums.ActiveTime;

import java.util.EnumSet;

import net.minecraft.entity.ai.goal.Goal;

public class DeGoalSleepNatural extends Goal {
	
	// ------------ variable deffinitions block ------------ //
	
	protected final int nextSleepAttempt;
	
	protected final int chanceToSleep;
	
	protected final int chanceToWakeUp;
	
	protected final EntityDeAnimal entity;
	
	protected ActiveTime activeTime;
	
	protected int cooldown;
	
	// ------------ constructor block ------------ //
	
	public DeGoalSleepNatural(EntityDeAnimal entity, ActiveTime activeTime, int nextSleepAttempt, int chanceToSleep, int chanceToWakeUp) {
		this.entity = entity;
		this.activeTime = activeTime;
		this.chanceToSleep = chanceToSleep;
		this.chanceToWakeUp = chanceToWakeUp;
		this.nextSleepAttempt = nextSleepAttempt;
		this.cooldown = 0;
		// This goal claims MOVE, LOOK and JUMP through func_220684_a, while DeGoalWalkBase claims
		// only MOVE.
		this.func_220684_a(EnumSet.of(Flag.MOVE, Flag.LOOK, Flag.JUMP));
	}
	
	// ------------ start/continue checks block ------------ //
	
	@Override
	public boolean func_75250_a() {
		// The decrement comes first. The cooldown of 0 set at construction becomes -1 and passes
		// on the first call. After func_75251_c sets it to nextSleepAttempt, say 100, the next 99
		// calls return false and the 100th reaches 0 and goes on to the checks.
		if(--cooldown > 0) {
			return false;
		} else if(entity.func_70638_az() != null) {
			return false;
		} else if(entity.func_203007_ba() || entity.func_70090_H() || entity.func_180799_ab()) {
			return false;
		} else if(entity.func_184187_bx() != null) {
			return false;
		} else if(!entity.func_233570_aj_()) {
			return false;
		} else if(!this.shouldSleep()) {
			return false;
		} else {
			return true;
		}
	}
	
	@Override
	public void func_75249_e() {
		this.entity.func_70661_as().func_75499_g();
		this.entity.setSitting(true);
		this.entity.setSleeping(true);
	}
	
	@Override
	public boolean func_75253_b() {
		if(entity.func_70638_az() != null) {
			return false;
		} else if(entity.func_203007_ba() || entity.func_70090_H() || entity.func_180799_ab()) {
			return false;
		} else if(entity.func_184187_bx() != null) {
			return false;
		} else if(!entity.isSitting()) {
			return false;
		} else if(this.shouldWakeUp()) {
			return false;
		} else {
			return true;
		}
	}
	
	// ------------ sleep/wake-up chance block ------------ //
	
	public boolean shouldSleep() {
		// Returns true with odds of 1 in chanceToSleep, but only when the world check for
		// activeTime holds. chanceToSleep must be positive, because Random.nextInt throws on zero
		// or below. Any other activeTime, null included, falls through to false without a roll.
		if(this.activeTime == ActiveTime.DIURNAL) {
			if(entity.field_70170_p.func_226690_K_()) {
				return entity.func_70681_au().nextInt(this.chanceToSleep) == 0;
			}
		} else if(this.activeTime == ActiveTime.NOCTURNAL) {
			if(entity.field_70170_p.func_72935_r()) {
				return entity.func_70681_au().nextInt(this.chanceToSleep) == 0;
			}
		}
		return false;
	}
	
	/**
	 * Works like shouldSleep with the two world checks swapped and chanceToWakeUp as the odds.
	 * With chanceToWakeUp 200, each func_75253_b call gives a 1 in 200 chance once the check
	 * holds.
	 */
	public boolean shouldWakeUp() {
		if(this.activeTime == ActiveTime.DIURNAL) {
			if(entity.field_70170_p.func_72935_r()) {
				return entity.func_70681_au().nextInt(this.chanceToWakeUp) == 0;
			}
		} else if(this.activeTime == ActiveTime.NOCTURNAL) {
			if(entity.field_70170_p.func_226690_K_()) {
				return entity.func_70681_au().nextInt(this.chanceToWakeUp) == 0;
			}
		}
		return false;
	}
	
	// ------------ reset-updates block ------------ //
	
	@Override
	public void func_75251_c() {
		// The delay starts when the sleep ends, whether it ended by a wake-up roll or by any of
		// the func_75253_b checks.
		this.cooldown = this.nextSleepAttempt;
		this.entity.setSitting(false);
		this.entity.setSleeping(false);
	}
	
	public void changeAtiveTime(ActiveTime activeTime) {
		this.activeTime = activeTime;
	}
	
	// ----------------------------------------------------- //
	
}
