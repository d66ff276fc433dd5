/*
 * A walk goal that changes only getPosition. It draws up to four random positions with searchXZ
 * and searchY and keeps the first water one. If none is water it still returns the last draw, and
 * a null from any draw ends the search with null.
 */
package com.evmelia.entities.goals;

import com.evmelia.entities.EntityDeAnimal;

import javax.annotation.Nullable;

import net.minecraft.util.math.vector.Vector3d;

public class DeGoalWalkInWater extends DeGoalWalkBase {
	
	// ------------ constructor block ------------ //
	
	public DeGoalWalkInWater(EntityDeAnimal entity, double speedFractionMin, double speedFractionMax, int chanceWalk, int chanceStopSitting, int searchXZ, int searchY) {
		super(entity, speedFractionMin, speedFractionMax, chanceWalk, chanceStopSitting, searchXZ, searchY);
	}
	
	// ------------ override getPosition()-method for water walker block ------------ //
	
	@Nullable
	@Override
	protected Vector3d getPosition() {
		// search only in water
		return this.findRandomTargetWater(3);
	}
	
	// ----------------------------------------------------- //
	
}
