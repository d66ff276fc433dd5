// Stand-in for net.minecraft.client.renderer.model.IBakedModel of Minecraft/Forge: only the members the mod uses; plain bodies.
package net.minecraft.client.renderer.model;


public interface IBakedModel {
}
