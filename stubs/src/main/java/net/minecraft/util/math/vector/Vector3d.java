// Stand-in for Minecraft's net.minecraft.util.math.vector.Vector3d: an immutable double x, y, z (real).
package net.minecraft.util.math.vector;

public class Vector3d {
    public static final Vector3d field_186680_a = new Vector3d(0.0D, 0.0D, 0.0D);
    public final double field_72450_a;
    public final double field_72448_b;
    public final double field_72449_c;

    public Vector3d(double x, double y, double z) {
        this.field_72450_a = x;
        this.field_72448_b = y;
        this.field_72449_c = z;
    }

    public double func_82615_a() { return field_72450_a; }
    public double func_82617_b() { return field_72448_b; }
    public double func_82616_c() { return field_72449_c; }

    public Vector3d func_72441_c(double x, double y, double z) { return new Vector3d(field_72450_a + x, field_72448_b + y, field_72449_c + z); }
    public Vector3d func_178787_e(Vector3d vec) { return func_72441_c(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c); }
    public Vector3d func_178788_d(Vector3d vec) { return func_72441_c(-vec.field_72450_a, -vec.field_72448_b, -vec.field_72449_c); }
    public Vector3d func_216372_d(double x, double y, double z) { return new Vector3d(field_72450_a * x, field_72448_b * y, field_72449_c * z); }
    public Vector3d func_186678_a(double factor) { return func_216372_d(factor, factor, factor); }
    public double func_189985_c() { return field_72450_a * field_72450_a + field_72448_b * field_72448_b + field_72449_c * field_72449_c; }
    /**
     * Full double precision here; the game takes the root through a float, so its lengths are
     * rounded to float.
     */
    public double func_72433_c() { return Math.sqrt(func_189985_c()); }
    public double func_72436_e(Vector3d vec) { return func_178788_d(vec).func_189985_c(); }

    public Vector3d func_72432_b() {
        double length = func_72433_c();
        return length < 1.0E-4D ? field_186680_a : new Vector3d(field_72450_a / length, field_72448_b / length, field_72449_c / length);
    }

    @Override
    public boolean equals(Object o) {
        // Compares with ==, so -0.0 equals 0.0 and NaN never matches, while the game uses
        // Double.compare for each part.
        return o instanceof Vector3d && ((Vector3d) o).field_72450_a == field_72450_a && ((Vector3d) o).field_72448_b == field_72448_b && ((Vector3d) o).field_72449_c == field_72449_c;
    }

    @Override
    public int hashCode() { return java.util.Arrays.hashCode(new double[] {field_72450_a, field_72448_b, field_72449_c}); }

    @Override
    public String toString() { return "(" + field_72450_a + ", " + field_72448_b + ", " + field_72449_c + ")"; }
}
