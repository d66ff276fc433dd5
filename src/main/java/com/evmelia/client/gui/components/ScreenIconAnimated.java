/*
 * Extends the icon with a frame counter over a sprite strip. Frame n is read from the texture
 * offset by n widths along u in the AnimationX methods, or by n heights along v in the AnimationY
 * methods. increaseAnimation, decreaseAnimation and changeAnimation move the current frame and
 * wrap it into 0 to animationTotal minus 1, and each AnimationX or AnimationY draw reads that
 * frame, so callers step the frame and then draw. The fading variants crop exactly as the
 * inherited renderFading methods do, with the frame offset added. The inherited IRenderable entry
 * point goes through render(), which draws the unshifted region whatever the current frame.
 */
package com.evmelia.client.gui.components;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/** 
 * Straight extension of ScreenIcon to support animations 
 */

@OnlyIn(Dist.CLIENT)
public class ScreenIconAnimated extends ScreenIcon{
	
	/**
	 * Number of frames in the strip and the modulus for wrapping; it must be at least 1 for the
	 * step methods to keep the index in range.
	 */
	protected int animationTotal;
	/**
	 * Current frame index; setAnimation and the constructors store it unchecked.
	 */
	protected int animation;
	
	public ScreenIconAnimated(double x, double y, int textureX, int textureY, int width, int height, int animationTotal, int currentAnimation, boolean visible) {
		super(x, y, textureX, textureY, width, height, visible);
		this.animationTotal = animationTotal;
		this.animation = currentAnimation;
	}
	
	public ScreenIconAnimated(double x, double y, int textureX, int textureY, int width, int height, int animationTotal, boolean visible) {
		// Starts on frame 0.
		this(x, y, textureX, textureY, width, height, animationTotal, 0, visible);
	}
	
	public ScreenIconAnimated(double x, double y, int textureX, int textureY, int width, int height, boolean visible) {
		// A single frame, so stepping from frame 0 keeps the icon on frame 0.
		this(x, y, textureX, textureY, width, height, 1, 0, visible);
	}
	
	public ScreenIconAnimated(double x, double y, int textureX, int textureY, int width, int height, int animationTotal, int currentAnimation) {
		// Uses the six-argument parent constructor, which makes the icon visible.
		super(x, y, textureX, textureY, width, height);
		this.animationTotal = animationTotal;
		this.animation = currentAnimation;
	}
	
	public ScreenIconAnimated(double x, double y, int textureX, int textureY, int width, int height, int animationTotal) {
		this(x, y, textureX, textureY, width, height, animationTotal, 0);
	}
	
	public ScreenIconAnimated(double x, double y, int textureX, int textureY, int width, int height) {
		this(x, y, textureX, textureY, width, height, 1, 0);
	}
	
	public int getAnimation() {
		return this.animation;
	}
	
	public void setAnimation(int animation) {
		this.animation = animation;
	}
	
	public int getAnimationTotal() {
		return this.animationTotal;
	}
	
	/**
	 * Wraps past the last frame to 0, so with 4 frames, frame 3 becomes 0.
	 */
	public void increaseAnimation() {
		this.animation++;
		if(this.animation >= this.animationTotal) {
			this.animation = 0;
		}
	}
	
	/**
	 * Wraps below 0 to the last frame, so with 4 frames, frame 0 becomes 3.
	 */
	public void decreaseAnimation() {
		this.animation--;
		if(this.animation < 0) {
			this.animation = this.animationTotal - 1;
		}
	}
	
	/**
	 * Adds a step of any sign, then subtracts the floored quotient times the total. This floor
	 * modulo lands in 0 to total minus 1 even for steps larger than the strip. With total 4, frame
	 * 2 and step 7 the sum is 9, floor(2.25) is 2, so the frame becomes 1. With frame 1 and step
	 * -6 the sum is -5, floor(-1.25) is -2, so the frame becomes 3.
	 */
	public void changeAnimation(int frameStep) {
		this.animation += frameStep;
		if(this.animation >= this.animationTotal) {
			this.animation -= MathHelper.func_76141_d((float) this.animation/this.animationTotal) * this.animationTotal;
		}
		else if(this.animation < 0) {
			this.animation -= MathHelper.func_76141_d((float) this.animation/this.animationTotal) * this.animationTotal;
		}
	}
	
	public void renderAnimationX(MatrixStack matrixStack) {
		// Shifts u by one frame width per frame: textureX 0, width 16 and frame 2 read from u 32.
		this.func_238474_b_(matrixStack, (int) this.x, (int) this.y, this.textureX + this.animation * this.width, this.textureY, this.width, this.height);
	}
	
	public void renderFadingInUpAnimationX(MatrixStack matrixStack, float fadingProgress) {
		int fadingHeight = (int) (this.height * fadingProgress);
		// Same crop as renderFadingInUp, with the frame shift on u and the crop shift on v kept
		// independent.
		this.func_238474_b_(matrixStack, (int) this.x, (int) this.y + this.height - fadingHeight, this.textureX + this.animation * this.width, this.textureY + this.height - fadingHeight, this.width, fadingHeight);
	}
	
	public void renderFadingOutDownAnimationX(MatrixStack matrixStack, float fadingProgress) {
		int fadingHeight = (int) (this.height * fadingProgress);
		// The cut rows are skipped from the top of the current frame, which sits on the same v as
		// every other frame in the strip.
		this.func_238474_b_(matrixStack, (int) this.x, (int) this.y + fadingHeight, this.textureX + this.animation * this.width, this.textureY + fadingHeight, this.width, this.height - fadingHeight);
	}
	
	public void renderFadingInDownAnimationX(MatrixStack matrixStack, float fadingProgress) {
		int fadingHeight = (int) (this.height * fadingProgress);
		this.func_238474_b_(matrixStack, (int) this.x, (int) this.y, this.textureX + this.animation * this.width, this.textureY, this.width, fadingHeight);
	}
	
	public void renderFadingOutUpAnimationX(MatrixStack matrixStack, float fadingProgress) {
		int fadingHeight = (int) (this.height * fadingProgress);
		this.func_238474_b_(matrixStack, (int) this.x, (int) this.y, this.textureX + this.animation * this.width, this.textureY, this.width, this.height - fadingHeight);
	}
	
	public void renderFadingInRightAnimationX(MatrixStack matrixStack, float fadingProgress) {
		int fadingWidth = (int) (this.width * fadingProgress);
		this.func_238474_b_(matrixStack, (int) this.x, (int) this.y, this.textureX + this.animation * this.width, this.textureY, fadingWidth, this.height);
	}
	
	public void renderFadingOutRightAnimationX(MatrixStack matrixStack, float fadingProgress) {
		int fadingWidth = (int) (this.width * fadingProgress);
		// The left cut and the frame shift both add to u: width 16, fadingWidth 4 and frame 1 read
		// from textureX + 20.
		this.func_238474_b_(matrixStack, (int) this.x + fadingWidth, (int) this.y, this.textureX + fadingWidth + this.animation * this.width, this.textureY, this.width - fadingWidth, this.height);
	}
	
	public void renderFadingInLeftAnimationX(MatrixStack matrixStack, float fadingProgress) {
		int fadingWidth = (int) (this.width * fadingProgress);
		// u starts width minus fadingWidth into the frame, then moves one frame width per frame.
		this.func_238474_b_(matrixStack, (int) this.x + this.width - fadingWidth, (int) this.y, this.textureX + this.width - fadingWidth + this.animation * this.width, this.textureY, fadingWidth, this.height);
	}
	
	public void renderFadingOutLeftAnimationX(MatrixStack matrixStack, float fadingProgress) {
		int fadingWidth = (int) (this.width * fadingProgress);
		this.func_238474_b_(matrixStack, (int) this.x, (int) this.y, this.textureX + this.animation * this.width, this.textureY, this.width - fadingWidth, this.height);
	}
	
	public void renderAnimationY(MatrixStack matrixStack) {
		// Frames are stacked vertically, so v shifts by one height per frame: textureY 0, height
		// 16 and frame 3 read from v 48.
		this.func_238474_b_(matrixStack, (int) this.x, (int) this.y, this.textureX , this.textureY + this.animation * this.height, this.width, this.height);
	}

	public void renderFadingInUpAnimationY(MatrixStack matrixStack, float fadingProgress) {
		int fadingHeight = (int) (this.height * fadingProgress);
		// The crop offset and the frame offset both add to v: height 16, progress 0.25 and frame 1
		// give v = textureY + 12 + 16.
		this.func_238474_b_(matrixStack, (int) this.x, (int) this.y + this.height - fadingHeight, this.textureX, this.textureY + this.height - fadingHeight + this.animation * this.height, this.width, fadingHeight);
	}
	
	public void renderFadingOutDownAnimationY(MatrixStack matrixStack, float fadingProgress) {
		int fadingHeight = (int) (this.height * fadingProgress);
		// The cut rows are skipped from the top of the current frame, not from the top of the
		// strip.
		this.func_238474_b_(matrixStack, (int) this.x, (int) this.y + fadingHeight, this.textureX, this.textureY + fadingHeight + this.animation * this.height, this.width, this.height - fadingHeight);
	}
	
	public void renderFadingInDownAnimationY(MatrixStack matrixStack, float fadingProgress) {
		int fadingHeight = (int) (this.height * fadingProgress);
		this.func_238474_b_(matrixStack, (int) this.x, (int) this.y, this.textureX, this.textureY + this.animation * this.height, this.width, fadingHeight);
	}
	
	public void renderFadingOutUpAnimationY(MatrixStack matrixStack, float fadingProgress) {
		int fadingHeight = (int) (this.height * fadingProgress);
		this.func_238474_b_(matrixStack, (int) this.x, (int) this.y, this.textureX, this.textureY + this.animation * this.height, this.width, this.height - fadingHeight);
	}
	
	public void renderFadingInRightAnimationY(MatrixStack matrixStack, float fadingProgress) {
		int fadingWidth = (int) (this.width * fadingProgress);
		this.func_238474_b_(matrixStack, (int) this.x, (int) this.y, this.textureX, this.textureY + this.animation * this.height, fadingWidth, this.height);
	}
	
	public void renderFadingOutRightAnimationY(MatrixStack matrixStack, float fadingProgress) {
		int fadingWidth = (int) (this.width * fadingProgress);
		// Horizontal crops move only u, while the frame still selects the v band.
		this.func_238474_b_(matrixStack, (int) this.x + fadingWidth, (int) this.y, this.textureX + fadingWidth, this.textureY + this.animation * this.height, this.width - fadingWidth, this.height);	}
	
	public void renderFadingInLeftAnimationY(MatrixStack matrixStack, float fadingProgress) {
		int fadingWidth = (int) (this.width * fadingProgress);
		// u starts width minus fadingWidth into the region, and v picks the frame.
		this.func_238474_b_(matrixStack, (int) this.x + this.width - fadingWidth, (int) this.y, this.textureX + this.width - fadingWidth, this.textureY + this.animation * this.height, fadingWidth, this.height);
	}
	
	public void renderFadingOutLeftAnimationY(MatrixStack matrixStack, float fadingProgress) {
		int fadingWidth = (int) (this.width * fadingProgress);
		this.func_238474_b_(matrixStack, (int) this.x, (int) this.y, this.textureX, this.textureY + this.animation * this.height, this.width - fadingWidth, this.height);
	}
	
}
