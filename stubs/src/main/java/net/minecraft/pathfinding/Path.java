// Stand-in for Minecraft's net.minecraft.pathfinding.Path: the stand-in's paths are one straight leg to a point.
package net.minecraft.pathfinding;

import net.minecraft.util.math.vector.Vector3d;

public class Path {
    private final Vector3d target;

    public Path(Vector3d target) {
        this.target = target;
    }

    public Vector3d getTargetVec() { return this.target; }
}
