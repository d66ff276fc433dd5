/*
 * Sends an entity toward a chosen point when it has an attacker or when func_70027_ad is true. In
 * the second case the start check first looks for the nearest water block in a box searchXZ wide
 * and searchY high around it. If that finds nothing, or the entity only has an attacker, a point
 * from RandomPositionGenerator is used instead. The chosen point is kept in randPosX/Y/Z. Start
 * stands the entity up, wakes it and sends the navigator there at a random speed. The goal runs
 * until the navigator reports func_75500_f.
 */
package com.evmelia.entities.goals;

import com.evmelia.entities.EntityDeAnimal;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.RandomPositionGenerator;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;

public class DeGoalPanic extends Goal
{
	protected final EntityDeAnimal entity;
	private final double speedVariation;
	private final double speedBase;
	protected double randPosX;
	protected double randPosY;
	protected double randPosZ;
	protected int searchXZ;
	protected int searchY;

	public DeGoalPanic(EntityDeAnimal entity, double speedFractionMin, double speedFractionMax, int searchXZ, int searchY)
	{
		this.entity = entity;
		this.searchXZ = searchXZ;
		this.searchY = searchY;
		// Min and max may come in either order: base is the smaller and variation is the gap. For
		// example, 1.4 and 1.0 give base 1.0 and variation 0.4, so the speed lands in [1.0, 1.4).
		if (speedFractionMin <= speedFractionMax)
		{
			this.speedBase = speedFractionMin;
			speedVariation = speedFractionMax - speedFractionMin;
		}
		else
		{
			this.speedBase = speedFractionMax;
			speedVariation = speedFractionMin - speedFractionMax;
		}

		// Claims only MOVE, so look goals can still run during the panic.
		func_220684_a(EnumSet.of(Flag.MOVE));
	}

	/**
	 * Returns whether the EntityAIBase should begin execution.
	 */
	@Override
	public boolean func_75250_a()
	{
		if (this.entity.func_70643_av() == null && !this.entity.func_70027_ad()) return false;
		else
		{
			if (this.entity.func_70027_ad())
			{
				BlockPos blockpos = this.getRandPosToWater(this.entity.field_70170_p, this.entity, searchXZ, searchY);

				if (blockpos != null)
				{
					this.randPosX = blockpos.func_177958_n();
					this.randPosY = blockpos.func_177956_o();
					this.randPosZ = blockpos.func_177952_p();
					return true;
				}
			}

			return this.findRandomPosition();
		}
	}

	/**
	 * Execute a one shot task or start executing a continuous task
	 */
	@Override
	public void func_75249_e()
	{
		// Clears the sitting and sleeping states before moving, so the entity does not travel in
		// either pose.
		if (this.entity.isSitting()) this.entity.setSitting(false);
		if (this.entity.func_70608_bn()) this.entity.setSleeping(false);
		this.entity.func_70661_as().func_75492_a(this.randPosX, this.randPosY, this.randPosZ, this.speedBase + this.speedVariation * this.entity.func_70681_au().nextDouble());
	}

	/**
	 * Returns whether an in-progress EntityAIBase should continue executing
	 */
	@Override
	public boolean func_75253_b()
	{
		return !this.entity.func_70661_as().func_75500_f();
	}

	/**
	 * @return Nearest water position to move the entity to when Panicking, or null if none is in range.
	 */
	@Nullable
	protected BlockPos getRandPosToWater(IBlockReader worldIn, Entity entityIn, int horizontalRange, int verticalRange)
	{
		BlockPos blockpos = entityIn.func_233580_cy_();
		int x = blockpos.func_177958_n();
		int y = blockpos.func_177956_o();
		int z = blockpos.func_177952_p();
		// The starting bound is horizontalRange² × verticalRange × 2, not the box's corner
		// distance. With ranges 5 and 3 it is 150, while the farthest corner's squared distance is
		// 25+9+25=59, so any water in the box qualifies.
		float minDistanceSq = horizontalRange * horizontalRange * verticalRange * 2;
		BlockPos blockPosTarget = null;
		BlockPos.Mutable blockPosMutable = new BlockPos.Mutable();

		for(int i = x - horizontalRange; i <= x + horizontalRange; ++i)
		{
			for(int j = y - verticalRange; j <= y + verticalRange; ++j)
			{
				for(int k = z - horizontalRange; k <= z + horizontalRange; ++k)
				{
					blockPosMutable.func_181079_c(i, j, k);

					if (worldIn.func_204610_c(blockPosMutable).func_206884_a(FluidTags.field_206959_a))
					{
						float distanceSq = (i - x) * (i - x) + (j - y) * (j - y) + (k - z) * (k - z);

						// Strict less-than keeps the first block found at a tied distance,
						// scanning x, then y, then z in increasing order.
						if (distanceSq < minDistanceSq)
						{
							minDistanceSq = distanceSq;
							// Copies the position, because blockPosMutable is overwritten for
							// every cell.
							blockPosTarget = new BlockPos(blockPosMutable);
						}
					}
				}
			}
		}

		return blockPosTarget;
	}

	/**
	 * @return Whether it found any position towards which to Panic.
	 */
	protected boolean findRandomPosition()
	{
		// On a null result it returns false and leaves the previous randPos values unchanged.
		Vector3d randomTarget = RandomPositionGenerator.func_75463_a(this.entity, this.searchXZ, this.searchY);
		if (randomTarget == null) return false;
		this.randPosX = randomTarget.field_72450_a;
		this.randPosY = randomTarget.field_72448_b;
		this.randPosZ = randomTarget.field_72449_c;
		return true;
	}
}
