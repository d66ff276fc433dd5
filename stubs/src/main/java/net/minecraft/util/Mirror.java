// Stand-in for Minecraft's net.minecraft.util.Mirror: mirroring across the X or Z axis (real).
package net.minecraft.util;

public enum Mirror {
    NONE, LEFT_RIGHT, FRONT_BACK;

    /** The rotation that gives the same result as this mirror for a block facing that direction. */
    public Rotation func_185800_a(Direction direction) {
        Direction.Axis axis = direction.func_176740_k();
        boolean flips = (this == LEFT_RIGHT && axis == Direction.Axis.Z) || (this == FRONT_BACK && axis == Direction.Axis.X);
        return flips ? Rotation.CLOCKWISE_180 : Rotation.NONE;
    }
}
