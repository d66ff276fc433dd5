/*
 * Base for a sprite placed on a GUI screen. It holds a double-precision position and a rectangle
 * of the bound texture, and draws that rectangle with Screen.blit at the position truncated to
 * whole pixels. The fading helpers turn a frame counter into a progress fraction. The drawFading
 * methods use that fraction to blit only part of the rectangle, cropping the same rows or columns
 * from both the screen spot and the texture, so the sprite wipes in or out without stretching.
 * tick does nothing here and is meant for subclasses to override.
 */
package com.evmelia.client.gui.components;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ScreenObject {
	
	protected int id;
	
	/**
	 * Kept as doubles so small per-tick moves accumulate; drawing and the int getters cut them
	 * toward zero.
	 */
	protected double posX;
	protected double posY;
	
	/**
	 * Top-left corner and size, in pixels, of the sprite inside the bound texture.
	 */
	protected int textureX;
	protected int textureY;
	protected int textureWidth;
	protected int textureHeight;
	
	public ScreenObject(int id, double posX, double posY,
			int textureX, int textureY, int textureWidth, int textureHeight,
			int animationTotal, int currentAnimation) {
		this.id = id;
		this.posX = posX;
		this.posY = posY;
		this.textureX = textureX;
		this.textureY = textureY;
		this.textureWidth = textureWidth;
		this.textureHeight = textureHeight;
	}
	
	public ScreenObject(int id, double posX, double posY,
			int textureX, int textureY, int textureWidth, int textureHeight, int animationTotal) {
		this(id, posX, posY, textureX, textureY, textureWidth, textureHeight, animationTotal, 0);
	}
	
	public ScreenObject(int id, double posX, double posY,
			int textureX, int textureY, int textureWidth, int textureHeight) {
		this(id, posX, posY, textureX, textureY, textureWidth, textureHeight, 1, 0);
	}
	
	public int getID() {
		return id;
	}
	
	public void setID(int id) {
		this.id = id;
	}
	
	public double getPosX_Double() {
    	return this.posX;
    }
    
    /**
     * The cast truncates toward zero: 12.9 gives 12 and -0.5 gives 0.
     */
    public int getPosX() {
    	return (int) this.posX;
    }
    
    public void setPosX(double posX) {
    	this.posX = posX;
    }
    
    public void setPosX(int posX) {
    	this.posX = posX;
    }
    
    public double getPosY_Double() {
    	return this.posY;
    }
    
    public int getPosY() {
    	return (int) this.posY;
    }
    
    public void setPosY(double posY) {
    	this.posY = posY;
    }
    
    public void setPosY(int posY) {
    	this.posY = posY;
    }
    
    public void setPosition(double posX, double posY) {
    	this.posX = posX;
    	this.posY = posY;
    }
    
    public void setPosition(int posX, int posY) {
    	this.posX = posX;
    	this.posY = posY;
    }

	public int getTextureX() {
		return textureX;
	}
	
	public void setTextureX(int textureX) {
		this.textureX = textureX;
	}
	
	public int getTextureY() {
		return textureY;
	}
	
	public void setTextureY(int textureY) {
		this.textureY = textureY;
	}
	
	public void setTexture(int textureX, int textureY) {
		this.textureX = textureX;
		this.textureY = textureY;
	}
	
    /**
     * Squared distance in the screen plane, from the vector's first two components; the third is
     * ignored. Comparing squares avoids a square root.
     */
    public double getDistanceSqTo(Vec3d object) {
        double ox = object.field_72450_a - this.posX;
        double oy = object.field_72448_b - this.posY;
        return ox * ox + oy * oy;
    }
    
	public double getDistanceSqTo(ScreenObject object) {
        double ox = object.posX - this.posX;
        double oy = object.posY - this.posY;
        return ox * ox + oy * oy;
	}

	public double getDistanceTo(ScreenObject object) {
        return Math.sqrt(this.getDistanceSqTo(object));
	}
	
    /**
     * Fraction of the interval elapsed since initialFrame: percentage 30, initialFrame 20 and
     * interval 40 give 0.25. The result is not clamped, so values outside 0 to 1 pass through.
     */
    public float getFadingProgress(int percentage, int initialFrame, int interval) {
    	return (float)(percentage - initialFrame) / interval;
    }
    
    /**
     * The same fraction scaled to end at stopFrame / interval: stopFrame 20, interval 40 and 40
     * frames elapsed give 0.5 * 1 = 0.5.
     */
    public float getFadingProgressParcialInitial(int percentage, int initialFrame, int interval, int stopFrame) {
    	return (float)stopFrame / interval * (percentage - initialFrame) / interval;
    }
    
    /**
     * Starts at startingFrame / interval and rises linearly to 1: with startingFrame 10 and
     * interval 40, it gives 0.25 after 0 frames and 0.25 + 0.75 = 1 after 40.
     */
    public float getFadingProgressParcialFinal(int percentage, int initialFrame, int interval, int startingFrame) {
    	return (float)startingFrame / interval + (float)(interval - startingFrame) / interval * (percentage - initialFrame) / interval;
    }
    
    public void tick(int mouseX, int mouseY, float partialTicks) {
    }
    
    public void draw(Screen screen) {
    	screen.blit((int)this.posX, (int)this.posY, this.textureX, this.textureY, this.textureWidth, this.textureHeight);
    }
    
    /**
     * Shows only the bottom rows, growing upward: textureHeight 32 and progress 0.25 give 8 rows,
     * drawn at posY + 24 from texture row textureY + 24.
     */
    public void drawFadingInUp(Screen screen, float fadingProgress) {
    	int fadingHeight = (int)(this.textureHeight * fadingProgress);
    	screen.blit((int)this.posX, (int)this.posY + this.textureHeight - fadingHeight, this.textureX, this.textureY + this.textureHeight - fadingHeight, this.textureWidth, fadingHeight);
    }
    
    /**
     * Drops the top fadingHeight rows, so the sprite shrinks toward its bottom edge while the
     * remaining rows stay where they were.
     */
    public void drawFadingOutDown(Screen screen, float fadingProgress) {
    	int fadingHeight = (int)(this.textureHeight * fadingProgress);
    	screen.blit((int)this.posX, (int)this.posY + fadingHeight, this.textureX, this.textureY + fadingHeight, this.textureWidth, this.textureHeight - fadingHeight);
    }
    
    /**
     * Shows only the top rows, so the sprite grows downward from posY.
     */
    public void drawFadingInDown(Screen screen, float fadingProgress) {
    	int fadingHeight = (int)(this.textureHeight * fadingProgress);
    	screen.blit((int)this.posX, (int)this.posY, this.textureX, this.textureY, this.textureWidth, fadingHeight);
    }
    
    /**
     * Keeps the top rows and drops the bottom ones, so the sprite shrinks upward.
     */
    public void drawFadingOutUp(Screen screen, float fadingProgress) {
    	int fadingHeight = (int)(this.textureHeight * fadingProgress);
    	screen.blit((int)this.posX, (int)this.posY, this.textureX, this.textureY, this.textureWidth, this.textureHeight - fadingHeight);
    }
    
    /**
     * The horizontal variants mirror the vertical ones, using width in place of height; this one
     * grows rightward from posX.
     */
    public void drawFadingInRight(Screen screen, float fadingProgress) {
    	int fadingWidth = (int)(this.textureWidth * fadingProgress);
    	screen.blit((int)this.posX, (int)this.posY, this.textureX, this.textureY, fadingWidth, this.textureHeight);
    }
    
    /**
     * Drops the left fadingWidth columns from both the screen and the texture, so the right part
     * stays in place.
     */
    public void drawFadingOutRight(Screen screen, float fadingProgress) {
    	int fadingWidth = (int)(this.textureWidth * fadingProgress);
    	screen.blit((int)this.posX + fadingWidth, (int)this.posY, this.textureX + fadingWidth, this.textureY, this.textureWidth - fadingWidth, this.textureHeight);
    }
    
    /**
     * Shows only the right fadingWidth columns, so the sprite grows leftward from its right edge.
     */
    public void drawFadingInLeft(Screen screen, float fadingProgress) {
    	int fadingWidth = (int)(this.textureWidth * fadingProgress);
    	screen.blit((int)this.posX + this.textureWidth - fadingWidth, (int)this.posY, this.textureX + this.textureWidth - fadingWidth, this.textureY, fadingWidth, this.textureHeight);
    }
    
    /**
     * Keeps the left columns and trims from the right, so the sprite shrinks toward posX.
     */
    public void drawFadingOutLeft(Screen screen, float fadingProgress) {
    	int fadingWidth = (int)(this.textureWidth * fadingProgress);
    	screen.blit((int)this.posX, (int)this.posY, this.textureX, this.textureY, this.textureWidth - fadingWidth, this.textureHeight);
    }
    
}
