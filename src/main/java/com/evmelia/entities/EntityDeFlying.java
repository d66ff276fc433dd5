package com.evmelia.entities;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.Pose;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.world.World;

/**
 * An animal that walks and flies. Like a parrot it takes off whenever it moves to a target and
 * lands once there; it counts as flying while off the ground and out of liquid, and takes no fall
 * damage.
 */
public abstract class EntityDeFlying extends EntityDeAnimal {
	private boolean attackSecondary;

	public EntityDeFlying(EntityType<? extends EntityDeFlying> type, World worldIn) {
		super(type, worldIn);
		this.field_70765_h = new FlyingMovementController(this, 10, false);
	}

	@Override
	protected PathNavigator func_175447_b(World worldIn) {
		return new FlyingPathNavigator(this, worldIn);
	}

	@Override
	public boolean isFlying() {
		return !this.func_233570_aj_() && !this.isInLiquid();
	}

	@Override
	protected void updatePose() {
		if (this.isFlying() && this.func_213298_c(Pose.FALL_FLYING)) {
			this.func_213301_b(Pose.FALL_FLYING);
		} else {
			super.updatePose();
		}
	}

	@Override
	public boolean func_225503_b_(float distance, float damageMultiplier) {
		return false;
	}

	/**
	 * Half of the attacks, chosen at random, are secondary ones.
	 */
	@Override
	public void startAttackAnimation() {
		this.field_70170_p.func_72960_a(this, this.field_70146_Z.nextBoolean() ? STATUS_ATTACK_SECONDARY : STATUS_ATTACK);
	}

	@Override
	public void func_70103_a(byte id) {
		if (id == STATUS_ATTACK || id == STATUS_ATTACK_SECONDARY) this.attackSecondary = id == STATUS_ATTACK_SECONDARY;
		super.func_70103_a(id);
	}

	public boolean isAttackSecondary() {
		return this.attackSecondary;
	}
}
