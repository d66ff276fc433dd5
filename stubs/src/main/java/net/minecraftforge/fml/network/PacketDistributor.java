// Stand-in for Forge's net.minecraftforge.fml.network.PacketDistributor: where a packet goes. The stand-in has one
// client, joined to the server through the server player in NetworkManager: ALL reaches it, PLAYER reaches it when the
// player is that one, SERVER (what sendToServer uses) reaches the server from that player.
package net.minecraftforge.fml.network;

import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.NetworkManager;

public class PacketDistributor<T> {
    public static final PacketDistributor<Void> ALL =
            new PacketDistributor<>(v -> new PacketTarget(NetworkDirection.PLAY_TO_CLIENT, true));
    public static final PacketDistributor<ServerPlayerEntity> PLAYER =
            new PacketDistributor<>(p -> new PacketTarget(NetworkDirection.PLAY_TO_CLIENT, p.get() == NetworkManager.serverPlayer));
    public static final PacketDistributor<Void> SERVER =
            new PacketDistributor<>(v -> new PacketTarget(NetworkDirection.PLAY_TO_SERVER, true));

    private final Function<Supplier<T>, PacketTarget> targets;

    private PacketDistributor(Function<Supplier<T>, PacketTarget> targets) { this.targets = targets; }

    public PacketTarget with(Supplier<T> input) { return targets.apply(input); }
    public PacketTarget noArg() { return targets.apply(() -> null); }

    public static class PacketTarget {
        private final NetworkDirection direction;
        private final boolean reachesClient;

        PacketTarget(NetworkDirection direction, boolean reachesClient) {
            this.direction = direction;
            this.reachesClient = reachesClient;
        }
        public NetworkDirection getDirection() { return direction; }
        /** Whether the packet is delivered at all (false: no receiver in this target). */
        public boolean isReached() { return reachesClient; }
    }
}
