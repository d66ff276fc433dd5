package com.evmelia.entities.animations;

import com.evmelia.utils.DeMathHelper;

import java.util.Random;

import net.minecraft.util.math.MathHelper;

/**
 * Tick counter held between 0 and duration. prevTimer keeps the last tick's value for partial-tick
 * interpolation.
 */
public abstract class AnimationBase extends AnimationCalculator
{
	protected static final Random RANDOM = DeMathHelper.RANDOM;

	protected int duration;
	protected int prevTimer;
	protected int timer;

	public AnimationBase(int duration)
	{
		this.duration = duration;
	}
	
	public void setDuration(int duration)
	{
		this.duration = duration;
		
		// Shortening the duration pulls the timer and prevTimer down, so the fraction never exceeds 1.
		if(this.timer > this.duration)
		{
			this.timer = this.duration;
		}
		if(this.prevTimer > this.duration)
		{
			this.prevTimer = this.duration;
		}
	}

	public int getTimer()
	{
		return this.timer;
	}

	protected void setTimer(int time)
	{
		this.timer = time;
		this.clampTimer(0, this.duration);
	}

	protected void increaseTimer()
	{
		if (this.timer < this.duration) this.timer++;
	}

	protected void increaseTimer(int time)
	{
		// Saturates at duration instead of overshooting: timer 18, time 5 and duration 20 give 20.
		if (this.timer + time < this.duration) this.timer += time;
		else this.timer = this.duration;
	}

	protected void decreaseTimer()
	{
		if (this.timer > 0) this.timer--;
	}

	protected void decreaseTimer(int time)
	{
		// Saturates at 0 rather than going negative.
		if (this.timer - time > 0) this.timer -= time;
		else this.timer = 0;
	}

	protected void updatePrevTimer()
	{
		this.prevTimer = this.timer;
	}

	/**
	 * Call once per tick, before moving the timer, so interpolation spans one tick.
	 */
	public void tick()
	{
		this.updatePrevTimer();
	}

	public void runAnimation()
	{
		this.increaseTimer();
	}

	public void runAnimation(int time)
	{
		this.increaseTimer(time);
	}

	public void stopAnimation()
	{
		this.decreaseTimer();
	}

	public void stopAnimation(int time)
	{
		this.decreaseTimer(time);
	}

	protected void clampTimer(int min, int max)
	{
		this.timer = MathHelper.func_76125_a(this.timer, min, max);
	}

	/**
	 * @return Whether the animation is not perfectly still (could be at maximum
	 *         value or moving inbetween)
	 */
	public boolean isRunning()
	{
		// Also true while the timer is held at full duration.
		return this.timer > 0;
	}

	/**
	 * @param partialTick Value between 0 and 1 used to interpolate between the
	 *                    previous and the current timer
	 * @return Value between 0 and 1 representing where in the animation we are
	 */
	public float getAnimationFraction(float partialTick)
	{
		return getAnimationFraction(this.timer, this.prevTimer, this.duration, partialTick);
	}
}
