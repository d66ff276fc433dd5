/*
 * Animated counterpart of ScreenEntity, built on ScreenObjectAnimated. It carries the same
 * velocity, yaw, collision, death and tick-count state and the same distance and heading helpers.
 * Its constructors take every motion value up front instead of leaving them at zero. tick only
 * increments ticksExisted, and heading results are radians from Math.atan2, offset by the current
 * yaw.
 */
package com.evmelia.client.gui.components;

import net.minecraft.util.math.Vec3d;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ScreenEntityAnimated extends ScreenObjectAnimated {

	protected double velocity;
	protected double velocityMax;
	protected double acceleration;

	protected double yaw;
	protected double yawVelocity;
	protected double yawVelocityMax;
	protected double yawAcceleration;
	
	protected boolean isCollided;
	protected boolean isDead;
	
	/**
	 * Counts tick calls since construction or the last setTicksExisted; as an int it wraps after
	 * 2^31 − 1 ticks.
	 */
	protected int ticksExisted;
	
	/**
	 * Full constructor: hands position, texture and animation data to the parent and stores the
	 * seven motion values as given; nothing checks velocity against velocityMax or yawVelocity
	 * against yawVelocityMax.
	 */
	public ScreenEntityAnimated(int identifier, double posX, double posY, int textureX, int textureY, int textureWidth, int textureHeight, double velocity, double velocityMax, double acceleration, double yaw, double yawVelocity, double yawVelocityMax, double yawAcceleration, int animationTotal, int currentAnimation) {
		super(identifier, posX, posY, textureX, textureY, textureWidth, textureHeight, animationTotal, currentAnimation);
		this.velocity = velocity;
		this.velocityMax = velocityMax;
		this.acceleration = acceleration;
		this.yaw = yaw;
		this.yawVelocity = yawVelocity;
		this.yawVelocityMax = yawVelocityMax;
		this.yawAcceleration = yawAcceleration;
		// Flags and the counter are reset explicitly, matching Java's field defaults, so a new
		// entity starts alive, not collided and at tick 0.
		this.isCollided = false;
		this.isDead = false;
		this.ticksExisted = 0;
	}

	public ScreenEntityAnimated(int identifier, double posX, double posY, int textureX, int textureY, int textureWidth, int textureHeight, double velocity, double velocityMax, double acceleration, double yaw, double yawVelocity, double yawVelocityMax, double yawAcceleration, int animationTotal) {
		// Fills in currentAnimation 0.
		this(identifier, posX, posY, textureX, textureY, textureWidth, textureHeight, velocity, velocityMax, acceleration, yaw, yawVelocity, yawVelocityMax, yawAcceleration, animationTotal, 0);
	}

	public ScreenEntityAnimated(int identifier, double posX, double posY, int textureX, int textureY, int textureWidth, int textureHeight, double velocity, double velocityMax, double acceleration, double yaw, double yawVelocity, double yawVelocityMax, double yawAcceleration) {
		// Fills in animationTotal 1 and currentAnimation 0 for an entity with a single frame.
		this(identifier, posX, posY, textureX, textureY, textureWidth, textureHeight, velocity, velocityMax, acceleration, yaw, yawVelocity, yawVelocityMax, yawAcceleration, 1, 0);
	}

	/**
	 * The override does not call super.tick, so any per-tick work in ScreenObjectAnimated.tick
	 * does not run for this class.
	 */
	@Override
	public void tick(int mouseX, int mouseY, float partialTicks) {
		this.ticksExisted++;
	}

	public double getVelocity() {
		return velocity;
	}

	public void setVelocity(double velocity) {
		this.velocity = velocity;
	}
	
	public double getVelocityMax() {
		return velocityMax;
	}

	public void setVelocityMax(double velocityMax) {
		this.velocityMax = velocityMax;
	}
	
	public double getAcceleration() {
		return acceleration;
	}

	public void setAcceleration(double acceleration) {
		this.acceleration = acceleration;
	}

	public double getYaw() {
		return yaw;
	}

	public void setYaw(double yaw) {
		this.yaw = yaw;
	}
	
	public double getYawVelocity() {
		return yawVelocity;
	}

	public void setYawVelocity(double yawVelocity) {
		this.yawVelocity = yawVelocity;
	}

	public double getYawVelocityMax() {
		return yawVelocityMax;
	}

	public void setYawVelocityMax(double yawVelocityMax) {
		this.yawVelocityMax = yawVelocityMax;
	}
	
	public double getYawAcceleration() {
		return yawAcceleration;
	}

	public void setYawAcceleration(double yawAcceleration) {
		this.yawAcceleration = yawAcceleration;
	}

	public boolean isCollided() {
		return isCollided;
	}

	public void setCollided(boolean isCollided) {
		this.isCollided = isCollided;
	}
	
	public boolean isDead() {
		return isDead;
	}

	public void setDead(boolean isDead) {
		this.isDead = isDead;
	}
	
	public int getTicksExisted() {
		return ticksExisted;
	}

	public void setTicksExisted(int ticksExisted) {
		this.ticksExisted = ticksExisted;
	}

	/**
	 * The squared distance avoids the square root for cheap range comparisons; offsets of 6 and 8
	 * give 100.
	 */
	public double getDistanceToSq(ScreenObject object) {
		
		double distanceX = object.posX - this.posX;
		double distanceY = object.posY - this.posY;

		return distanceX * distanceX + distanceY * distanceY;
	}

	/**
	 * Uses field_72450_a and field_72448_b of the vector as the plane coordinates, ignoring its
	 * third component.
	 */
	public double getDistanceToSq(Vec3d position) {
		double distanceX = position.field_72450_a - this.posX;
		double distanceY = position.field_72448_b - this.posY;

		return distanceX * distanceX + distanceY * distanceY;
	}

	/**
	 * Square root of the same sum as getDistanceToSq, so offsets of 6 and 8 give 10.
	 */
	@Override
	public double getDistanceTo(ScreenObject object) {

		double distanceX = object.posX - this.posX;
		double distanceY = object.posY - this.posY;

		return Math.sqrt(distanceX * distanceX + distanceY * distanceY);
	}

	public double getDistanceTo(Vec3d position) {
		double distanceX = position.field_72450_a - this.posX;
		double distanceY = position.field_72448_b - this.posY;

		return Math.sqrt(distanceX * distanceX + distanceY * distanceY);
	}

	/**Returns the angle from the provided angle.*/
	public double getYawTo(double angle) {
		// Returns angle − yaw, the opposite sign to the position overloads, which return yaw −
		// target angle; with yaw 0.25 and angle 1.0 the result is 0.75.
		return angle - this.yaw;
	}

	/**Returns the angle to another screen object's position.*/
	public double getYawTo(ScreenObject object) {
		double distanceX = object.posX - this.posX;
		double distanceY = object.posY - this.posY;

		// A target at the same position gives 0, whatever the current yaw.
		if(distanceX != 0 || distanceY != 0) {
			// A target straight to the right (dx 10, dy 0) gives atan2(0, 10) = 0, so the result
			// equals yaw; a target straight below (dy +10) gives −π/2, so the result is yaw + π/2.
			return this.yaw - Math.atan2(-distanceY, distanceX);
		}else {
			return 0;
		}
	}
	
	/**Returns the angle to a specified position.*/
	public double getYawTo(Vec3d point) {

		// Reads the point through its func_82615_a and func_82617_b accessors, not through the
		// fields used by the distance overloads.
		double distanceX = point.func_82615_a() - this.posX;
		double distanceY = point.func_82617_b() - this.posY;

		if(distanceX != 0 || distanceY != 0) {
			return this.yaw - Math.atan2(-distanceY, distanceX);
		}else {
			return 0;
		}
	}

	/**Returns the angle to a specified position.*/
	public double getYawTo(int posX, int posY) {
		// Int, float and double overloads all widen to double and share one formula, so equal
		// coordinates give equal results.
		double distanceX = posX - this.posX;
		double distanceY = posY - this.posY;

		if(distanceX != 0 || distanceY != 0) {
			return this.yaw - Math.atan2(-distanceY, distanceX);
		}else {
			return 0;
		}
	}

	/**Returns the angle to a specified position.*/
	public double getYawTo(float posX, float posY) {
		double distanceX = posX - this.posX;
		double distanceY = posY - this.posY;

		if(distanceX != 0 || distanceY != 0) {
			return this.yaw - Math.atan2(-distanceY, distanceX);
		}else {
			return 0;
		}
	}

	/**Returns the angle to a specified position.*/
	public double getYawTo(double posX, double posY) {
		double distanceX = posX - this.posX;
		double distanceY = posY - this.posY;

		if(distanceX != 0 || distanceY != 0) {
			return this.yaw - Math.atan2(-distanceY, distanceX);
		}else {
			return 0;
		}
	}

	/**
	 * Unlike setDead(boolean), this can only set the flag to true.
	 */
	public void setDead() {
		isDead = true;
	}
}
