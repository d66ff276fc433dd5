package com.evmelia.entities.goals;

import com.evmelia.entities.EntityDeAnimal;

import javax.annotation.Nullable;

import net.minecraft.entity.ai.RandomPositionGenerator;
import net.minecraft.util.math.vector.Vector3d;

/**
 * Land walker that can pick unrestricted targets, which may lie in water. On land, a 1 in
 * chanceToAllowWater roll allows them; a value of 5 gives 20%.
 */
public class DeGoalWalkAllowWater extends DeGoalWalk {
	
	// ------------ variable deffinitions block ------------ //
	
	protected final int chanceToAllowWater;
	
	// ------------ constructor block ------------ //
	
	public DeGoalWalkAllowWater(EntityDeAnimal entity, int idleTime, double speedFractionMin, double speedFractionMax, int chanceWalk, int chanceToAllowWater, int chanceStopSitting, int searchXZ, int searchY) {
		super(entity, idleTime, speedFractionMin, speedFractionMax, chanceWalk, chanceStopSitting, searchXZ, searchY);
		this.chanceToAllowWater = chanceToAllowWater;
	}
	
	// ------------ override getPosition()-method for water walker block ------------ //
	
	@Nullable
	@Override
	protected Vector3d getPosition() {
		// check if the mob is already in water
		if(this.entity.func_203005_aq()) {
			// search a land target in a wider range
			Vector3d target = RandomPositionGenerator.func_191377_b(this.entity, (int) (1.5F * this.searchXZ), this.searchY);
			// The land search is 1.5 times wider, so searchXZ 10 gives 15. If no land is found,
			// any random target is used.
			return target == null ? this.findRandomTarget() : target;
		} else {
			// the mob is on land
			if(entity.func_70681_au().nextInt(chanceToAllowWater) == 0) {
				// mob is also allowed to wander in the water
				return this.findRandomTarget();
			} else {
				// mob is not allowed to wander in the water
				return this.findRandomTargetLand();
			}
		}
	}
	
	// ----------------------------------------------------- //
	
}
