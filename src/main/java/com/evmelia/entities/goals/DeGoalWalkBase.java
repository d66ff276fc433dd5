/*
 * Holds the entity, speed range, roll odds, search radii and chosen move target shared by the
 * wander and swim goals. func_75250_a runs the state checks and the chanceWalk roll, asks the
 * overridable getPosition for a point, and stores it with setMoveTarget. func_75249_e then clears
 * sitting and sleeping and calls func_75492_a on entity.func_70661_as() with that point and a
 * random speed. func_75253_b holds while func_75500_f is false and nothing interrupts, and
 * func_75251_c calls func_75499_g. The find helpers give subclasses land, water, surface and
 * treetop points from RandomPositionGenerator or a block scan, and any of them may return null.
 */
package com.evmelia.entities.goals;

import com.evmelia.entities.EntityDeAnimal;

import java.util.EnumSet;
import java.util.Iterator;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.LeavesBlock;
import net.minecraft.entity.ai.RandomPositionGenerator;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.pathfinding.PathType;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;

public abstract class DeGoalWalkBase extends Goal {
	
	// ------------ variable deffinitions block ------------ //
	
	public static enum AiMoveStatus {
		WALKING,
		FLYING,
		SWIMMING,
		JUMPING;
	}
	
	protected final EntityDeAnimal entity;
	
	/**
	 * The width of the speed range. It is never negative because the constructor orders the
	 * bounds, and each speed is speedBase plus this width times a roll in [0, 1).
	 */
	protected final double speedVariation;
	
	protected final double speedBase;
	
	protected final int chanceStopSitting;
	
	protected final int chanceWalk;
	
	protected final int searchXZ;
	
	protected final int searchY;
	
	/**
	 * The three moveTarget fields are written by setMoveTarget from func_75250_a and read by
	 * func_75249_e and the no-argument updateNavigator. They keep their last values after the goal
	 * stops.
	 */
	protected double moveTargetX;
	
	protected double moveTargetY;
	
	protected double moveTargetZ;
	
	// ------------ constructor block ------------ //
	
	public DeGoalWalkBase(EntityDeAnimal entity, double speedFractionMin, double speedFractionMax, int chanceWalk, int chanceStopSitting, int searchXZ, int searchY) {
		this.entity = entity;
		this.searchXZ = searchXZ;
		this.searchY = searchY;
		this.chanceWalk = chanceWalk;
		this.chanceStopSitting = chanceStopSitting;
		// The bounds can come in either order: min 0.8 and max 0.6 give speedBase 0.6 and
		// speedVariation of about 0.2, so speeds fall from 0.6 up to just below 0.8.
		if(speedFractionMin <= speedFractionMax) {
			this.speedBase = speedFractionMin;
			this.speedVariation = speedFractionMax - speedFractionMin;
		} else {
			this.speedBase = speedFractionMax;
			this.speedVariation = speedFractionMin - speedFractionMax;
		}
		this.func_220684_a(EnumSet.of(Flag.MOVE));
	}
	
	// ------------ update/tick-method block ------------ //
	
	@Override
	public boolean func_75250_a() {
		if(this.entity.func_70638_az() != null) {
			return false;
		} else if (this.entity.func_70608_bn()) {
			return false;
		} else if (this.entity.func_184207_aI()) {
			return false;
		} else if(!this.entity.func_70661_as().func_75500_f()) {
			return false;
		} else if(this.entity.func_70681_au().nextInt(this.chanceWalk) != 0) {
			return false;
		} else {
			Vector3d target = this.getPosition();
			if(target == null) {
				return false;
			} else {
				// chance to wake up if sitting
				if(this.entity.isSitting() && this.entity.func_70681_au().nextInt(this.chanceStopSitting) != 0) {
					return false;
				} else {
					this.setMoveTarget(target.field_72450_a, target.field_72448_b, target.field_72449_c);
					return true;
				}
			}
		}
	}
	
	/**
	 * Sitting and sleeping are cleared first because func_75253_b ends the goal while either is
	 * set. The speed is rolled once here and stays the same for the rest of the walk.
	 */
	@Override
	public void func_75249_e() {
		// Reset (stop) sitting
		if(this.entity.isSitting()) {
			this.entity.setSitting(false);
		}
		// Reset (wake-up) sleeping
		if(this.entity.func_70608_bn()) {
			this.entity.setSleeping(false);
		}
		// move to target position
		this.entity.func_70661_as().func_75492_a(this.moveTargetX, this.moveTargetY, this.moveTargetZ, this.speedBase + this.speedVariation * this.entity.func_70681_au().nextDouble());
	}
	
	@Override
	public boolean func_75253_b() {
		// Ends when func_75500_f is true, on hasBeenHurt, when func_70638_az becomes non-null,
		// when func_184207_aI holds, or when the entity sits or func_70608_bn holds. A sleep goal
		// that sets sitting therefore stops the walk.
		return !this.entity.func_70661_as().func_75500_f() && !this.entity.hasBeenHurt() && this.entity.func_70638_az() == null && !this.entity.func_184207_aI() && !this.entity.isSitting() && !this.entity.func_70608_bn();
	}
	
	// ------------ reset option: called always block ------------ //
	
	@Override
	public void func_75251_c() {
		super.func_75251_c();
		this.entity.func_70661_as().func_75499_g();
	}
	
	// ------------ findRandomTarget()-method blocks for each mob type: (land dweller, water dweller, etc.) ------------ //
	
	@Nullable
	protected Vector3d getPosition() {
		// The default target is any random position; subclasses override this to limit it to land,
		// water or a depth.
		return this.findRandomTarget();
	}
	
	@Nullable
	protected Vector3d findRandomTarget() {
		return RandomPositionGenerator.func_75463_a(this.entity, this.searchXZ, this.searchY);
	}
	
	@Nullable
	protected Vector3d findRandomTarget(int searchXZ, int searchY) {
		return RandomPositionGenerator.func_75463_a(this.entity, searchXZ, searchY);
	}
	
	@Nullable
	protected Vector3d findRandomTargetLand() {
		return RandomPositionGenerator.func_191377_b(this.entity, this.searchXZ, this.searchY);
	}
	
	@Nullable
	protected Vector3d findRandomTargetLand(int searchXZ, int searchY) {
		return RandomPositionGenerator.func_191377_b(this.entity, searchXZ, searchY);
	}
	
	@Nullable
	protected Vector3d findRandomTargetWater() {
		// Three retries after the first draw, so there are up to four calls to func_75463_a.
		return this.findRandomTargetWater(3);
	}
	
	@Nullable
	protected Vector3d findRandomTargetWater(int findAttempts) {
		Vector3d target = RandomPositionGenerator.func_75463_a(this.entity, this.searchXZ, this.searchY);
		int i = 0;
		// The loop stops on null or on a water position. If the retries run out, it returns the
		// last draw even when that is not water, so callers can get land or null.
		while(i < findAttempts && target != null && !isPathTypeWater(target)) {
			target = RandomPositionGenerator.func_75463_a(this.entity, this.searchXZ, this.searchY);
			i++;
		}
		return target;
	}
	
	@Nullable
	protected Vector3d findRandomTargetWater(int findAttempts, int searchXZ, int searchY) {
		Vector3d target = RandomPositionGenerator.func_75463_a(this.entity, searchXZ, searchY);
		int i = 0;
		while(i < findAttempts && target != null && !isPathTypeWater(target)) {
			target = RandomPositionGenerator.func_75463_a(this.entity, searchXZ, searchY);
			i++;
		}
		return target;
	}
	
	@Nullable
	protected Vector3d findBestTargetSurface() {
		// Uses half the horizontal radius, cast to int, so searchXZ 9 gives 4, with a vertical
		// range of 1.
		return this.findBestTargetSurface((int) (0.5F * this.searchXZ), 1);
	}
	
	@Nullable
	protected Vector3d findBestTargetSurface(int searchXZ, int searchY) {
		Vector3d target = RandomPositionGenerator.func_75463_a(this.entity, searchXZ, searchY);
		if(target == null) {
			return null;
		} else {
			BlockPos surfaceTarget = this.entity.getSurfacePosition();
			// If no surface is found, the raw random target is returned. Otherwise the target
			// keeps its X and Z and takes a Y one above the Y from getSurfacePosition, so a
			// surface at 62 gives 63.
			if(surfaceTarget == null) {
				return target;
			} else {
				// swim on the surface
				return new Vector3d(target.func_82615_a(), surfaceTarget.func_177956_o() + 1, target.func_82616_c());
			}
		}
	}
	
	@Nullable
	protected Vector3d findBestTargetWater() {
		return this.findBestTargetWater(this.searchXZ, this.searchY);
	}
	
	@Nullable
	protected Vector3d findBestTargetWater(int searchXZ, int searchY) {
		Vector3d target = RandomPositionGenerator.func_75463_a(this.entity, searchXZ, searchY);
		if(target == null) {
			return null;
		} else {
			if(this.isPathTypeWater(target)) {
				// The Y is the surface Y minus func_70047_e truncated to int, minus a roll below
				// getSwimDepth. With a surface at 62, func_70047_e of 1.6 and the default depth of
				// 6, Y falls between 56 and 61.
				BlockPos waterTarget = this.entity.getSurfacePosition();
				if(waterTarget == null) {
					return target;
				} else {
					// swim below the surface
					return new Vector3d(target.func_82615_a(), waterTarget.func_177956_o() - (int) this.entity.func_70047_e() - this.entity.func_70681_au().nextInt(this.getSwimDepth()), target.func_82616_c());
				}
			} else {
				// Falls back to up to four plain draws, whose result may still be non-water or
				// null.
				return this.findRandomTargetWater();
			}
		}
	}
	
	@Nullable
	protected Vector3d findRandomTargetTree() {
		return this.findRandomTargetTree(this.searchXZ, this.searchY);
	}
	
	/**
	 * Finds an air position with air above it, standing on leaves or logs
	 */
	@Nullable
	protected Vector3d findRandomTargetTree(double searchXZ, double searchY) {
		// We need this data in order to avoid entity self treetop detection
		BlockPos entityPos = this.entity.func_233580_cy_();
		// Two reused mutable positions hold the neighbour below and above each scanned cell, so no
		// new BlockPos is made for each neighbour lookup.
		BlockPos.Mutable mutableAbove = new BlockPos.Mutable();
		BlockPos.Mutable mutableBelow = new BlockPos.Mutable();
		// Define a block search space around the mob
		Iterable<BlockPos> iterable = BlockPos.func_191531_b(MathHelper.func_76128_c(this.entity.func_226277_ct_() - searchXZ), MathHelper.func_76128_c(this.entity.func_226278_cu_() - searchY), MathHelper.func_76128_c(this.entity.func_226281_cx_() - searchXZ), MathHelper.func_76128_c(this.entity.func_226277_ct_() + searchXZ), MathHelper.func_76128_c(this.entity.func_226278_cu_() + searchY), MathHelper.func_76128_c(this.entity.func_226281_cx_() + searchXZ));
		// scan each block
		Iterator<BlockPos> iterator = iterable.iterator();
		// Returns the first match in the iteration order of the box from floor(position minus
		// search) to floor(position plus search) on each axis, so the pick follows that order
		// rather than a random choice. Each cell can cost up to three block lookups, so the cost
		// grows with the volume of the box.
		while(iterator.hasNext()) {
			BlockPos target = iterator.next();
			// ignore self block detection
			if(!entityPos.equals(target)) {
				// check if the block below is a "leaves" or a "log"
				Block block = this.entity.field_70170_p.func_180495_p(mutableBelow.func_189533_g(target).func_189536_c(Direction.DOWN)).func_177230_c();
				boolean isTreeTop = (block instanceof LeavesBlock || block.func_203417_a(BlockTags.field_200031_h));
				// check if the target block and the next block above are air
				if(isTreeTop && this.entity.field_70170_p.func_175623_d(target) && this.entity.field_70170_p.func_175623_d(mutableAbove.func_189533_g(target).func_189536_c(Direction.UP))) {
					// Uses the block's integer coordinates as they are, not the block centre.
					return new Vector3d(target.func_177958_n(), target.func_177956_o(), target.func_177952_p());
				}
			}
		}
		// Returns null when no cell in the box has a leaves or tagged block below and
		// func_175623_d true at the cell and the cell above it.
		return null;
	}
	
	// ------------ helper method block ------------ //
	
	protected boolean causesBlockSuffocation(Vector3d target) {
		// new BlockPos from a Vector3d floors each coordinate, so 10.7 maps to block 10 and -0.3
		// to block -1; the isPathType helpers below test the single block found this way.
		BlockPos pos = new BlockPos(target);
		return this.entity.field_70170_p.func_180495_p(pos).func_215696_m(this.entity.field_70170_p, pos);
	}
	
	protected boolean isPathTypeLand(Vector3d target) {
		BlockPos targetPos = new BlockPos(target);
		return this.entity.field_70170_p.func_180495_p(targetPos).func_196957_g(this.entity.field_70170_p, targetPos, PathType.LAND);
	}
	
	protected boolean isPathTypeWater(Vector3d target) {
		BlockPos targetPos = new BlockPos(target);
		return this.entity.field_70170_p.func_180495_p(targetPos).func_196957_g(this.entity.field_70170_p, targetPos, PathType.WATER);
	}
	
	protected boolean isPathTypeAir(Vector3d target) {
		BlockPos targetPos = new BlockPos(target);
		return this.entity.field_70170_p.func_180495_p(targetPos).func_196957_g(this.entity.field_70170_p, targetPos, PathType.AIR);
	}
	
	protected void setMoveTarget(double posX, double posY, double posZ) {
		this.moveTargetX = posX;
		this.moveTargetY = posY;
		this.moveTargetZ = posZ;
	}
	
	// ------------ updates block ------------ //
	
	protected void updateNavigator(double moveTargetX, double moveTargetY, double moveTargetZ, double speedBase, double speedVariation) {
		// Each updateNavigator call rolls a new speed in [speedBase, speedBase + speedVariation),
		// unlike the single roll in func_75249_e.
		this.entity.func_70661_as().func_75492_a(moveTargetX, moveTargetY, moveTargetZ, speedBase + speedVariation * this.entity.func_70681_au().nextDouble());
	}
	
	protected void updateNavigator(double moveTargetX, double moveTargetY, double moveTargetZ) {
		this.entity.func_70661_as().func_75492_a(moveTargetX, moveTargetY, moveTargetZ, this.speedBase + this.speedVariation * this.entity.func_70681_au().nextDouble());
	}
	
	protected void updateNavigator() {
		this.updateNavigator(this.moveTargetX, this.moveTargetY, this.moveTargetZ, this.speedBase, this.speedVariation);
	}
	
	// ------------ jump helper method ------------ //
	
	protected boolean canJumpTo(BlockPos pos, int dx, int dz, int scale) {
		// checkPos is pos shifted by dx*scale and dz*scale on the same Y, so dx 1, dz 0 and scale
		// 2 gives two blocks along +X. The result is true when that block's fluid has
		// FluidTags.field_206959_a and func_76230_c on its material is false.
		BlockPos checkPos = pos.func_177982_a(dx * scale, 0, dz * scale);
		return (this.entity.field_70170_p.func_204610_c(checkPos).func_206884_a(FluidTags.field_206959_a) && !this.entity.field_70170_p.func_180495_p(checkPos).func_185904_a().func_76230_c());
	}
	
	protected boolean isAirAbove(BlockPos pos, int dx, int dz, int scale) {
		// Both blocks at heights 1 and 2 above that shifted column must pass func_175623_d.
		return this.entity.field_70170_p.func_175623_d(pos.func_177982_a(dx * scale, 1, dz * scale)) && this.entity.field_70170_p.func_175623_d(pos.func_177982_a(dx * scale, 2, dz * scale));
	}
	
	protected int getSwimDepth() {
		// The default depth is 6, so rolls with nextInt(getSwimDepth()) give 0 to 5; DeGoalSwim
		// returns its own swimDepth instead.
		return 6;
	}
	
	// ----------------------------------------------------- //
	
}
