// Stand-in for net.minecraft.network.IPacket of Minecraft/Forge: only the members the mod uses; plain bodies.
package net.minecraft.network;


public interface IPacket<T> {
}
