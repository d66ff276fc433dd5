/*
 * Holds float angle constants in radians, plus two helpers that convert between degrees and
 * radians with a single multiplication. The helpers do no range reduction, so negative inputs or
 * inputs beyond one turn convert as they are.
 */
package com.evmelia.utils;

public class Angles {
    /**
     * Pi, half of pi and twice pi, rounded to float.
     */
    public static final float PI_FLOAT = 3.1415927F;
    public static final float PI_FLOAT_OVER_2 = 1.5707964F;
    public static final float PI_FLOAT_TIMES_2 = 6.2831855F;
    /**
     * Multiply degrees by this factor, pi divided by 180, to get radians; RAD_TO_DEGREES is its
     * reciprocal, 180 divided by pi.
     */
    public static final float DEGREES_TO_RAD = 0.017453292F;
    public static final float RAD_TO_DEGREES = 57.295776F;

    /**
     * DEGREES_360, DEGREES_180 and DEGREES_90 hold the same values as PI_FLOAT_TIMES_2, PI_FLOAT
     * and PI_FLOAT_OVER_2.
     */
    public static final float DEGREES_360_IN_RAD = 6.2831855F;
    public static final float DEGREES_270_IN_RAD = 4.712389F;
    /**
     * From 180 down to 45 the table steps every 5 degrees; above 180 only 270 and 360 are given.
     */
    public static final float DEGREES_180_IN_RAD = 3.1415927F;
    public static final float DEGREES_175_IN_RAD = 3.054326F;
    public static final float DEGREES_170_IN_RAD = 2.9670596F;
    public static final float DEGREES_165_IN_RAD = 2.8797932F;
    public static final float DEGREES_160_IN_RAD = 2.7925267F;
    public static final float DEGREES_155_IN_RAD = 2.7052603F;
    public static final float DEGREES_150_IN_RAD = 2.6179938F;
    public static final float DEGREES_145_IN_RAD = 2.5307274F;
    public static final float DEGREES_140_IN_RAD = 2.443461F;
    public static final float DEGREES_135_IN_RAD = 2.3561945F;
    public static final float DEGREES_130_IN_RAD = 2.268928F;
    public static final float DEGREES_125_IN_RAD = 2.1816616F;
    public static final float DEGREES_120_IN_RAD = 2.0943952F;
    public static final float DEGREES_115_IN_RAD = 2.0071287F;
    public static final float DEGREES_110_IN_RAD = 1.9198622F;
    public static final float DEGREES_105_IN_RAD = 1.8325957F;
    public static final float DEGREES_100_IN_RAD = 1.7453293F;
    public static final float DEGREES_95_IN_RAD = 1.6580628F;
    public static final float DEGREES_90_IN_RAD = 1.5707964F;
    public static final float DEGREES_85_IN_RAD = 1.4835298F;
    public static final float DEGREES_80_IN_RAD = 1.3962634F;
    public static final float DEGREES_75_IN_RAD = 1.3089969F;
    public static final float DEGREES_70_IN_RAD = 1.2217305F;
    public static final float DEGREES_65_IN_RAD = 1.134464F;
    public static final float DEGREES_60_IN_RAD = 1.0471976F;
    public static final float DEGREES_55_IN_RAD = 0.9599311F;
    public static final float DEGREES_50_IN_RAD = 0.87266463F;
    public static final float DEGREES_45_IN_RAD = 0.7853982F;

    /**
     * Between 45 and 10 degrees the steps are uneven, so use fromDegreesToRads for any angle not
     * listed.
     */
    public static final float DEGREES_42_IN_RAD = 0.7330383F;
    public static final float DEGREES_40_IN_RAD = 0.6981317F;
    public static final float DEGREES_38_IN_RAD = 0.6632251F;

    public static final float DEGREES_35_IN_RAD = 0.61086524F;
    public static final float DEGREES_32_IN_RAD = 0.55850536F;
    public static final float DEGREES_30_IN_RAD = 0.5235988F;
    public static final float DEGREES_28_IN_RAD = 0.4886922F;
    public static final float DEGREES_25_IN_RAD = 0.43633232F;
    public static final float DEGREES_22_IN_RAD = 0.38397244F;
    public static final float DEGREES_20_IN_RAD = 0.34906584F;
    public static final float DEGREES_18_IN_RAD = 0.31415927F;
    public static final float DEGREES_15_IN_RAD = 0.2617994F;
    public static final float DEGREES_12_IN_RAD = 0.20943952F;
    public static final float DEGREES_10_IN_RAD = 0.17453292F;
    /**
     * From 10 down to 0, every whole degree is listed.
     */
    public static final float DEGREES_9_IN_RAD = 0.15707964F;
    public static final float DEGREES_8_IN_RAD = 0.13962634F;
    public static final float DEGREES_7_IN_RAD = 0.12217305F;
    public static final float DEGREES_6_IN_RAD = 0.10471976F;
    public static final float DEGREES_5_IN_RAD = 0.08726646F;
    public static final float DEGREES_4_IN_RAD = 0.06981317F;
    public static final float DEGREES_3_IN_RAD = 0.05235988F;
    public static final float DEGREES_2_IN_RAD = 0.034906585F;
    public static final float DEGREES_1_IN_RAD = 0.017453292F;
    public static final float DEGREES_0_IN_RAD = 0.0F;

    public static float fromDegreesToRads(float degrees) {
        // Example: 90 * 0.017453292 gives about 1.5707964, the value of DEGREES_90_IN_RAD, while
        // 720 gives about 12.566 and is not reduced to one turn.
        return degrees * DEGREES_TO_RAD;
    }

    public static float fromRadiansToDegrees(float radians) {
        // Example: PI_FLOAT * 57.295776 gives about 180, and negative radians stay negative.
        return radians * RAD_TO_DEGREES;
    }
}
