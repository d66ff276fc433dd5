// Stand-in for Minecraft's net.minecraft.network.NetworkManager: the one connection between this JVM's client and its
// integrated server. The packets the client sends arrive from the server-side player set here (none: not joined).
package net.minecraft.network;

import net.minecraft.entity.player.ServerPlayerEntity;

public class NetworkManager {
    public static ServerPlayerEntity serverPlayer;
}
