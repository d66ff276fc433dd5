// Stand-in for Forge's net.minecraftforge.fml.network.NetworkEvent: its Context tells a packet's handler, for a packet
// the client sent, the server player who sent it; queued work runs at once.
package net.minecraftforge.fml.network;

import java.util.concurrent.CompletableFuture;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.eventbus.api.Event;

public class NetworkEvent extends Event {
    public static class Context {
        private final ServerPlayerEntity sender;

        public Context(ServerPlayerEntity sender) {
            this.sender = sender;
        }
        public ServerPlayerEntity getSender() { return sender; }
        public void setPacketHandled(boolean packetHandled) { }

        public CompletableFuture<Void> enqueueWork(Runnable work) {
            work.run();
            return CompletableFuture.completedFuture(null);
        }
    }
}
