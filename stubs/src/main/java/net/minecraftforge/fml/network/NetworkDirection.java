// Stand-in for Forge's net.minecraftforge.fml.network.NetworkDirection: which way a play packet travels.
package net.minecraftforge.fml.network;

public enum NetworkDirection {
    PLAY_TO_SERVER,
    PLAY_TO_CLIENT;
}
