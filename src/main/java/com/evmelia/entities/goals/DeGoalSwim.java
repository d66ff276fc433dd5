/*
 * Picks swim targets for an EntityDeWater at a depth set by SwimStyle, and reuses the start, move
 * and stop logic of DeGoalWalkBase. getPosition returns the position of entity.func_70638_az()
 * when that position is water, and otherwise calls findBestTargetWater. findBestTargetWater takes
 * a random nearby water position and replaces its Y with a value tied to either the fluid surface
 * or the lowest fluid below the entity. swimDepth also drives getSwimDepth, which the base class
 * uses for its own depth roll.
 */
package com.evmelia.entities.goals;

import com.evmelia.entities.EntityDeWater;
import com.evmelia.enums.SwimStyle;

import javax.annotation.Nullable;

import net.minecraft.entity.ai.RandomPositionGenerator;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;

public class DeGoalSwim extends DeGoalWalkBase {
	
	private SwimStyle swimStyle;
	
	private int swimDepth;
	
	public DeGoalSwim(EntityDeWater entity, SwimStyle swimStyle, int swimDepth, double speedFractionMin, double speedFractionMax, int chanceWalk, int chanceStopSitting, int searchXZ, int searchY) {
		super(entity, speedFractionMin, speedFractionMax, chanceWalk, chanceStopSitting, searchXZ, searchY);
		this.swimStyle = swimStyle;
		this.swimDepth = swimDepth;
	}
	
	
	@Nullable
	@Override
	protected Vector3d getPosition() {
		// check for an attack target (overrides random swim styles)
		if(this.entity.func_70638_az() != null) {
			Vector3d target = this.entity.func_70638_az().func_213303_ch();
			// If func_70638_az gives a position that is not water, the result is null instead of a
			// random target, so the goal does not start on that call.
			if(target != null && this.isPathTypeWater(target)) {
				return target;
			} else {
				return null;
			}
		} else {
			return this.findBestTargetWater();
		}
	}
	
	@Nullable
	@Override
	protected Vector3d findBestTargetWater() {
		// The vertical search range is 1 here, not searchY; when the result is water, its Y is
		// usually overwritten below.
		Vector3d target = RandomPositionGenerator.func_75463_a(this.entity, this.searchXZ, 1);
		if(target == null) {
			return null;
		} else {
			if(this.isPathTypeWater(target)) {
				BlockPos waterTarget;
				if(this.swimStyle == SwimStyle.DEEPEST) {
					// find the position of the lowest fluid below the entity
					waterTarget = this.entity.getLowestFluidPosition();
				} else {
					// find the surface position of the fluid
					waterTarget = this.entity.getSurfacePosition();
				}
				if(waterTarget == null) {
					return target;
				} else {
					// Example with a fluid Y of 62, func_70047_e of 0.9 (truncated to 0) and
					// swimDepth 4: SURFACE gives Y 62, and MEDIUM_DEPTHS gives 62 minus 0 minus a
					// roll of 0 to 3, so 59 to 62. DEEPEST adds a roll of 0 to 3 to the lowest
					// fluid Y. swimDepth must be positive for these nextInt calls.
					switch(this.swimStyle) {
					// swim on the surface
					case SURFACE:
						return new Vector3d(target.func_82615_a(), waterTarget.func_177956_o(), target.func_82616_c());
					// swim at the medium depths
					case MEDIUM_DEPTHS:
						return new Vector3d(target.func_82615_a(), waterTarget.func_177956_o() - (int) this.entity.func_70047_e() - this.entity.func_70681_au().nextInt(this.swimDepth), target.func_82616_c());
					// swim as deep as possible
					case DEEPEST:
						return new Vector3d(target.func_82615_a(), waterTarget.func_177956_o() + this.entity.func_70681_au().nextInt(this.getSwimDepth()), target.func_82616_c());
					default:
						return target;
					}
				}
			} else {
				// A non-water draw falls back to findRandomTargetWater, which makes up to three
				// more draws using searchY; its result can still be non-water or null.
				return this.findRandomTargetWater();
			}
		}
	}
	
	@Override
	protected int getSwimDepth() {
		return this.swimDepth;
	}
	
}
