/*
 * Moves the inherited timer between 0 and duration: while isRunning it climbs toward duration,
 * otherwise it falls toward 0. Only at either bound does a random roll flip the direction. Each
 * tick overload calls super.tick once, then picks a step size; the boolean forms choose between
 * runAnimation and the inherited stopAnimation.
 */
package com.evmelia.entities.animations;

public class AnimationFlippable extends AnimationBase
{
	private boolean isRunning;
	private int chanceStop;
	private int chanceRun;
	
	public AnimationFlippable(int duration, int chanceRun, int chanceStop) 
	{
		super(duration);
		this.chanceRun = chanceRun;
		this.chanceStop = chanceStop;
		this.isRunning = false;
	}
	
	public int getChanceToRun() {return this.chanceRun;}
	public void setChanceToRun(int chance) {this.chanceRun = chance;}
	public int getChanceToStop() {return this.chanceStop;}
	public void setChanceToStop(int chance) {this.chanceStop = chance;}
	
	public void invertAnimation() {this.isRunning = !this.isRunning;}
	public void cancelAnimation() {this.isRunning = false;}
	
	@Override
	public void tick()
	{
		super.tick();
		this.runAnimation();
	}
	
	public void tick(int increment)
	{
		super.tick();
		this.runAnimation(increment);
	}
	
	public void tick(boolean shouldRun, int increment)
	{
		super.tick();
		
		if(shouldRun) this.runAnimation(increment);
		else this.stopAnimation(increment);
	}
	
	public void tick(boolean shouldRun, int runIncrement, int stopIncrement)
	{
		super.tick();
		
		if(shouldRun) this.runAnimation(runIncrement);
		else this.stopAnimation(stopIncrement);
	}
	
	@Override
	public void runAnimation()
	{
		if(this.isRunning)
		{
			// Reaching the bound and rolling happen on separate calls: with duration 10 and timer
			// 9, one call sets 10 and only the next call rolls nextInt(chanceStop).
			if(this.timer < this.duration) this.timer += 1;
			else if(RANDOM.nextInt(this.chanceStop) == 0) invertAnimation();
		}
		else
		{
			if(this.timer > 0) this.timer -= 1;
			else if(RANDOM.nextInt(this.chanceRun) == 0) invertAnimation();
		}
	}
	
	@Override
	public void runAnimation(int time)
	{
		if(this.isRunning)
		{
			// Unlike the single-step form, reaching the bound and rolling happen in the same call.
			// Timer 8, duration 10 and time 5 give 13, so the timer is set to 10 and
			// nextInt(chanceStop) is rolled at once; an exact hit such as 8 plus 2 also lands
			// here.
			if(this.timer + time < this.duration) this.timer += time;
			else
			{
				this.timer = this.duration;
				if(RANDOM.nextInt(this.chanceStop) == 0) invertAnimation();
			}
		}
		else
		{
			// Mirrors the rising branch: timer 3 with time 3 gives 0, which is not above 0, so the
			// timer is set to 0 and nextInt(chanceRun) decides whether it starts rising.
			if(this.timer - time > 0) this.timer -= time;
			else
			{
				this.timer = 0;
				if(RANDOM.nextInt(this.chanceRun) == 0) invertAnimation();
			}
		}
	}
}
