/*
 * A microscope-screen cell: each tick it runs the inherited tick, then the inherited random
 * animation step, then movement. Movement reads friction and the four borders from the owning
 * ScreenMicroscope on every tick, so changes to that screen's values take effect on the next tick.
 */
package com.evmelia.client.gui.components;

import com.evmelia.client.gui.ScreenMicroscope;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ScreenEntityCell extends ScreenEntityLiving {

    /**
     * Owning screen. This class and its subclasses read its borders during tick, so it must be set
     * before the first tick.
     */
    protected ScreenMicroscope screen;

    public ScreenEntityCell(ScreenMicroscope screen, int id, double posX, double posY,
			int textureX, int textureY, int textureWidth, int textureHeight,
			double velocity, double velocityMax, double acceleration,
			double yaw, double yawVelocity, double yawVelocityMax, double yawAcceleration,
			int animationTotal, int currentAnimation) {
		super(id, posX, posY, textureX, textureY, textureWidth, textureHeight,
				velocity, velocityMax, acceleration, yaw, yawVelocity, yawVelocityMax, yawAcceleration, 
				animationTotal, currentAnimation);
		this.screen = screen;
	}

	@Override
	public void tick(int mouseX, int mouseY, float partialTicks) {
		super.tick(mouseX, mouseY, partialTicks);
		this.handleAnimationRandomly(100);
		this.handleMovement(this.screen.getFriction(), this.screen.getBorderLeft(), this.screen.getBorderTop(), this.screen.getBorderRight(), this.screen.getBorderBottom());
	}

}
