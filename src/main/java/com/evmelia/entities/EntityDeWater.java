package com.evmelia.entities;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.pathfinding.SwimmerPathNavigator;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeMod;

/**
 * An animal that lives in water and breathes air. It swims in three dimensions, rises when it runs
 * short of air and, unless shouldJumpOnLand says no, flops about when stranded on land.
 */
public abstract class EntityDeWater extends EntityDeAnimal {

	public EntityDeWater(EntityType<? extends EntityDeWater> type, World worldIn) {
		super(type, worldIn);
		this.field_70765_h = new MoveHelperSwim(this);
	}

	@Override
	protected PathNavigator func_175447_b(World worldIn) {
		return new SwimmerPathNavigator(this, worldIn);
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (!this.field_70170_p.field_72995_K) {
			if (this.func_70090_H()) {
				// Short of air: rise toward the surface faster than any swim goal dives.
				if (this.func_70086_ai() < this.func_205010_bg() / 4) {
					this.func_213317_d(this.func_213322_ci().func_72441_c(0.0D, 0.05D, 0.0D));
				}
			} else if (this.func_233570_aj_() && this.shouldJumpOnLand() && this.field_70146_Z.nextInt(10) == 0) {
				this.func_213317_d(this.func_213322_ci().func_72441_c((this.field_70146_Z.nextFloat() * 2.0F - 1.0F) * 0.05F, 0.4D, (this.field_70146_Z.nextFloat() * 2.0F - 1.0F) * 0.05F));
			}
		}
	}

	/**
	 * In water the animal neither sinks nor floats: it keeps its motion, slowed by the water.
	 */
	@Override
	public void func_213352_e(Vector3d travelVector) {
		if (this.func_70090_H()) {
			this.func_213315_a(MoverType.SELF, this.func_213322_ci());
			this.func_213317_d(this.func_213322_ci().func_186678_a(0.9D));
		} else {
			super.func_213352_e(travelVector);
		}
	}

	/**
	 * Whether the animal flops when stranded on land.
	 */
	protected boolean shouldJumpOnLand() {
		return true;
	}

	/**
	 * Swims straight toward the move target in water, speed set by the movement and swim speed
	 * attributes; on land it moves as any mob.
	 */
	public static class MoveHelperSwim extends MovementController {
		private final EntityDeAnimal animal;

		public MoveHelperSwim(EntityDeAnimal animal) {
			super(animal);
			this.animal = animal;
		}

		@Override
		public void func_75641_c() {
			if (this.field_188491_h != MovementController.Action.MOVE_TO || !this.animal.func_70090_H()) {
				super.func_75641_c();
				return;
			}
			this.field_188491_h = MovementController.Action.WAIT;
			Vector3d offset = new Vector3d(this.field_75646_b - this.animal.func_226277_ct_(), this.field_75647_c - this.animal.func_226278_cu_(), this.field_75644_d - this.animal.func_226281_cx_());
			double distance = offset.func_72433_c();
			if (distance < 0.1D) return;
			float yaw = (float) (MathHelper.func_181159_b(offset.field_72449_c, offset.field_72450_a) * (180.0D / Math.PI)) - 90.0F;
			this.animal.field_70177_z = this.func_75639_a(this.animal.field_70177_z, yaw, 10.0F);
			this.animal.field_70761_aq = this.animal.field_70177_z;
			double speed = this.field_75645_e * this.animal.getMovementSpeedAttribute() * this.animal.func_110148_a(ForgeMod.SWIM_SPEED.get()).func_111126_e();
			this.animal.func_213317_d(this.animal.func_213322_ci().func_178787_e(offset.func_186678_a(0.1D * speed / distance)));
		}
	}
}
