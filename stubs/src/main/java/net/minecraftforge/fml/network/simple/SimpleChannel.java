// Stand-in for Forge's net.minecraftforge.fml.network.simple.SimpleChannel: each registered message class has an index;
// sending writes the index and the encoder's bytes into a PacketBuffer, and the receiving side reads the index back,
// decodes and calls the message's consumer with a NetworkEvent.Context (the sender).
package net.minecraftforge.fml.network.simple;

import io.netty.buffer.Unpooled;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class SimpleChannel {
    private final ResourceLocation name;
    private final Map<Class<?>, MessageBuilder<?>> byClass = new HashMap<>();
    private final Map<Integer, MessageBuilder<?>> byIndex = new HashMap<>();

    public SimpleChannel(ResourceLocation name) { this.name = name; }

    /** The number of registered messages. */
    public int getMessageCount() { return byIndex.size(); }

    public <M> MessageBuilder<M> messageBuilder(Class<M> type, int id) { return new MessageBuilder<>(this, type, id); }

    public <MSG> void sendToServer(MSG message) { send(PacketDistributor.SERVER.noArg(), message); }

    /**
     * Unlike Forge, which writes the packet to the connection and handles it later on the
     * receiving side's network thread, this stub decodes it and runs the consumer at once, inside
     * this call and on the caller's thread. A PLAY_TO_CLIENT send gets a context whose sender is
     * null.
     */
    public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
        PacketBuffer buffer = toBuffer(message);
        boolean toServer = target.getDirection() == NetworkDirection.PLAY_TO_SERVER;
        receive(buffer, new NetworkEvent.Context(toServer ? NetworkManager.serverPlayer : null));
    }

    @SuppressWarnings("unchecked")
    private <MSG> PacketBuffer toBuffer(MSG message) {
        MessageBuilder<MSG> m = (MessageBuilder<MSG>) byClass.get(message.getClass());
        if (m == null)
            throw new IllegalArgumentException("Invalid message " + message.getClass().getName());
        PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
        buffer.writeByte(m.index);
        if (m.encoder != null) m.encoder.accept(message, buffer);
        return buffer;
    }

    @SuppressWarnings("unchecked")
    private <MSG> void receive(PacketBuffer buffer, NetworkEvent.Context context) {
        MessageBuilder<MSG> m = (MessageBuilder<MSG>) byIndex.get((int) buffer.readUnsignedByte());
        if (m == null)
            throw new IllegalStateException("Received invalid discriminator byte on channel " + name);
        MSG message = m.decoder == null ? null : m.decoder.apply(buffer);
        if (m.consumer != null) m.consumer.accept(message, () -> context);
    }

    public static class MessageBuilder<MSG> {
        private final SimpleChannel channel;
        private final Class<MSG> type;
        private final int index;
        private BiConsumer<MSG, PacketBuffer> encoder;
        private Function<PacketBuffer, MSG> decoder;
        private BiConsumer<MSG, Supplier<NetworkEvent.Context>> consumer;

        private MessageBuilder(SimpleChannel channel, Class<MSG> type, int index) {
            this.channel = channel;
            this.type = type;
            this.index = index;
        }
        public MessageBuilder<MSG> encoder(BiConsumer<MSG, PacketBuffer> encoder) { this.encoder = encoder; return this; }
        public MessageBuilder<MSG> decoder(Function<PacketBuffer, MSG> decoder) { this.decoder = decoder; return this; }
        public MessageBuilder<MSG> consumer(BiConsumer<MSG, Supplier<NetworkEvent.Context>> consumer) { this.consumer = consumer; return this; }

        public void add() {
            if (index < 0 || index > 255 || channel.byIndex.containsKey(index))
                throw new IllegalArgumentException("Invalid or duplicate message index " + index + " for " + type.getName());
            channel.byIndex.put(index, this);
            channel.byClass.put(type, this);
        }
    }
}
