// Stand-in for net.minecraft.client.renderer.model.ItemCameraTransforms of Minecraft/Forge: only the members the mod uses; plain bodies.
package net.minecraft.client.renderer.model;


public class ItemCameraTransforms {
    public enum TransformType {
        FIXED, NONE;
    }
}
