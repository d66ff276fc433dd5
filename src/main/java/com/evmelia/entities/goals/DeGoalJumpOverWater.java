package com.evmelia.entities.goals;

import com.evmelia.entities.EntityDeAnimal;
import com.evmelia.utils.DeMathHelper;

import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.goal.JumpGoal;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;

/**
 * Goal that leaps the entity forward out of liquid when a straight lane of water lies ahead in the
 * direction it faces.
 */
public class DeGoalJumpOverWater extends JumpGoal
{
	/**
	 * Offsets in blocks along the facing direction, each scaled by its unit x/z. Offset 0 tests
	 * the entity's own column, so the furthest cell checked is 7 blocks ahead.
	 */
	public static final int[] JUMP_DISTANCES = new int[] {0, 1, 2, 3, 5, 7};
	private final EntityDeAnimal entity;
	private final int chance;
	private boolean inWater;

	public DeGoalJumpOverWater(EntityDeAnimal entity, int chance)
	{
		this.entity = entity;
		this.chance = chance;
	}

	/**
	 * Returns whether the EntityAIBase should begin execution.
	 */
	@Override
	public boolean func_75250_a()
	{
		if (!this.entity.isInLiquid()) return false;
		// Tried on about one tick in `chance`. nextInt throws unless `chance` is positive.
		if (entity.func_70681_au().nextInt(chance) != 0) return false;
		Direction direction = this.entity.func_184172_bi();
		int x = direction.func_82601_c();
		int z = direction.func_82599_e();
		BlockPos blockpos = this.entity.func_233580_cy_();

		for(int distance : JUMP_DISTANCES)
		{
			// Every offset must be non-blocking water with two air blocks above it, or the goal
			// does not start.
			if (!this.canJumpTo(blockpos, x, z, distance) || !this.isAirAbove(blockpos, x, z, distance)) return false;
		}

		return true;
	}

	/**
	 * Execute a one shot task or start executing a continuous task
	 */
	@Override
	public void func_75249_e()
	{
		Direction direction = this.entity.func_184172_bi();
		// Adds 0.6 horizontally along the facing and 0.7 upward to the current motion, then clears
		// the path.
		this.entity.func_213317_d(this.entity.func_213322_ci().func_72441_c(direction.func_82601_c() * 0.6D, 0.7D, direction.func_82599_e() * 0.6D));
		this.entity.func_70661_as().func_75499_g();
		this.inWater = false;
	}

	/**
	 * Keep ticking a continuous task that has already been started
	 */
	@Override
	public void func_75246_d()
	{
		// inWater latches true once water is found at the entity's block, so the splash plays
		// only on the tick it flips.
		boolean wasInWater = this.inWater;
		if (!wasInWater)
		{
			this.inWater = this.entity.field_70170_p.func_204610_c(this.entity.func_233580_cy_()).func_206884_a(FluidTags.field_206959_a);
		}

		if (this.inWater && !wasInWater)
		{
			this.entity.func_184185_a(SoundEvents.field_205209_aZ, 1.0F, 1.0F);
		}

		Vector3d motion = this.entity.func_213322_ci();
		// 0.03 is vertical speed squared, so |vy| below about 0.17 counts as level flight and
		// pitch is eased back toward 0.
		if (motion.field_72448_b * motion.field_72448_b < 0.03F && this.entity.field_70125_A != 0.0F)
		{
			this.entity.field_70125_A = MathHelper.func_226167_j_(this.entity.field_70125_A, 0.0F, 0.2F);
		}
		else
		{
			double horizontalSpeed = Math.sqrt(Entity.func_213296_b(motion));
			// Pitch is the angle between motion and the horizontal, in degrees, with its sign
			// opposite to vy. For example, motion (0.6, 0.6, 0) gives acos(0.6 / 0.849) = 45, so
			// -45.
			double pitch = Math.signum(-motion.field_72448_b) * Math.acos(horizontalSpeed / motion.func_72433_c()) * DeMathHelper.RAD_TO_DEGREES;
			this.entity.field_70125_A = (float)pitch;
		}

	}

	@Override
	public boolean func_75253_b()
	{
		double motionY = this.entity.func_213322_ci().field_72448_b;
		// Ends on landing, or when back in water nearly level with pitch non-zero but under 10
		// degrees.
		return (!(motionY * motionY < 0.03F) || this.entity.field_70125_A == 0.0F || !(Math.abs(this.entity.field_70125_A) < 10.0F) || !this.entity.func_70090_H()) && !this.entity.func_233570_aj_();
	}

	@Override
	public void func_75251_c()
	{
		this.entity.field_70125_A = 0.0F;
	}

	/**
	 * The jump cannot be interrupted by other goals.
	 */
	@Override
	public boolean func_220685_C_()
	{
		return false;
	}

	/**
	 * Checks that the target block is water and does not block movement
	 */
	private boolean canJumpTo(BlockPos pos, int dx, int dz, int scale)
	{
		BlockPos blockpos = pos.func_177982_a(dx * scale, 0, dz * scale);
		return this.entity.field_70170_p.func_204610_c(blockpos).func_206884_a(FluidTags.field_206959_a) && !this.entity.field_70170_p.func_180495_p(blockpos).func_185904_a().func_76230_c();
	}

	/**
	 * Checks that the entity does not collide with any blocks above the water
	 */
	private boolean isAirAbove(BlockPos pos, int dx, int dz, int scale)
	{
		return this.entity.field_70170_p.func_175623_d(pos.func_177982_a(dx * scale, 1, dz * scale)) && this.entity.field_70170_p.func_175623_d(pos.func_177982_a(dx * scale, 2, dz * scale));
	}
}
