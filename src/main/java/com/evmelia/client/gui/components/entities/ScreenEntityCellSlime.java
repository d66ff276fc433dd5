/*
 * A cell that leaves a ghost trail. handleAI records recent positions in a fixed-length history at
 * a rate tied to speed, and renderEntity draws a sprite copy at each recorded spot before the live
 * sprite.
 */
package com.evmelia.client.gui.components.entities;

import com.evmelia.client.gui.containers.ScreenMicroscope;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.platform.GlStateManager;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ScreenEntityCellSlime extends ScreenEntityCell
{
    /**
     * Index 0 holds the newest position and the last index the oldest; both arrays share trailSize
     * and shift together.
     */
    private double[] trailPosX;
    private double[] trailPosY;

    /**
     * trailSize must be at least 1, because handleAI writes slot 0 unconditionally. Every slot
     * starts at the spawn point, so the trail overlaps the sprite until it moves.
     */
    public ScreenEntityCellSlime(ScreenMicroscope screen, int trailSize, double x, double y, int textureX, int textureY, int width, int height, int animationTotal, int currentAnimation, double vel, double velMax, double acceleration, double yaw, double yawVel, double yawVelMax, double yawAccel)
    {
        super(screen, x, y, textureX, textureY, width, height, animationTotal, currentAnimation, vel, velMax, acceleration, yaw, yawVel, yawVelMax, yawAccel);

        trailPosX = new double[trailSize];
        trailPosY = new double[trailSize];

        for(int i = 0; i < trailPosX.length; i++)
        {
            trailPosX[i] = this.x;
        }

        for(int i = 0; i < trailPosY.length; i++)
        {
            trailPosY[i] = this.y;
        }
    }

    @Override
    public void handleAI(int mouseX, int mouseY, float partialTicks)
    {
        super.handleAI(mouseX, mouseY, partialTicks);

        // Samples every (int)(1.5 / velocity) frames: velocity 0.5 gives every 3 frames, 0.1 every
        // 15. A velocity magnitude above 1.5 truncates the divisor to 0, and the modulo throws
        // ArithmeticException.
        if(velocity != 0 && ticksExisted % (int) (1.5D / velocity) == 0)
        {
            for(int i = trailPosX.length - 1; i >= 1; i--)
            {
                trailPosX[i] = trailPosX[i - 1];
            }
            trailPosX[0] = this.x;

            for(int i = trailPosY.length - 1; i >= 1; i--)
            {
                trailPosY[i] = trailPosY[i - 1];
            }
            trailPosY[0] = this.y;
        }
    }

    @Override
    public void renderEntity(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks)
    {
        GlStateManager.func_227740_m_();

        for(int i = trailPosX.length - 1; i >= 0; i--)
        {
            // Draws the oldest first so newer ghosts overlap older ones. It uses the texture cell
            // one width right of the main sprite, in the same animation row.
            screen.func_238474_b_(matrixStack, (int)trailPosX[i], (int)trailPosY[i], textureX + width, textureY + (animation * height), width, height);
        }

        GlStateManager.func_227737_l_();

        super.renderEntity(matrixStack, mouseX, mouseY, partialTicks);
    }
}
