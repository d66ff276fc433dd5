/*
 * Living-model base for aquatic animals that picks a swimming or non-swimming pose after each pose
 * reset. The choice depends on whether the entity's func_205015_b value for the partial tick
 * exceeds 0.5.
 */
package com.evmelia.client.renderer;

import com.evmelia.entities.EntityDeAnimal;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public abstract class ModelLivingWater<T extends EntityDeAnimal> extends ModelLiving<T> {

    @Override
    public void func_212843_a_(T entity, float distanceWalked, float walkSpeed, float partialTick) {

        resetPose();

        float swimmingPose = entity.func_205015_b(partialTick);
        // A value of exactly 0.5 falls to the non-swimming branch.
        if(swimmingPose > 0.5f) {

            // The setter receives the value returned by getNextPose, not the raw value from
            // func_205015_b.
            swimmingPose = getNextPose(swimmingPose, 0.5f);
            setSwimmingPose(entity, distanceWalked, walkSpeed, partialTick, swimmingPose);
        } else {

            swimmingPose = getPrevPose(swimmingPose, 0.5f);
            setNotSwimmingPose(entity, distanceWalked, walkSpeed, partialTick, swimmingPose);
        }
    }

    protected abstract void setSwimmingPose(T entity, float distanceWalked, float walkSpeed, float partialTick, float swimmingPose);

    protected abstract void setNotSwimmingPose(T entity, float distanceWalked, float walkSpeed, float partialTick, float swimmingPose);
}
