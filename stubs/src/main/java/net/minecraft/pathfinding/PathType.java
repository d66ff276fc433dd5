// Stand-in for Minecraft's net.minecraft.pathfinding.PathType: the kinds of movement a block may allow.
package net.minecraft.pathfinding;

public enum PathType {
    LAND, WATER, AIR;
}
