/*
 * A cell that, after the usual per-frame tick, may jump. On a 1-in-1000 roll per render call it
 * plays a sound and moves to a random point offset from the microscope screen's left and top
 * borders.
 */
package com.evmelia.client.gui.components.entities;

import com.evmelia.client.gui.containers.ScreenMicroscope;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SimpleSound;
import net.minecraft.util.SoundEvents;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ScreenEntityCellEnder extends ScreenEntityCell
{
    public ScreenEntityCellEnder(ScreenMicroscope screen, double x, double y, int textureX, int textureY, int width, int height, int animationTotal, int currentAnimation, double velocity, double velocityMax, double acceleration, double yaw, double yawVel, double yawVelMax, double yawAccel)
    {
        super(screen, x, y, textureX, textureY, width, height, animationTotal, currentAnimation, velocity, velocityMax, acceleration, yaw, yawVel, yawVelMax, yawAccel);
    }

    @Override
    public void tick(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks)
    {
        super.tick(matrixStack, mouseX, mouseY, partialTicks);

        teleportRandomly(1000);
    }

    /**
     * chance must be positive, since Random.nextInt throws IllegalArgumentException otherwise.
     */
    private void teleportRandomly(int chance)
    {
        if(RANDOM.nextInt(chance) == 0)
        {
            Minecraft.func_71410_x().func_147118_V().func_147682_a(SimpleSound.func_194007_a(SoundEvents.field_187534_aX, 1.25f, 0.01f));

            // Lands 10 to 126 units right of the left border and 10 to 95 below the top; e.g. a
            // nextDouble of 0.5 gives left + 68. The right and bottom borders are not consulted.
            this.x = screen.getBorderLeft() + 10 + (116 * RANDOM.nextDouble());
            this.y = screen.getBorderTop() + 10 + (85 * RANDOM.nextDouble());
        }
    }
}
