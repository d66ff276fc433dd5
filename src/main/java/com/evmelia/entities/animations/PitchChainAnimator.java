/*
 * Turns a change between an entity's field_70127_C and field_70125_A into a decaying pitch offset
 * for a chain of parts. tick accumulates the difference, clamped to plus or minus maxAngle,
 * converts it to radians divided by length, and moves the accumulated value toward zero by
 * angleDecrement. getAnimation interpolates between the last two pitches.
 */
package com.evmelia.entities.animations;

import com.evmelia.utils.DeMathHelper;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.MathHelper;

public class PitchChainAnimator
{
	
	private float pitchVariation = 0.0F;
	private float prevPitch = 0.0F;
	private float pitch = 0.0F;
	
	public float getPitch()
	{
		return this.pitch;
	}
	public float getPrevPitch()
	{
		return this.prevPitch;
	}
	public void setPitchVariation(float variation)
	{
		this.pitchVariation = variation;
	}
	
	public void tick(LivingEntity entity, int length, float maxAngle, float angleDecrement)
	{
		if (entity.field_70125_A != entity.field_70127_C)
		{
			this.pitchVariation += entity.field_70127_C - entity.field_70125_A;
			this.pitchVariation = MathHelper.func_76131_a(this.pitchVariation, -maxAngle, maxAngle);
		}
		this.prevPitch = this.pitch;
		
		// Snapping to zero below the decrement stops the value from oscillating around zero:
		// variation 10 with decrement 4 gives 10, 6, 2, then 0.
		if (MathHelper.func_76135_e(this.pitchVariation) < angleDecrement)
		{
			this.pitchVariation = 0.0F;
			this.pitch = 0.0F;
		}
		else
		{
			// Degrees to radians, spread over the chain length
			this.pitch = DeMathHelper.DEGREES_TO_RAD * this.pitchVariation / length;
			if (this.pitchVariation > 0.0F)
			{
				this.pitchVariation -= angleDecrement;
			}
			else
			{
				this.pitchVariation += angleDecrement;
			}
		}	
	}
	
	public float getAnimation(float partialTick)
	{
		return this.prevPitch + (this.pitch - this.prevPitch) * partialTick;
	}
}
