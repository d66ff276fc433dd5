/*
 * A walk goal that chooses its target search from entity.func_70090_H(). When that is true it uses
 * findRandomTargetLand, and otherwise the unrestricted findRandomTarget, both with searchXZ and
 * searchY. Everything else, including the idle delay, comes from DeGoalWalk.
 */
package com.evmelia.entities.goals;

import com.evmelia.entities.EntityDeAnimal;

import javax.annotation.Nullable;

import net.minecraft.util.math.vector.Vector3d;

public class DeGoalWalkAvoidWater extends DeGoalWalk {
	
	// ------------ constructor block ------------ //
	
	public DeGoalWalkAvoidWater(EntityDeAnimal entity, int idleTime, double speedFractionMin, double speedFractionMax, int chanceWalk, int chanceStopSitting, int searchXZ, int searchY) {
		super(entity, idleTime, speedFractionMin, speedFractionMax, chanceWalk, chanceStopSitting, searchXZ, searchY);
	}
	
	// ------------ override getPosition()-method for land walker block ------------ //
	
	@Nullable
	@Override
	protected Vector3d getPosition() {
		if(this.entity.func_70090_H()) {
			// entity is in water
			return this.findRandomTargetLand();
		} else {
			// entity is on land
			return this.findRandomTarget();
		}
	}
	
	// ----------------------------------------------------- //
	
}
