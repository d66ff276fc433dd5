/*
 * Mirrors the pitch animator for yaw, driven by the gap between field_70760_ar and field_70761_aq.
 * Each tick the offset is clamped, converted per link, and decayed toward zero by angleDecrement.
 * getAnimation interpolates between the previous and current yaw.
 */
package com.evmelia.entities.animations;

import com.evmelia.utils.DeMathHelper;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.MathHelper;

public class YawChainAnimator
{
	
	private float yawVariation = 0.0F;
	private float prevYaw = 0.0F;
	private float yaw = 0.0F;
	
	public float getYaw()
	{
		return this.yaw;
	}
	public float getPrevYaw()
	{
		return this.prevYaw;
	}
	public void setYawVariation(float variation)
	{
		this.yawVariation = variation;
	}
	
	public float getAnimation(float partialTick)
	{
		return this.prevYaw + (this.yaw - this.prevYaw) * partialTick;
	}
	
	public void tick(LivingEntity entity, int length, float maxAngle, float angleDecrement)
	{
		if (entity.field_70761_aq != entity.field_70760_ar)
		{
			this.yawVariation += entity.field_70760_ar - entity.field_70761_aq;
			this.yawVariation = MathHelper.func_76131_a(this.yawVariation, -maxAngle, maxAngle);
		}
		this.prevYaw = this.yaw;
		
		if (MathHelper.func_76135_e(this.yawVariation) < angleDecrement)
		{
			this.yawVariation = 0.0F;
			this.yaw = 0.0F;
		}
		else
		{
			// Degrees to radians, spread over the chain length
			this.yaw = DeMathHelper.DEGREES_TO_RAD * this.yawVariation / length;
			if (this.yawVariation > 0.0F)
			{
				this.yawVariation -= angleDecrement;
			}
			else
			{
				this.yawVariation += angleDecrement;
			}
		}	
	}
}
