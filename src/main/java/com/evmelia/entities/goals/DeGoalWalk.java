/*
 * Adds timing to DeGoalWalkBase with one counter used for two jobs. Between walks, cooldown holds
 * the idle delay: with idleTime 3, func_75250_a returns false for four calls before the base
 * checks run. During a walk, func_75249_e sets it to 1000 and func_75253_b passes for at most 1001
 * calls. func_75251_c restores idleTime.
 */
package com.evmelia.entities.goals;

import com.evmelia.entities.EntityDeAnimal;

public class DeGoalWalk extends DeGoalWalkBase {
	
	protected final int idleTime;
	
	protected int cooldown;
	
	public DeGoalWalk(EntityDeAnimal entity, int idleTime, double speedFractionMin, double speedFractionMax, int chanceWalk, int chanceStopSitting, int searchXZ, int searchY) {
		super(entity, speedFractionMin, speedFractionMax, chanceWalk, chanceStopSitting, searchXZ, searchY);
		this.idleTime = idleTime;
		this.cooldown = idleTime;
	}
	
	@Override
	public boolean func_75250_a() {
		if(this.cooldown-- >= 0) {
			return false;
		} else {
			return super.func_75250_a();
		}
	}
	
	@Override
	public void func_75249_e() {
		super.func_75249_e();
		this.cooldown = 1000;
	}
	@Override
	public boolean func_75253_b() {
		// Unlike the base version, this check does not look at func_70638_az, isSitting or
		// func_70608_bn; it ends on the counter, on func_75500_f, on hasBeenHurt or on
		// func_184207_aI.
		return this.cooldown-- >= 0 && !this.entity.func_70661_as().func_75500_f() && !this.entity.hasBeenHurt() && !this.entity.func_184207_aI();
	}
	
	@Override
	public void func_75251_c() {
		super.func_75251_c();
		this.cooldown = this.idleTime;
	}
	
}
