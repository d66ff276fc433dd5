// Stand-in for Minecraft's net.minecraft.entity.MoverType: what moves an entity.
package net.minecraft.entity;

public enum MoverType {
    SELF, PLAYER, PISTON, SHULKER_BOX, SHULKER;
}
