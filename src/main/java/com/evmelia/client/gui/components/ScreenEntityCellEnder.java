/*
 * A cell that, after the full ScreenEntityCell tick, has a one-in-1000 chance each tick to play a
 * sound and jump to a random spot inside the screen's borders. The jump writes the position
 * directly, so the movement step does not carry the cell there.
 */
package com.evmelia.client.gui.components;

import com.evmelia.client.gui.ScreenMicroscope;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SimpleSound;
import net.minecraft.util.SoundEvents;

public class ScreenEntityCellEnder extends ScreenEntityCell {

	public ScreenEntityCellEnder(ScreenMicroscope screen, int id, double posX, double posY,
			int textureX, int textureY, int textureWidth, int textureHeight, double velocity, double velocityMax,
			double acceleration, double yaw, double yawVelocity, double yawVelocityMax, double yawAcceleration,
			int animationTotal, int currentAnimation) {
		super(screen, id, posX, posY, textureX, textureY, textureWidth, textureHeight, velocity, velocityMax, acceleration, yaw, yawVelocity, yawVelocityMax,
				yawAcceleration, animationTotal, currentAnimation);
	}

    @Override
	public void tick(int mouseX, int mouseY, float partialTicks) {
		super.tick(mouseX, mouseY, partialTicks);
		this.teleportRandomly(1000);
	}
    
    /**
     * nextInt(chance) returns 0 with probability 1/chance, so a larger chance means rarer jumps;
     * chance must be positive or nextInt throws.
     */
    private void teleportRandomly(int chance) {
    	if(RANDOM.nextInt(chance) == 0) {
    		Minecraft.func_71410_x().func_147118_V().func_147682_a(SimpleSound.func_194007_a(SoundEvents.field_187534_aX, 1.25F, 0.01F));
    		// New X falls in [left + 10, left + 126) and new Y in [top + 10, top + 95); for
    		// example, left 40 gives X from 50 up to just under 166.
    		this.posX = this.screen.getBorderLeft() + 10 + 116 * RANDOM.nextDouble();
        	this.posY = this.screen.getBorderTop() + 10 + 85 * RANDOM.nextDouble();
        }
    }

}
