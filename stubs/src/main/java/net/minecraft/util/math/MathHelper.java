// Stand-in for Minecraft's net.minecraft.util.math.MathHelper: the math helpers the mod calls (real).
package net.minecraft.util.math;

public class MathHelper {
    public static int func_76128_c(double value) { return (int) Math.floor(value); }
    public static int func_76141_d(float value) { return (int) Math.floor(value); }
    public static int func_76123_f(float value) { return (int) Math.ceil(value); }
    /**
     * Sine and cosine here are exact Math.sin and Math.cos, and atan2 below is exact Math.atan2;
     * the game reads lookup tables, so its results differ slightly.
     */
    public static float func_76126_a(float value) { return (float) Math.sin(value); }
    public static float func_76134_b(float value) { return (float) Math.cos(value); }
    public static float func_76129_c(float value) { return (float) Math.sqrt(value); }
    public static float func_76135_e(float value) { return Math.abs(value); }
    public static float func_76131_a(float value, float min, float max) { return value < min ? min : Math.min(value, max); }
    public static int func_76125_a(int value, int min, int max) { return value < min ? min : Math.min(value, max); }
    public static float func_219799_g(float delta, float start, float end) { return start + delta * (end - start); }

    /** Wraps an angle in degrees into [-180, 180). */
    public static float func_76142_g(float degrees) {
        float f = degrees % 360.0F;
        if (f >= 180.0F) f -= 360.0F;
        if (f < -180.0F) f += 360.0F;
        return f;
    }

    /** Lerp between two angles in degrees along the shorter way. */
    public static float func_226167_j_(float delta, float start, float end) {
        return start + delta * func_76142_g(end - start);
    }
    /** atan2 */
    public static double func_181159_b(double y, double x) { return Math.atan2(y, x); }
}
