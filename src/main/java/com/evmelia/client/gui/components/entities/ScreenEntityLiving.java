package com.evmelia.client.gui.components.entities;

import java.util.Random;

import com.evmelia.utils.DeMathHelper;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Screen sprite with its own AI: it steps its animation now and then and, while moving, walks
 * along its yaw (in degrees) and bounces off the borders it is given.
 */
@OnlyIn(Dist.CLIENT)
public abstract class ScreenEntityLiving extends ScreenEntityAnimated
{
    protected static final Random RANDOM = DeMathHelper.RANDOM;

    protected boolean isMoving;

    public ScreenEntityLiving(double x, double y, int textureX, int textureY, int width, int height, int animationTotal, int currentAnimation, double velocity, double velocityMax, double acceleration, double yaw, double yawVelocity, double yawVelocityMax, double yawAcceleration)
    {
        super(x, y, textureX, textureY, width, height, animationTotal, currentAnimation, velocity, velocityMax, acceleration, yaw, yawVelocity, yawVelocityMax, yawAcceleration);
    }

    @Override
    protected void tick(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks)
    {
        super.tick(matrixStack, mouseX, mouseY, partialTicks);
        handleAI(mouseX, mouseY, partialTicks);
    }

    protected abstract void handleAI(int mouseX, int mouseY, float partialTicks);

    /**
     * One roll per call: chance 100 steps to the next frame once in 100 calls on average.
     */
    protected void handleAnimationRandomly(int chance)
    {
        if(RANDOM.nextInt(chance) == 0)
        {
            increaseAnimation();
        }
    }

    /**
     * Speeds up and turns by the accelerations within their maxima, scales the speed by friction,
     * then moves. A border reflects the yaw and puts the sprite back inside.
     */
    protected void handleMovement(double friction, int left, int top, int right, int bottom)
    {
        if(!isMoving)
        {
            return;
        }

        velocity = Math.min(velocity + acceleration, velocityMax) * friction;
        yawVelocity = Math.max(-yawVelocityMax, Math.min(yawVelocity + yawAcceleration, yawVelocityMax));
        yaw += yawVelocity;

        x += Math.cos(Math.toRadians(yaw)) * velocity;
        y -= Math.sin(Math.toRadians(yaw)) * velocity;

        isCollided = false;
        if(x < left || x + width > right)
        {
            x = Math.max(left, Math.min(x, right - width));
            yaw = 180.0D - yaw;
            isCollided = true;
        }
        if(y < top || y + height > bottom)
        {
            y = Math.max(top, Math.min(y, bottom - height));
            yaw = -yaw;
            isCollided = true;
        }
    }

    public void setMoving(boolean isMoving)
    {
        this.isMoving = isMoving;
    }
}
