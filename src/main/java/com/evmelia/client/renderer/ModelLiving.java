/*
 * Living-model base that turns the two model callbacks into a resetPose step and a setAnimation
 * step for subclasses. setAnimation additionally receives the entity's movement speed attribute as
 * animation speed and the client's func_184121_ak value as partial ticks.
 */
package com.evmelia.client.renderer;

import com.evmelia.entities.EntityDeAnimal;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public abstract class ModelLiving<T extends EntityDeAnimal> extends ModelResettable<T> {

    @Override
    public void func_212843_a_(T entity, float distanceWalked, float walkSpeed, float partialTick) {

        // Every argument is ignored; this callback only restores the base pose.
        resetPose();
    }

    @Override
    public void func_225597_a_(T entity, float distanceWalked, float walkSpeed, float time, float yaw, float pitch) {

        // Partial ticks come from the client instance rather than from a parameter, since this
        // callback has none.
        setAnimation(entity, distanceWalked, walkSpeed, time, getAnimationSpeed(entity), yaw, pitch, Minecraft.func_71410_x().func_184121_ak());
    }

    @Override
    public float getAnimationSpeed(T entity) {
        return (float) entity.getMovementSpeedAttribute();
    }

    protected abstract void setAnimation(T entity, float distanceWalked, float walkSpeed, float time, float animationSpeed, float yaw, float pitch, float partialTicks);

    protected abstract void resetPose();
}
