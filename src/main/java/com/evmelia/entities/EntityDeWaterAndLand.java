package com.evmelia.entities;

import net.minecraft.entity.EntityType;
import net.minecraft.pathfinding.GroundPathNavigator;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.pathfinding.SwimmerPathNavigator;
import net.minecraft.world.World;

/**
 * An animal that walks on land and swims in water. It takes the swimming navigator while in water
 * and the walking one on land; the swim controller moves it in both.
 */
public abstract class EntityDeWaterAndLand extends EntityDeAnimal {
	private final PathNavigator navigatorWater;
	private final PathNavigator navigatorLand;

	public EntityDeWaterAndLand(EntityType<? extends EntityDeWaterAndLand> type, World worldIn) {
		super(type, worldIn);
		this.navigatorWater = new SwimmerPathNavigator(this, worldIn);
		this.navigatorLand = new GroundPathNavigator(this, worldIn);
		this.field_70765_h = new EntityDeWater.MoveHelperSwim(this);
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// The switch waits until the current path ends, so a walk into the water is not cut off.
		PathNavigator navigator = this.func_70090_H() ? this.navigatorWater : this.navigatorLand;
		if (this.field_70699_by != navigator && this.field_70699_by.func_75500_f()) {
			this.field_70699_by = navigator;
		}
	}
}
