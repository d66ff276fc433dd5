/*
 * Plays a one-shot animation. triggerAnimation arms it only while the timer is at zero, and tick
 * then climbs to duration by runIncrement and disarms, after which the timer falls back to zero by
 * stopIncrement.
 */
package com.evmelia.entities.animations;

@Deprecated
public class AnimationTriggered extends AnimationBase 
{

	private boolean isTriggered = false;
	
	public AnimationTriggered(int duration)
	{
		super(duration);
	}
	
	public boolean isTriggered()
	{
		return this.isTriggered;
	}
	
	public void triggerAnimation()
	{
		if(!this.isRunning())
		{
			this.isTriggered = true;
		}
	}

	public void tick(boolean shouldRun)
	{
		this.tick(shouldRun, 1, 1);
	}
	
	public void tick(boolean shouldRun, int increment)
	{
		this.tick(shouldRun, increment, increment);
	}
	
	public void tick(boolean shouldRun, int runIncrement, int stopIncrement)
	{
		super.updatePrevTimer();
		if (this.isTriggered)
		{
			if (this.timer + runIncrement < this.duration)
			{
				this.timer += runIncrement;
			}
			else
			{
				this.timer = this.duration;
				// Clearing the flag at the end makes the next tick start the descent, and a new
				// trigger waits until the timer is back at 0.
				this.isTriggered = false;
			}
		}
		else
		{
			if (this.timer - stopIncrement > 0)
			{
				this.timer -= stopIncrement;
			}
			else
			{
				this.timer = 0;
			}
		}
	}
}
