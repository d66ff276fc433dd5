/*
 * Plays one rise-and-fall pass of the inherited timer for each trigger. triggerAnimation arms it;
 * each tick then raises the timer to duration and lowers it back to 0 before disarming. With
 * duration 3 a pass takes 8 ticks: 3 up, 1 to turn, 3 down and 1 to clear.
 */
package com.evmelia.entities.animations;

public class AnimationIntermittent extends AnimationBase
{
	private boolean isTriggered = false;
	private boolean isRunning = false;
	
	public AnimationIntermittent(int duration) 
	{
		super(duration);
	}
	
	public boolean isTriggered() {return this.isTriggered;}
	
	public void triggerAnimation()
	{
		// Ignored while rising, but a call during the fall sets isRunning again, so the timer
		// climbs back from its current value.
		if(!this.isRunning)
		{
			this.isTriggered = true;
			this.isRunning = true;
		}
	}
	
	@Override
	public void tick()
	{
		if(this.isTriggered) 
		{
			super.tick();
			if(this.isRunning)
			{
				if(this.timer < this.duration) this.timer++;
				else this.isRunning = false;
			}
			else
			{
				if(this.timer > 0) this.timer--;
				else this.isTriggered = false;
			}
		}
	}
	
	//not applicable here
	@Override
	public void runAnimation() {}
	@Override
	public void runAnimation(int time) {}
	@Override
	public void stopAnimation() {}
	@Override
	public void stopAnimation(int tick) {}
}
