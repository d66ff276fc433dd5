// Stand-in for net.minecraft.client.network.play.IClientPlayNetHandler of Minecraft: a type marker only.
package net.minecraft.client.network.play;

public interface IClientPlayNetHandler {
}
