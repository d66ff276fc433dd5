/*
 * Carries a block position plus a position and a rotation, three floats each, from the server to
 * every client, and applies them to the TileFossilBroken at that block. sendMessage builds a
 * packet through the value constructor and broadcasts it. On each client the channel calls
 * decoder, then handle, which checks the packet and queues handleOnClient to pass the six floats
 * to setFossilTransform.
 */
package com.evmelia.network;

import com.evmelia.tileentity.TileFossilBroken;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

/***************************************************************************************************
 *                                  PacketToClientTileFossilBrokenPlacement
 *
 * Sent from the server to all clients to update the position and rotation of the fossil
 * shown by a broken fossil tile entity on the client side.
 *
 */
public class PacketToClientTileFossilBrokenPlacement
{

    /**
     * True only when the value constructor built the packet. It travels as the last field, and
     * handle drops any packet that arrives with it false.
     */
    private boolean messageIsValid;
    private BlockPos coord;
    private float positionX;
    private float positionY;
    private float positionZ;
    private float rotationX;
    private float rotationY;
    private float rotationZ;

    public PacketToClientTileFossilBrokenPlacement(BlockPos coord,
                                                   float positionX, float positionY, float positionZ,
                                                   float rotationX, float rotationY, float rotationZ) {
        this.coord = coord;
        this.positionX = positionX;
        this.positionY = positionY;
        this.positionZ = positionZ;
        this.rotationX = rotationX;
        this.rotationY = rotationY;
        this.rotationZ = rotationZ;
        this.messageIsValid = true;
    }

    /**
     * Reads the same fields in the same order as decoder, but the channel is registered with
     * decoder, so this constructor is not what the channel calls.
     */
    public PacketToClientTileFossilBrokenPlacement(PacketBuffer packetBuffer)
    {
        coord = packetBuffer.func_179259_c();
        positionX = packetBuffer.readFloat();
        positionY = packetBuffer.readFloat();
        positionZ = packetBuffer.readFloat();
        rotationX = packetBuffer.readFloat();
        rotationY = packetBuffer.readFloat();
        rotationZ = packetBuffer.readFloat();
        messageIsValid = packetBuffer.readBoolean();
    }

    // Don't use this constructor - it is here so that the decoder can create an uninitialised instance which can then be filled in
    public PacketToClientTileFossilBrokenPlacement() {}

    /**
     * Writes coord, the three positions, the three rotations and messageIsValid, in the order
     * decoder reads them. The six floats take four bytes each, 24 bytes in all, and swapping any
     * two float lines would silently swap those values on the client.
     */
    public void encode(PacketBuffer packetBuffer)
    {
        packetBuffer.func_179255_a(coord);
        packetBuffer.writeFloat(positionX);
        packetBuffer.writeFloat(positionY);
        packetBuffer.writeFloat(positionZ);
        packetBuffer.writeFloat(rotationX);
        packetBuffer.writeFloat(rotationY);
        packetBuffer.writeFloat(rotationZ);
        packetBuffer.writeBoolean(messageIsValid);
    }

    /**
     * Starts from the no-argument instance, where messageIsValid is false, so it becomes true only
     * if the sender wrote true.
     */
    public static PacketToClientTileFossilBrokenPlacement decoder(PacketBuffer packetBuffer)
    {
        PacketToClientTileFossilBrokenPlacement result = new PacketToClientTileFossilBrokenPlacement();
        result.coord = packetBuffer.func_179259_c();
        result.positionX = packetBuffer.readFloat();
        result.positionY = packetBuffer.readFloat();
        result.positionZ = packetBuffer.readFloat();
        result.rotationX = packetBuffer.readFloat();
        result.rotationY = packetBuffer.readFloat();
        result.rotationZ = packetBuffer.readFloat();
        result.messageIsValid = packetBuffer.readBoolean();
        return result;
    }

    public static void handle(PacketToClientTileFossilBrokenPlacement packet, Supplier<NetworkEvent.Context> contextSupplier)
    {
        NetworkEvent.Context context = contextSupplier.get();
        // With no context, the method returns without marking the packet either handled or
        // unhandled.
        if (context == null) {

            return;
        }

        if (packet == null || packet.messageIsValid != true) {

            context.setPacketHandled(false);
            return;
        }

        // This code runs in the Client thread (not the netty thread), so we can access the client objects directly
        context.enqueueWork(() -> handleOnClient(packet));

        // Marked handled right after queueing, before handleOnClient has run, so a missing world
        // or tile entity later does not change this result.
        context.setPacketHandled(true);
    }

    @OnlyIn(Dist.CLIENT)
    public static void handleOnClient(PacketToClientTileFossilBrokenPlacement packet) {

        // If this field on the Minecraft instance is null, the update is dropped and not kept for
        // later.
        if (Minecraft.func_71410_x().field_71441_e != null) {

            TileEntity tileEntity = Minecraft.func_71410_x().field_71441_e.func_175625_s(packet.coord);
            // instanceof is also false for a null result, so an empty block or a different tile
            // entity at coord leaves nothing changed.
            if (tileEntity instanceof TileFossilBroken) {

                TileFossilBroken fossilBroken = (TileFossilBroken)tileEntity;
                fossilBroken.setFossilTransform(
                        packet.positionX, packet.positionY, packet.positionZ,
                        packet.rotationX, packet.rotationY, packet.rotationZ
                );
            }
        }
    }

    public static void sendMessage(BlockPos coord,
                                   float positionX, float positionY, float positionZ,
                                   float rotationX, float rotationY, float rotationZ)
    {
        // PacketDistributor.ALL sends to every connected client, not just those near coord. Each
        // receiver applies the transform only if it has a TileFossilBroken at that block.
        DePacketHandler.CHANNEL.send(PacketDistributor.ALL.noArg(), new PacketToClientTileFossilBrokenPlacement(
                coord, positionX, positionY, positionZ, rotationX, rotationY, rotationZ
        ));
    }

}
