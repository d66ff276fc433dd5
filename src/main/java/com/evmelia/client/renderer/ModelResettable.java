package com.evmelia.client.renderer;

import com.evmelia.entities.EntityDeAnimal;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Base for animal models whose parts go back to their constructor pose before every animation
 * pass. The helpers build angles in radians from sine waves over time, the entity's age in ticks.
 * Curves that follow the gait are scaled by walkSpeed, so they vanish when the animal stands.
 */
@OnlyIn(Dist.CLIENT)
public abstract class ModelResettable<T extends EntityDeAnimal> extends EntityModel<T> {

    /**
     * Factor on time for the time based curves; ModelLiving takes the movement speed attribute.
     */
    public abstract float getAnimationSpeed(T entity);

    /**
     * Cap for walkSpeed; the gait amplitudes are full at this value.
     */
    protected float getMaxWalkSpeed() {
        return 1.0F;
    }

    protected float clampMaxValue(float value, float max) {
        return value > max ? max : value;
    }

    /**
     * Maps the part of animation above threshold to 0..1.
     */
    protected float getNextPose(float animation, float threshold) {
        return (animation - threshold) / (1.0F - threshold);
    }

    /**
     * Maps the part of animation below threshold to 0..1.
     */
    protected float getPrevPose(float animation, float threshold) {
        return animation / threshold;
    }

    /**
     * Maps animation from [from, to] to 0..1; values outside give values outside.
     */
    protected float getAnyPose(float animation, float from, float to) {
        return (animation - from) / (to - from);
    }

    protected float getBreathing(float time, float speed, float amplitude) {
        return amplitude * MathHelper.func_76126_a(time * speed);
    }

    protected float getFloating(float time, float speed, float amplitude) {
        return amplitude * MathHelper.func_76134_b(time * speed);
    }

    /**
     * Share of the head yaw or pitch, given in degrees, that each of chainParts parts turns, in
     * radians. The parts together turn by the whole look angle.
     */
    protected float getLook(int chainParts) {
        return 0.017453292F / chainParts;
    }

    protected float getRotationMultiplied(float time, float speed, float amplitude, float walkSpeed) {
        return walkSpeed * amplitude * MathHelper.func_76126_a(time * speed);
    }

    protected float getRotationShifted(float time, float speed, float phase, float walkSpeed) {
        return walkSpeed * MathHelper.func_76126_a(time * speed + phase);
    }

    protected float getBodyMovementX(float time, float speed, float amplitude, float walkSpeed) {
        return walkSpeed * amplitude * MathHelper.func_76126_a(time * speed);
    }

    protected float getBodyMovementY(float time, float speed, float amplitude, float walkSpeed) {
        return walkSpeed * amplitude * MathHelper.func_76134_b(time * speed);
    }

    /**
     * One swing per chain element; each element lags the one before it by offset radians, so a
     * wave runs along the chain.
     */
    protected float[] getChainMovement(float time, float walkSpeed, int chainParts, float speed, float amplitude, float offset) {
        float[] values = new float[chainParts];
        for (int i = 0; i < chainParts; i++) {
            values[i] = walkSpeed * amplitude * MathHelper.func_76126_a(time * speed + i * offset);
        }
        return values;
    }

    /**
     * Each joint takes an amplitude, an offset added while moving and a phase:
     * walkSpeed * (amplitude * sin(time * speed + phase) + offset).
     */
    protected float[] getComplexAnimation2(float walkSpeed, float time, float speed, float amplitude1, float offset1, float phase1,
            float amplitude2, float offset2, float phase2) {
        return getComplexAnimation(walkSpeed, time, speed, amplitude1, offset1, phase1, amplitude2, offset2, phase2);
    }

    protected float[] getComplexAnimation3(float walkSpeed, float time, float speed, float amplitude1, float offset1, float phase1,
            float amplitude2, float offset2, float phase2, float amplitude3, float offset3, float phase3) {
        return getComplexAnimation(walkSpeed, time, speed, amplitude1, offset1, phase1, amplitude2, offset2, phase2, amplitude3, offset3, phase3);
    }

    protected float[] getComplexAnimation4(float walkSpeed, float time, float speed, float amplitude1, float offset1, float phase1,
            float amplitude2, float offset2, float phase2, float amplitude3, float offset3, float phase3, float amplitude4, float offset4, float phase4) {
        return getComplexAnimation(walkSpeed, time, speed, amplitude1, offset1, phase1, amplitude2, offset2, phase2, amplitude3, offset3, phase3,
                amplitude4, offset4, phase4);
    }

    private float[] getComplexAnimation(float walkSpeed, float time, float speed, float... joints) {
        float[] values = new float[joints.length / 3];
        for (int i = 0; i < values.length; i++) {
            values[i] = walkSpeed * (joints[3 * i] * MathHelper.func_76126_a(time * speed + joints[3 * i + 2]) + joints[3 * i + 1]);
        }
        return values;
    }

    /**
     * Replaces all three angles instead of adding to them.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float rotateAngleX, float rotateAngleY, float rotateAngleZ) {
        modelRenderer.field_78795_f = rotateAngleX;
        modelRenderer.field_78796_g = rotateAngleY;
        modelRenderer.field_78808_h = rotateAngleZ;
    }
}
