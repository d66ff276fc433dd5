/*
 * Base for animated sprites that move about a GUI screen. It adds to the animated icon a linear
 * speed with its limit and acceleration, a heading with its own turn speed, limit and
 * acceleration, collision and death flags, and a frame counter. Each render call runs tick first,
 * which subclasses extend for per-frame logic, and then renderEntity, which by default delegates
 * to renderAnimationY. The getYawTo overloads turn a target angle or point into an amount relative
 * to the current yaw.
 */
package com.evmelia.client.gui.components.entities;

import com.evmelia.client.gui.components.ScreenIcon;
import com.evmelia.client.gui.components.ScreenIconAnimated;
import com.evmelia.utils.Vector2d;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public abstract class ScreenEntityAnimated extends ScreenIconAnimated
{
    /**
     * Only the constructors and setters in this class change the speed fields, so subclasses and
     * callers drive motion through them.
     */
    protected double velocity;
    protected double velocityMax;
    protected double acceleration;

    /**
     * Heading, compared directly with Math.atan2 results in getYawTo, so it is in radians,
     * counterclockwise from the positive x axis as seen on screen.
     */
    protected double yaw;
    protected double yawVelocity;
    protected double yawVelocityMax;
    protected double yawAcceleration;

    protected boolean isCollided;
    protected boolean isDead;

    /**
     * Incremented once per render call in tick, so it counts frames drawn rather than game ticks.
     */
    protected int ticksExisted;

    public ScreenEntityAnimated(double x, double y, int textureX, int textureY, int width, int height, int animationTotal, int currentAnimation, double velocity, double velocityMax, double acceleration, double yaw, double yawVelocity, double yawVelocityMax, double yawAcceleration)
    {
        super(x, y, textureX, textureY, width, height, animationTotal, currentAnimation);

        this.velocity = velocity;
        this.velocityMax = velocityMax;
        this.acceleration = acceleration;

        this.yaw = yaw;
        this.yawVelocity = yawVelocity;
        this.yawVelocityMax = yawVelocityMax;
        this.yawAcceleration = yawAcceleration;
    }

    /**
     * Same as the full constructor, starting at animation frame 0.
     */
    public ScreenEntityAnimated(double x, double y, int textureX, int textureY, int width, int height, int animationTotal, double velocity, double velocityMax, double acceleration, double yaw, double yawVelocity, double yawVelocityMax, double yawAcceleration)
    {
        this(x, y, textureX, textureY, width, height, animationTotal, 0, velocity, velocityMax, acceleration, yaw, yawVelocity, yawVelocityMax, yawAcceleration);
    }

    /**
     * Single-frame sprite: one animation, frame 0.
     */
    public ScreenEntityAnimated(double x, double y, int textureX, int textureY, int width, int height, double velocity, double velocityMax, double acceleration, double yaw, double yawVelocity, double yawVelocityMax, double yawAcceleration)
    {
        this(x, y, textureX, textureY, width, height, 1, 0, velocity, velocityMax, acceleration, yaw, yawVelocity, yawVelocityMax, yawAcceleration);
    }

    /**
     * Runs tick before renderEntity so state changes appear in the same frame; overrides of either
     * hook should call super to keep the counter and the default drawing.
     */
    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks)
    {
        tick(matrixStack, mouseX, mouseY, partialTicks);
        renderEntity(matrixStack, mouseX, mouseY, partialTicks);
    }

    protected void tick(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks)
    {
        ticksExisted++;
    }

    protected void renderEntity(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks)
    {
        renderAnimationY(matrixStack);
    }

    public double getVelocity()
    {
        return this.velocity;
    }

    public void setVelocity(double velocity)
    {
        this.velocity = velocity;
    }

    public double getVelocityMax()
    {
        return this.velocityMax;
    }

    public void setVelocityMax(double velocityMax)
    {
        this.velocityMax = velocityMax;
    }

    public double getAcceleration()
    {
        return this.acceleration;
    }

    public void setAcceleration(double acceleration)
    {
        this.acceleration = acceleration;
    }

    public double getYaw()
    {
        return this.yaw;
    }

    public void setYaw(double yaw)
    {
        this.yaw = yaw;
    }

    public double getYawVelocity()
    {
        return this.yawVelocity;
    }

    public void setYawVelocity(double yawVelocity)
    {
        this.yawVelocity = yawVelocity;
    }

    public double getYawVelocityMax()
    {
        return this.yawVelocityMax;
    }

    public void setYawVelocityMax(double yawVelocityMax)
    {
        this.yawVelocityMax = yawVelocityMax;
    }

    public double getYawAcceleration()
    {
        return this.yawAcceleration;
    }

    public void setYawAcceleration(double yawAcceleration)
    {
        this.yawAcceleration = yawAcceleration;
    }

    public boolean isCollided()
    {
        return this.isCollided;
    }

    public void setCollided(boolean isCollided)
    {
        this.isCollided = isCollided;
    }

    public boolean isDead()
    {
        return this.isDead;
    }

    public void setDead(boolean isDead)
    {
        this.isDead = isDead;
    }

    public int getTicksExisted()
    {
        return this.ticksExisted;
    }

    public void setTicksExisted(int ticksExisted)
    {
        this.ticksExisted = ticksExisted;
    }

    /**
     * Returns angle minus yaw, the opposite order from the point overloads below, which return yaw
     * minus the direction to the target.
     */
    public double getYawTo(double angle)
    {
        return angle - this.yaw;
    }

    /**
     * Negates dy because screen y grows downward; e.g. at (0,0) with yaw 0 and the target at
     * (10,-10), atan2(10,10) is π/4 and the result is -π/4. When dy is exactly 0 the result is 0
     * whatever dx is.
     */
    public double getYawTo(ScreenIcon object)
    {
        double dx = object.getX_Double() - this.x;
        double dy = object.getY_Double() - this.y;
        return dy != 0 ? this.yaw - Math.atan2(-dy, dx) : 0;
    }

    public double getYawTo(Vector2d target)
    {
        double dx = target.x - this.x;
        double dy = target.y - this.y;
        return dy != 0 ? this.yaw - Math.atan2(-dy, dx) : 0;
    }

    public double getYawTo(int x, int y)
    {
        double dX = x - this.x;
        double dY = y - this.y;
        return dY != 0 ? this.yaw - Math.atan2(-dY, dX) : 0;
    }

    public double getYawTo(float x, float y)
    {
        double dX = x - this.x;
        double dY = y - this.y;
        return dY != 0 ? this.yaw - Math.atan2(-dY, dX) : 0;
    }

    public double getYawTo(double x, double y)
    {
        double dX = x - this.x;
        double dY = y - this.y;
        return dY != 0 ? this.yaw - Math.atan2(-dY, dX) : 0;
    }

    /**
     * Sets the flag one way only; setDead(boolean) is the only way to clear it.
     */
    public void setDead()
    {
        this.isDead = true;
    }
}
