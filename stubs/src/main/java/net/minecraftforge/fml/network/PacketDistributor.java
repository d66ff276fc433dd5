// Stand-in for Forge's net.minecraftforge.fml.network.PacketDistributor: where a packet goes. The stand-in has one
// client, joined to the server through the server player in NetworkManager: ALL reaches it, SERVER (what sendToServer
// uses) reaches the server from that player.
package net.minecraftforge.fml.network;

public class PacketDistributor<T> {
    public static final PacketDistributor<Void> ALL = new PacketDistributor<>(NetworkDirection.PLAY_TO_CLIENT);
    public static final PacketDistributor<Void> SERVER = new PacketDistributor<>(NetworkDirection.PLAY_TO_SERVER);

    private final NetworkDirection direction;

    private PacketDistributor(NetworkDirection direction) { this.direction = direction; }

    public PacketTarget noArg() { return new PacketTarget(direction); }

    public static class PacketTarget {
        private final NetworkDirection direction;

        PacketTarget(NetworkDirection direction) {
            this.direction = direction;
        }
        public NetworkDirection getDirection() { return direction; }
    }
}
