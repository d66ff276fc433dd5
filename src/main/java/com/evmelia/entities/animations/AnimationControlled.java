/*
 * Each tick saves prevTimer, then moves the inherited timer up by runIncrement while shouldRun
 * holds and down by stopIncrement otherwise, staying between 0 and duration.
 */
package com.evmelia.entities.animations;

public class AnimationControlled extends AnimationBase
{
	public AnimationControlled(int duration)
	{
		super(duration);
	}

	public void tick(boolean shouldRun, int runIncrement, int stopIncrement)
	{
		super.updatePrevTimer();
		if (shouldRun)
		{
			this.increaseTimer(runIncrement);
		}
		else
		{
			this.decreaseTimer(stopIncrement);
		}
	}
	
	public void tick(boolean shouldRun, int increment)
	{
		this.tick(shouldRun, increment, increment);
	}
	
	public void tick(boolean shouldRun)
	{
		this.tick(shouldRun, 1, 1);
	}

}
