/*
 * Float math helpers that share one static Random, so a call to setRandomSeed makes the later
 * draws of all three random getters repeatable. Also holds radian values for common angles, and
 * converts between degrees and radians by multiplying by a fixed factor.
 */
package com.evmelia.utils;

import java.util.Random;

public class DeMathHelper {

    public static final Random RANDOM = new Random();
    public static final float PI_FLOAT = 3.1415927F;
    /**
     * Equals PI/180, so fromDegreesToRads(90) gives 90 * 0.017453292 ≈ 1.5707964, the same as
     * DEGREES_90_IN_RAD.
     */
    public static final float DEGREES_TO_RAD = 0.017453292F;
    public static final float RAD_TO_DEGREES = 57.295776F;
    public static final float DEGREES_360_IN_RAD = 6.2831855F;
    public static final float DEGREES_270_IN_RAD = 4.712389F;
    public static final float DEGREES_180_IN_RAD = 3.1415927F;
    public static final float DEGREES_90_IN_RAD = 1.5707964F;
    public static final float DEGREES_60_IN_RAD = 1.0471976F;
    public static final float DEGREES_45_IN_RAD = 0.7853982F;
    public static final float DEGREES_30_IN_RAD = 0.5235988F;
    public static final float DEGREES_20_IN_RAD = 0.34906584F;
    public static final float DEGREES_15_IN_RAD = 0.2617994F;
    public static final float DEGREES_10_IN_RAD = 0.17453292F;
    public static final float DEGREES_5_IN_RAD = 0.08726646F;
    public static final float DEGREES_4_IN_RAD = 0.06981317F;
    public static final float DEGREES_3_IN_RAD = 0.05235988F;
    public static final float DEGREES_2_IN_RAD = 0.034906585F;
    public static final float DEGREES_1_IN_RAD = 0.017453292F;

    public static void setRandomSeed(int seed) {
        RANDOM.setSeed(seed);
    }

    /**
     * bound must be positive or Random.nextInt throws IllegalArgumentException; the result lies
     * from 0 to bound - 1.
     */
    public static int getRandomInt(int bound) {
        return RANDOM.nextInt(bound);
    }

    /**
     * Uniform in the range [0, 1).
     */
    public static float getRandomFloat() {
        return RANDOM.nextFloat();
    }

    public static double getRandomDouble() {
        return RANDOM.nextFloat();
    }

    public static float fromDegreesToRads(float degrees) {
        return degrees * DEGREES_TO_RAD;
    }

    /**
     * Multiplies by 180/PI, so PI_FLOAT maps to about 180.
     */
    public static float fromRadiansToDegrees(float radians) {
        return radians * RAD_TO_DEGREES;
    }
}
