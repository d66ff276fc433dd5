/*
 * A cell that leaves a trail of past positions. Each tick runs the full ScreenEntityCell tick,
 * then, at an interval set by the current speed, pushes the position onto the front of two
 * parallel history arrays. drawAnimationY paints those past positions first, using the sprite
 * column just right of the cell's own, and then draws the cell on top.
 */
package com.evmelia.client.gui.components;

import com.evmelia.client.gui.ScreenMicroscope;
import com.mojang.blaze3d.platform.GlStateManager;

import net.minecraft.client.gui.screen.Screen;

public class ScreenEntityCellSlime extends ScreenEntityCell {

    /**
     * Parallel histories of trailSize entries each; index 0 holds the newest sample.
     */
    private double[] trailPosX;
    private double[] trailPosY;

    public ScreenEntityCellSlime(ScreenMicroscope screen, int id, int trailSize, double posX, double posY,
    		int textureX, int textureY, int textureWidth, int textureHeight, double velocity, double velocityMax,
			double acceleration, double yaw, double yawVelocity, double yawVelocityMax, double yawAcceleration,
			int animationTotal, int currentAnimation) {
		super(screen, id, posX, posY, textureX, textureY, textureWidth, textureHeight, velocity, velocityMax, acceleration, yaw, yawVelocity, yawVelocityMax,
				yawAcceleration, animationTotal, currentAnimation);
		this.trailPosX = new double[trailSize];
		this.trailPosY = new double[trailSize];
		// Seeding every slot with the start position makes the trail begin stacked under the cell,
		// not at the screen origin.
		for (int i = 0; i < this.trailPosX.length; ++i) {
			this.trailPosX[i] = this.posX;
		}
		for (int i = 0; i < this.trailPosY.length; ++i) {
			this.trailPosY[i] = this.posY;
		}
	}

    @Override
	public void tick(int mouseX, int mouseY, float partialTicks) {
		super.tick(mouseX, mouseY, partialTicks);
		// Faster cells sample more often: velocity 0.5 gives (int) 3, a sample every third tick,
		// and 0.3 gives 5. At zero velocity nothing is recorded, so the trail freezes.
		if(this.velocity != 0 && this.ticksExisted % (int) (1.5 / this.velocity) == 0) {
			// Shifting from the end down lets each slot copy its newer neighbour before that
			// neighbour is overwritten; the oldest entry drops off.
			for (int i = this.trailPosX.length - 1; i >= 1; --i) {
				this.trailPosX[i] = this.trailPosX[i - 1];
			}
			this.trailPosX[0] = this.posX;
			for (int i = this.trailPosY.length - 1; i >= 1; --i) {
				this.trailPosY[i] = this.trailPosY[i - 1];
			}
			this.trailPosY[0] = this.posY;
		}
	}
    
    @Override
    public void drawAnimationY(Screen screen) {
    	GlStateManager.func_227740_m_();
        // Oldest first, so newer trail copies are painted over older ones, and the cell itself
        // goes last.
        for(int i = this.trailPosX.length - 1; i >= 0; i--) {
        	screen.blit((int)this.trailPosX[i], (int)this.trailPosY[i], this.textureX + this.textureWidth, this.textureY + this.animation * this.textureHeight, this.textureWidth, this.textureHeight);
        }
        GlStateManager.func_227737_l_();
        screen.blit((int)this.posX, (int)this.posY, this.textureX, this.textureY + this.animation * this.textureHeight, this.textureWidth, this.textureHeight);
    }

}
