// Stand-in for Minecraft's net.minecraft.util.Direction: the six directions with their axes, offsets and turns (real).
package net.minecraft.util;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.function.Predicate;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Quaternion;
import net.minecraft.util.math.vector.Vector3f;

public enum Direction implements IStringSerializable {
    DOWN(Axis.Y, 0, -1, 0, -1), UP(Axis.Y, 0, 1, 0, -1),
    NORTH(Axis.Z, 0, 0, -1, 2), SOUTH(Axis.Z, 0, 0, 1, 0),
    WEST(Axis.X, -1, 0, 0, 1), EAST(Axis.X, 1, 0, 0, 3);

    private final Axis axis;
    private final int x, y, z, horizontalIndex;

    Direction(Axis axis, int x, int y, int z, int horizontalIndex) {
        this.axis = axis; this.x = x; this.y = y; this.z = z; this.horizontalIndex = horizontalIndex;
    }

    public Direction func_176734_d() {
        switch (this) {
            case DOWN: return UP;
            case UP: return DOWN;
            case NORTH: return SOUTH;
            case SOUTH: return NORTH;
            case WEST: return EAST;
            default: return WEST;
        }
    }

    /** Clockwise seen from above: north, east, south, west. */
    public Direction func_176746_e() {
        if (axis == Axis.Y) throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
        return func_176731_b(horizontalIndex + 1);
    }

    public Direction func_176735_f() {
        if (axis == Axis.Y) throw new IllegalStateException("Unable to get CCW facing of " + this);
        return func_176731_b(horizontalIndex + 3);
    }

    /** Horizontal index: south 0, west 1, north 2, east 3 (wrapping). */
    public static Direction func_176731_b(int horizontalIndex) {
        // Negative indexes wrap differently from Minecraft, which takes the absolute value of the
        // remainder: here -1 gives EAST, there WEST.
        return new Direction[] {SOUTH, WEST, NORTH, EAST}[Math.floorMod(horizontalIndex, 4)];
    }

    public int func_82601_c() { return x; }
    public int func_96559_d() { return y; }
    public int func_82599_e() { return z; }
    public Direction.Axis func_176740_k() { return axis; }
    public String func_176610_l() { return name().toLowerCase(); }

    /** Rotation that turns the model's up into this direction; drawing only. */
    public Quaternion func_229384_a_() {
        switch (this) {
            case DOWN: return Vector3f.field_229179_b_.func_229187_a_(180.0F);
            case NORTH: return Vector3f.field_229179_b_.func_229187_a_(90.0F);
            case SOUTH: return Vector3f.field_229179_b_.func_229187_a_(-90.0F);
            case WEST: return Vector3f.field_229183_f_.func_229187_a_(90.0F);
            case EAST: return Vector3f.field_229183_f_.func_229187_a_(-90.0F);
            default: return new Quaternion(0.0F, 0.0F, 0.0F, 1.0F);
        }
    }

    /** All six directions, the one the entity looks most along first and its opposite last. */
    public static Direction[] func_196054_a(Entity entity) {
        float pitch = entity.field_70125_A * ((float) Math.PI / 180F);
        float yaw = entity.field_70177_z * ((float) Math.PI / 180F);
        float lx = -MathHelper.func_76126_a(yaw) * MathHelper.func_76134_b(pitch);
        float ly = -MathHelper.func_76126_a(pitch);
        float lz = MathHelper.func_76134_b(yaw) * MathHelper.func_76134_b(pitch);
        Direction[] all = values().clone();
        Arrays.sort(all, Comparator.comparingDouble(d -> -(d.x * lx + d.y * ly + d.z * lz)));
        return all;
    }

    /** The direction closest to the vector; NORTH when none points along it. */
    public static Direction func_176737_a(float x, float y, float z) {
        Direction best = NORTH;
        float bestDot = Float.MIN_VALUE;
        for (Direction d : values()) {
            float dot = x * d.x + y * d.y + z * d.z;
            if (dot > bestDot) {
                bestDot = dot;
                best = d;
            }
        }
        return best;
    }

    public enum Axis implements IStringSerializable, Predicate<Direction> {
        X, Y, Z;

        public boolean func_176722_c() { return this != Y; }
        public boolean test(Direction d) { return d != null && d.func_176740_k() == this; }
        public String func_176610_l() { return name().toLowerCase(); }
    }

    public enum Plane implements Iterable<Direction>, Predicate<Direction> {
        HORIZONTAL(NORTH, EAST, SOUTH, WEST), VERTICAL(UP, DOWN);

        private final Direction[] facings;

        Plane(Direction... facings) { this.facings = facings; }

        public boolean test(Direction d) { return d != null && Arrays.asList(facings).contains(d); }
        public Iterator<Direction> iterator() { return Arrays.asList(facings).iterator(); }
    }
}
