/*
 * A swim goal that starts whenever getPosition finds a point. It skips the base class's chanceWalk
 * roll, its func_75500_f check and its chanceStopSitting roll, and passes 1 for both chances. The
 * goal ends once entity.field_70123_F has been true on more than 30 func_75253_b calls, and
 * func_75251_c resets that count.
 */
package com.evmelia.entities.goals;

import com.evmelia.entities.EntityDeWater;
import com.evmelia.enums.SwimStyle;

import net.minecraft.util.math.vector.Vector3d;

public class DeGoalSwimAlways extends DeGoalSwim {
	
	// ------------ variable deffinitions block ------------ //
	
	private int collisionTicks = 0;
	
	public DeGoalSwimAlways(EntityDeWater entity, SwimStyle swimStyle, int swimDepth, double speedFractionMin, double speedFractionMax, int searchXZ, int searchY) { 
		super(entity, swimStyle, swimDepth, speedFractionMin, speedFractionMax, 1, 1, searchXZ, searchY);
	}
	
	// ------------ override update/tick-method block ------------ //
	
	@Override
	public boolean func_75250_a() {
		if(this.entity.func_70638_az() != null) {
			return false;
		} else if(this.entity.func_70608_bn()) {
			return false;
		} else if(this.entity.func_184207_aI()) {
			return false;
		} else {
			Vector3d target = this.getPosition();
			if(target == null) {
				return false;
			} else {
				this.setMoveTarget(target.field_72450_a, target.field_72448_b, target.field_72449_c);
				return true;
			}
		}
	}
	
	@Override
	public boolean func_75253_b() {
		// The count rises only on calls where field_70123_F is true, and it is compared before the
		// increment, so the 32nd such call is the first to return false. The count does not drop
		// when the flag clears; only func_75251_c resets it.
		if(this.entity.field_70123_F && this.collisionTicks++ > 30) {
			return false;
		} else {
			return super.func_75253_b();
		}
	}
	
	// ------------ reset option: called always block ------------ //
	
	@Override
	public void func_75251_c() {
		super.func_75251_c();
		this.collisionTicks = 0;
	}
	
	// ----------------------------------------------------- //
	
}
