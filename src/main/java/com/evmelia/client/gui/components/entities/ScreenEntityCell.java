/*
 * A cell sprite whose AI reads its surroundings from the owning microscope screen: each handleAI
 * pass calls handleAnimationRandomly, then handleMovement with the screen's friction and its four
 * border coordinates.
 */
package com.evmelia.client.gui.components.entities;

import com.evmelia.client.gui.containers.ScreenMicroscope;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ScreenEntityCell extends ScreenEntityLiving
{
    /**
     * Subclasses also read this: the ender cell for its teleport bounds and the slime cell as the
     * target it draws its trail on.
     */
    protected ScreenMicroscope screen;

    public ScreenEntityCell(ScreenMicroscope screen, double x, double y, int textureX, int textureY, int width, int height, int animationTotal, int currentAnimation, double velocity, double velocityMax, double acceleration, double yaw, double yawVel, double yawVelMax, double yawAccel)
    {
        super(x, y, textureX, textureY, width, height, animationTotal, currentAnimation, velocity, velocityMax, acceleration, yaw, yawVel, yawVelMax, yawAccel);

        this.screen = screen;
    }

    @Override
    public void handleAI(int mouseX, int mouseY, float partialTicks)
    {
        handleAnimationRandomly(100);
        handleMovement(screen.getFriction(), screen.getBorderLeft(), screen.getBorderTop(), screen.getBorderRight(), screen.getBorderBottom());
    }
}
