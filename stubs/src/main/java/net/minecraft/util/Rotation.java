// Stand-in for Minecraft's net.minecraft.util.Rotation: quarter turns around the vertical axis (real).
package net.minecraft.util;

public enum Rotation {
    NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;

    /** Vertical directions stay as they are; horizontal ones turn clockwise ordinal() times. */
    public Direction func_185831_a(Direction direction) {
        if (direction.func_176740_k() == Direction.Axis.Y) return direction;
        for (int i = 0; i < ordinal(); i++) direction = direction.func_176746_e();
        return direction;
    }
}
