/*
 * Static easing helpers for animation timers. getAnimationFraction turns a timer pair into a
 * fraction interpolated within the tick, and the other methods reshape a fraction into a blend
 * value. The Permanent curves run from 0 at fraction 0 to 1 at fraction 1, and the Temporary ones
 * start and end at 0 with a swing in between.
 */
package com.evmelia.entities.animations;

import net.minecraft.util.math.MathHelper;

public abstract class AnimationCalculator
{
	/**
	 * @param partialTick Value between 0 and 1 used to interpolate between the
	 *                    previous and the current timer
	 * @return Value between 0 and 1 representing where in the animation we are
	 */
	public static float getAnimationFraction(int timer, int prevTimer, int duration, float partialTick)
	{
		// Duration must be nonzero. For example, prevTimer 4, timer 6, duration 10 and partialTick
		// 0.5 give (4 + 2 * 0.5) / 10 = 0.5.
		return (prevTimer + (timer-prevTimer)*partialTick) / duration;
	}
	
	public static float getAnimationSin(float animationFraction, float amplitude, float period, float horizontalShift, float height)
	{
		return height + amplitude * MathHelper.func_76126_a(period * animationFraction + horizontalShift);
	}
	public static float getAnimationPermanentlySmoothSmoothSin(float animationFraction)
	{
		return 0.5F + 0.5F * MathHelper.func_76126_a((float) Math.PI * animationFraction - ((float) Math.PI / 2F));
	}
	public static float getAnimationPermanentlySmoothSteepSin(float animationFraction)
	{
		return 1F + MathHelper.func_76126_a(((float) Math.PI/2F) * animationFraction - ((float) Math.PI / 2F));
	}
	public static float getAnimationPermanentlySteepSmoothSin(float animationFraction)
	{
		return MathHelper.func_76126_a(((float) Math.PI/2F) * animationFraction);
	}
	public static float getAnimationTemporarilySmoothSmoothSin(float animationFraction)
	{
		// One full rise and fall: 0 at fraction 0, 1 at 0.5, and back to 0 at 1.
		return 0.5F + 0.5F * MathHelper.func_76126_a((float) Math.PI * 2f * animationFraction - ((float) Math.PI / 2F));
	}
	public static float getAnimationTemporarilySteepSteepSin(float animationFraction)
	{
		return 2.0F * MathHelper.func_76126_a((float) Math.PI * animationFraction);
	}
	public static float getAnimationTemporaryShakeSteepSteepSin(float animationFraction)
	{
		// Swings to +2 at fraction 0.25 and to -2 at 0.75 before returning to 0.
		return 2.0F * MathHelper.func_76126_a((float) Math.PI * 2f * animationFraction);
	}
	public static float getAnimationTemporarySmoothFlatSmoothCosSin(float animationFraction)
	{
		float theta = (float) Math.PI*2F*animationFraction;
		return 0.5F - 0.5F * MathHelper.func_76134_b(theta + MathHelper.func_76126_a(theta));
	}
	public static float getAnimationTemporarySmoothFastSmoothSinSin(float animationFraction)
	{
		float theta = (float) Math.PI*animationFraction;
		return MathHelper.func_76126_a(theta + MathHelper.func_76126_a(theta));
	}

	
	public static float getAnimationPermanentlySmoothSmoothPoly2(float animationFraction)
	{
		// A ratio form of a smooth step. Fraction 0.25 gives 0.0625 / (0.0625 + 0.5625) = 0.1, and
		// the curve is symmetric about 0.5.
		return animationFraction*animationFraction / (animationFraction*animationFraction + (1F-animationFraction)*(1F-animationFraction));
	}
	public static float getAnimationPermanentlySteepSteepPoly3(float animationFraction)
	{
		return animationFraction*animationFraction*animationFraction / (animationFraction*animationFraction*animationFraction + (1F-animationFraction)*(1F-animationFraction)*(1F-animationFraction));
	}
	public static float getAnimationPermanentlyPolyN(float animationFraction, double exponent)
	{
		// Generalises the two ratios above; exponents 2 and 3 reproduce them.
		return (float) (Math.pow(animationFraction, exponent) / (Math.pow(animationFraction, exponent) + Math.pow((1D-animationFraction), exponent)));
	}
	
	public static float getAnimationPermanentlySmoothSmoothArcTan(float animationFraction)
	{
		return 0.5F + 0.4980651F*((float) Math.atan(Math.PI*(animationFraction-0.5D)));
	}
	
	
	
}
