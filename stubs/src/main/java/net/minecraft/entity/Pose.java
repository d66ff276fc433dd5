// Stand-in for Minecraft's net.minecraft.entity.Pose: the poses an entity's box can take.
package net.minecraft.entity;

public enum Pose {
    STANDING, FALL_FLYING, SLEEPING, SWIMMING, SPIN_ATTACK, CROUCHING, DYING;
}
