// Stand-in for net.minecraft.client.audio.ISound of Minecraft/Forge: only the members the mod uses; plain bodies.
package net.minecraft.client.audio;


public interface ISound {
}
