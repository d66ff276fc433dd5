package com.evmelia.network;

import com.evmelia.tileentity.TileFossilBroken;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

/***************************************************************************************************
 *                                  PacketToClientTileFossilBrokenItemStack
 *
 * Sent from the server to all clients to update the fossil item stack of a
 * broken fossil tile entity on the client side.
 *
 */
public class PacketToClientTileFossilBrokenItemStack
{

    /**
     * This is true for every packet built by the sending constructor. It is read last, and handle
     * drops the packet when it is false.
     */
    private boolean messageIsValid;
    private BlockPos coord;
    private ItemStack itemStack;

    public PacketToClientTileFossilBrokenItemStack(BlockPos coord, ItemStack itemStack) {
        this.coord = coord;
        this.itemStack = itemStack;
        this.messageIsValid = true;
    }

    public PacketToClientTileFossilBrokenItemStack(PacketBuffer packetBuffer)
    {
        coord = packetBuffer.func_179259_c();
        itemStack = packetBuffer.func_150791_c();
        messageIsValid = packetBuffer.readBoolean();
    }

    // Don't use this constructor - it is here so that the decoder can create an uninitialised instance which can then be filled in
    public PacketToClientTileFossilBrokenItemStack() {}

    /**
     * The write order must match decoder: coord, itemStack, messageIsValid.
     */
    public void encode(PacketBuffer packetBuffer)
    {
        packetBuffer.func_179255_a(coord);
        packetBuffer.func_150788_a(itemStack);
        packetBuffer.writeBoolean(messageIsValid);
    }

    public static PacketToClientTileFossilBrokenItemStack decoder(PacketBuffer packetBuffer)
    {
        PacketToClientTileFossilBrokenItemStack result = new PacketToClientTileFossilBrokenItemStack();
        result.coord = packetBuffer.func_179259_c();
        result.itemStack = packetBuffer.func_150791_c();
        result.messageIsValid = packetBuffer.readBoolean();
        return result;
    }

    public static void handle(PacketToClientTileFossilBrokenItemStack packet, Supplier<NetworkEvent.Context> contextSupplier)
    {
        NetworkEvent.Context context = contextSupplier.get();
        // With no context the packet is neither applied nor marked.
        if (context == null) {

            return;
        }

        if (packet == null || packet.messageIsValid != true) {

            // The packet is rejected when messageIsValid is false, and nothing is queued.
            context.setPacketHandled(false);
            return;
        }

        // This code runs in the Client thread (not the netty thread), so we can access the client objects directly
        context.enqueueWork(() -> handleOnClient(packet));

        // Handled is set before the queued work runs. A missing tile on the client is not reported
        // back.
        context.setPacketHandled(true);
    }

    /**
     * This is client-only so Minecraft stays off the server. It is called only from the lambda
     * queued in handle.
     */
    @OnlyIn(Dist.CLIENT)
    public static void handleOnClient(PacketToClientTileFossilBrokenItemStack packet) {

        // This does nothing while field_71441_e is null or when the tile at coord is not a
        // TileFossilBroken.
        if (Minecraft.func_71410_x().field_71441_e != null) {

            TileEntity tileEntity = Minecraft.func_71410_x().field_71441_e.func_175625_s(packet.coord);
            if (tileEntity instanceof TileFossilBroken) {

                TileFossilBroken fossilBroken = (TileFossilBroken)tileEntity;
                fossilBroken.setFossilStack(packet.itemStack);
            }
        }
    }

    public static void sendMessage(BlockPos pos, ItemStack itemStack)
    {
        // Every connected client receives this. Clients without a matching tile at pos ignore it.
        DePacketHandler.CHANNEL.send(PacketDistributor.ALL.noArg(), new PacketToClientTileFossilBrokenItemStack(pos, itemStack));
    }

}
