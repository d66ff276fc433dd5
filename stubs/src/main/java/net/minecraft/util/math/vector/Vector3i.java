// Stand-in for Minecraft's net.minecraft.util.math.vector.Vector3i: an integer x, y, z (real).
package net.minecraft.util.math.vector;

public class Vector3i implements Comparable<Vector3i> {
    private int x, y, z;

    public Vector3i(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vector3i(double x, double y, double z) {
        this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public int func_177958_n() { return x; }
    public int func_177956_o() { return y; }
    public int func_177952_p() { return z; }

    protected void func_223471_o(int x) { this.x = x; }
    protected void func_185336_p(int y) { this.y = y; }
    protected void func_223472_q(int z) { this.z = z; }

    @Override
    public boolean equals(Object o) {
        return o instanceof Vector3i && ((Vector3i) o).x == x && ((Vector3i) o).y == y && ((Vector3i) o).z == z;
    }

    @Override
    public int hashCode() { return (y + z * 31) * 31 + x; }

    public int compareTo(Vector3i o) {
        if (y != o.y) return Integer.compare(y, o.y);
        if (z != o.z) return Integer.compare(z, o.z);
        return Integer.compare(x, o.x);
    }

    /**
     * Prints [x, y, z]; the game prints the class name with x=, y=, z= fields.
     */
    @Override
    public String toString() { return "[" + x + ", " + y + ", " + z + "]"; }
}
