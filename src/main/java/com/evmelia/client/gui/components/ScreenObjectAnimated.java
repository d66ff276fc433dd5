/*
 * Draws one frame of a sprite strip from a texture, either whole or clipped so that it appears or
 * disappears over time. The current frame index is the only animation state. increaseAnimation and
 * decreaseAnimation wrap it around animationTotal, and changeAnimation folds larger steps back
 * into range. Each draw call offsets the inherited texture coordinates by animation times the
 * frame width (X variants) or the frame height (Y variants). The fading variants turn a progress
 * fraction into a strip of fadingWidth or fadingHeight pixels, and move the screen position and
 * the texture coordinate by the same amount so the visible part stays aligned with the full frame.
 */
package com.evmelia.client.gui.components;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Screen object which has animations in his texture<br>
 * All the animation frames have the same size and are placed next to each other, either along the X axis (in a row, drawn by the *AnimationX methods) or along the Y axis (in a column, drawn by the *AnimationY methods)
 */
@OnlyIn(Dist.CLIENT)
public class ScreenObjectAnimated extends ScreenObject
{
	/**
	 * Number of frames in the strip; the wrap logic treats valid indices as 0 to animationTotal -
	 * 1.
	 */
	protected int animationTotal;
	/**
	 * Current frame index; setAnimation stores any value unchecked, and the draw methods use it
	 * directly to offset the texture coordinate.
	 */
	protected int animation; 
	
	public ScreenObjectAnimated(int id, double posX, double posY, int textureX, int textureY, int textureWidth, int textureHeight, int animationTotal, int currentAnimation)
	{
		super(id, posX, posY, textureX, textureY, textureWidth, textureHeight);
		
		this.animationTotal = animationTotal;
		this.animation = currentAnimation;
	}
	
	public ScreenObjectAnimated(int id, double posX, double posY, int textureX, int textureY, int textureWidth, int textureHeight, int animationTotal)
	{
		this(id, posX, posY, textureX, textureY, textureWidth, textureHeight, animationTotal, 0);
	}
	
	public ScreenObjectAnimated(int id, double posX, double posY, int textureX, int textureY, int textureWidth, int textureHeight)
	{
		// With one frame starting at index 0, the stepping methods keep the index at 0 and the
		// draw methods show the plain texture region.
		this(id, posX, posY, textureX, textureY, textureWidth, textureHeight, 1, 0);
	}
	
	public int getAnimation()
	{
		return this.animation;
	}
	
	public void setAnimation(int animation)
	{
		this.animation = animation;
	}
	
	public int getAnimationTotal()
	{
		return this.animationTotal;
	}
	
	public void increaseAnimation()
	{
		// Wraps forward: with 4 frames, index 3 becomes 4, which is not below 4, so it resets to
		// 0.
		this.animation++;
		if(this.animation >= this.animationTotal)
		{
			this.animation = 0;
		}
	}
	
	public void decreaseAnimation()
	{
		// Wraps backward: with 4 frames, index 0 becomes -1 and is set to 3, the last frame.
		this.animation--;
		if(this.animation < 0)
		{
			this.animation = this.animationTotal - 1;
		}
	}
	
	/**
	 * Steps by frameStep, which may be larger than animationTotal, then folds the result back by
	 * whole multiples of animationTotal. With 4 frames, index 3 plus 6 gives 9; 9/4 = 2.25 rounds
	 * to 2, so 9 - 2 * 4 = 1.
	 */
	public void changeAnimation(int frameStep)
	{
		this.animation += frameStep;
		if(this.animation >= this.animationTotal)
		{
			// Runs only once the step passes the last frame; an index already in range is left
			// untouched by both branches.
			this.animation -= MathHelper.func_76141_d((float)this.animation/this.animationTotal) * this.animationTotal;
		}
		else if(this.animation < 0)
		{
			this.animation -= MathHelper.func_76141_d((float)this.animation/this.animationTotal) * this.animationTotal;
		}
	}

	public void drawAnimationX(Screen screen)
	{
		// Frames sit side by side in a row, so frame 2 of 16-pixel-wide frames starting at
		// textureX 0 is read from U = 32.
		int animationX = this.textureX + this.animation * this.textureWidth;

		screen.blit((int)this.posX, (int)this.posY, animationX, this.textureY, this.textureWidth, this.textureHeight);
	}
	
	public void drawFadingInUpAnimationX(Screen screen, float fadingProgress)
	{
		// Progress is truncated to whole pixels: height 20 at progress 0.55 gives 11 rows;
		// progress 0 draws nothing and 1 draws the full frame.
		int fadingHeight = (int) (this.textureHeight * fadingProgress);
		int animationX = this.textureX + this.animation * this.textureWidth;

		// Screen Y and texture V both start textureHeight - fadingHeight below the top, so only
		// the bottom rows show and the image grows upward as progress rises.
		screen.blit((int)this.posX, (int)this.posY + this.textureHeight - fadingHeight, animationX, this.textureY + this.textureHeight - fadingHeight, this.textureWidth, fadingHeight);
	}
	
	public void drawFadingOutDownAnimationX(Screen screen, float fadingProgress)
	{
		int fadingHeight = (int) (this.textureHeight * fadingProgress);
		int animationX = this.textureX + this.animation * this.textureWidth;

		// Skipping the top fadingHeight rows on screen and in the texture makes the frame shrink
		// toward its bottom edge; progress 1 draws zero rows.
		screen.blit((int)this.posX, (int)this.posY + fadingHeight, animationX, this.textureY + fadingHeight, this.textureWidth, this.textureHeight - fadingHeight);
	}
	
	public void drawFadingInDownAnimationX(Screen screen, float fadingProgress)
	{
		int fadingHeight = (int) (this.textureHeight * fadingProgress);
		int animationX = this.textureX + this.animation * this.textureWidth;

		// Draws the top fadingHeight rows, so the frame is revealed downward from its top edge.
		screen.blit((int)this.posX, (int)this.posY, animationX, this.textureY, this.textureWidth, fadingHeight);
	}
	
	public void drawFadingOutUpAnimationX(Screen screen, float fadingProgress)
	{
		int fadingHeight = (int) (this.textureHeight * fadingProgress);
		int animationX = this.textureX + this.animation * this.textureWidth;
		
		// Keeps the top textureHeight - fadingHeight rows, so the bottom edge retreats upward as
		// progress rises.
		screen.blit((int)this.posX, (int)this.posY, animationX, this.textureY, this.textureWidth, this.textureHeight - fadingHeight);
	}
	
	public void drawFadingInRightAnimationX(Screen screen, float fadingProgress)
	{
		int fadingWidth = (int) (this.textureWidth * fadingProgress);
		int animationX = this.textureX + this.animation * this.textureWidth;

		// Draws the leftmost fadingWidth columns, revealing the frame from left to right.
		screen.blit((int)this.posX, (int)this.posY, animationX, this.textureY, fadingWidth, this.textureHeight);
	}
	
	public void drawFadingOutRightAnimationX(Screen screen, float fadingProgress)
	{
		int fadingWidth = (int) (this.textureWidth * fadingProgress);
		// The frame offset and the fadingWidth cut add together: frame 1, width 16, progress 0.25
		// gives U = textureX + 4 + 16.
		int animationX = this.textureX + fadingWidth + this.animation * this.textureWidth;

		// Screen X moves right by the same fadingWidth as texture U, so the remaining right-hand
		// part stays in place while the left part disappears.
		screen.blit((int)this.posX + fadingWidth, (int)this.posY, animationX, this.textureY, this.textureWidth - fadingWidth, this.textureHeight);
	}
	
	public void drawFadingInLeftAnimationX(Screen screen, float fadingProgress)
	{
		int fadingWidth = (int) (this.textureWidth * fadingProgress);
		// The source starts at the last fadingWidth columns of the frame, so width 16 at progress
		// 0.25 reads columns 12 to 15 of the current frame.
		int animationX = this.textureX + this.textureWidth - fadingWidth + this.animation * this.textureWidth;
		
		// Drawn at the matching right-hand screen offset, so the frame is revealed from its right
		// edge toward the left.
		screen.blit((int)this.posX + this.textureWidth - fadingWidth, (int)this.posY, animationX, this.textureY, fadingWidth, this.textureHeight);
	}
	
	public void drawFadingOutLeftAnimationX(Screen screen, float fadingProgress)
	{
		int fadingWidth = (int) (this.textureWidth * fadingProgress);
		int animationX = this.textureX + this.animation * this.textureWidth;
		
		// Keeps the left textureWidth - fadingWidth columns, so the right edge retreats leftward.
		screen.blit((int)this.posX, (int)this.posY, animationX, this.textureY, this.textureWidth - fadingWidth, this.textureHeight);
	}
	
	public void drawAnimationY(Screen screen)
	{
		// Frames are stacked in a column, so the index offsets V by whole frame heights instead of
		// U.
		int animationY = this.textureY + this.animation * this.textureHeight;
		
		screen.blit((int)this.posX, (int)this.posY, this.textureX, animationY, this.textureWidth, this.textureHeight);
	}
	
	public void drawFadingInUpAnimationY(Screen screen, float fadingProgress)
	{
		int fadingHeight = (int) (this.textureHeight * fadingProgress);
		int animationY = this.textureY + this.animation * this.textureHeight;
		
		// Same bottom-anchored reveal as drawFadingInUpAnimationX, with the row cut added on top
		// of the frame's V offset.
		screen.blit((int)this.posX, (int)this.posY + this.textureHeight - fadingHeight, this.textureX, animationY + this.textureHeight - fadingHeight, this.textureWidth, fadingHeight);
	}
	
	public void drawFadingOutDownAnimationY(Screen screen, float fadingProgress)
	{
		int fadingHeight = (int) (this.textureHeight * fadingProgress);
		int animationY = this.textureY + this.animation * this.textureHeight;
		
		screen.blit((int)this.posX, (int)this.posY + fadingHeight, this.textureX, animationY + fadingHeight, this.textureWidth, this.textureHeight - fadingHeight);
	}
	
	public void drawFadingInDownAnimationY(Screen screen, float fadingProgress)
	{
		int fadingHeight = (int) (this.textureHeight * fadingProgress);
		int animationY = this.textureY + this.animation * this.textureHeight;
		
		screen.blit((int)this.posX, (int)this.posY, this.textureX, animationY, this.textureWidth, fadingHeight);
	}
	
	public void drawFadingOutUpAnimationY(Screen screen, float fadingProgress)
	{
		int fadingHeight = (int) (this.textureHeight * fadingProgress);
		int animationY = this.textureY + this.animation * this.textureHeight;
		
		screen.blit((int)this.posX, (int)this.posY, this.textureX, animationY, this.textureWidth, this.textureHeight - fadingHeight);
	}
	
	public void drawFadingInRightAnimationY(Screen screen, float fadingProgress)
	{
		int fadingWidth = (int) (this.textureWidth * fadingProgress);
		int animationY = this.textureY + this.animation * this.textureHeight;
		
		screen.blit((int)this.posX, (int)this.posY, this.textureX, animationY, fadingWidth, this.textureHeight);
	}
	
	public void drawFadingOutRightAnimationY(Screen screen, float fadingProgress)
	{
		int fadingWidth = (int) (this.textureWidth * fadingProgress);
		int animationY = this.textureY + this.animation * this.textureHeight;
		
		// The column cut is applied to textureX here, because the frame offset is already carried
		// by animationY.
		screen.blit((int)this.posX + fadingWidth, (int)this.posY, this.textureX + fadingWidth, animationY, this.textureWidth - fadingWidth, this.textureHeight);
	}
	
	public void drawFadingInLeftAnimationY(Screen screen, float fadingProgress)
	{
		int fadingWidth = (int) (this.textureWidth * fadingProgress);
		int animationY = this.textureY + this.animation * this.textureHeight;
		
		// Reveals from the right edge like drawFadingInLeftAnimationX, with screen X and texture U
		// both shifted by textureWidth - fadingWidth.
		screen.blit((int)this.posX + this.textureWidth - fadingWidth, (int)this.posY, this.textureX + this.textureWidth - fadingWidth, animationY, fadingWidth, this.textureHeight);
	}
	
	public void drawFadingOutLeftAnimationY(Screen screen, float fadingProgress)
	{
		int fadingWidth = (int) (this.textureWidth * fadingProgress);
		int animationY = this.textureY + this.animation * this.textureHeight;
		
		// Same left-anchored shrink as drawFadingOutLeftAnimationX, taking columns from the frame
		// selected in V.
		screen.blit((int)this.posX, (int)this.posY, this.textureX, animationY, this.textureWidth - fadingWidth, this.textureHeight);
	}

}
