/*
 * Lets a client ask the server to set the current research of the TileDnaDecoder at a given block,
 * sending the research as a string. On the server the channel calls decoder and handle. handle
 * queues work that finds the sending player, checks reach, finds the tile entity and calls
 * setCurrentResearch. Any failed check drops the request without a reply.
 */
package com.evmelia.network;

import com.evmelia.tileentity.TileDnaDecoder;

import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkEvent;

/***************************************************************************************************
 *                                  PacketToServerTileDnaDecoder
 *
 * Sent from the client to the server to set the current research of a DNA decoder tile entity.
 *
 */

public class PacketToServerTileDnaDecoder {

    /**
     * Set true only by the value constructor and written last on the wire. handle refuses packets
     * where it reads false.
     */
    private boolean messageIsValid;
    private BlockPos coord;
    private String deExtinctedName;


    public PacketToServerTileDnaDecoder(BlockPos coord, String deExtinctedName) {
        this.coord = coord;
        this.deExtinctedName = deExtinctedName;
        this.messageIsValid = true;
    }

    public PacketToServerTileDnaDecoder(PacketBuffer packetBuffer)
    {
        coord = packetBuffer.func_179259_c();
        deExtinctedName = packetBuffer.func_150789_c(Short.MAX_VALUE);
        messageIsValid = packetBuffer.readBoolean();
    }

    // Don't use this constructor - it is here so that the decoder can create an uninitialised instance which can then be filled in
    public PacketToServerTileDnaDecoder() {}

    /**
     * Field order here must match decoder and the buffer constructor: coord, deExtinctedName,
     * messageIsValid.
     */
    public void encode(PacketBuffer packetBuffer)
    {
        packetBuffer.func_179255_a(coord);
        packetBuffer.func_180714_a(deExtinctedName);
        packetBuffer.writeBoolean(messageIsValid);

    }

    public static PacketToServerTileDnaDecoder decoder(PacketBuffer packetBuffer)
    {
        PacketToServerTileDnaDecoder result = new PacketToServerTileDnaDecoder();
        result.coord = packetBuffer.func_179259_c();
        result.deExtinctedName = packetBuffer.func_150789_c(Short.MAX_VALUE);
        result.messageIsValid = packetBuffer.readBoolean();
        return result;
    }

    public static void handle(PacketToServerTileDnaDecoder packet, Supplier<NetworkEvent.Context> contextSupplier)
    {
        NetworkEvent.Context context = contextSupplier.get();
        if (context == null) {

            return;
        }

        if (packet == null || packet.messageIsValid != true) {

            context.setPacketHandled(false);
            return;
        }

        // The queued work runs on the server thread, not the Netty thread
        context.enqueueWork(() -> {

            // getSender is read inside the queued work, and a null sender ends the work with
            // nothing changed.
            ServerPlayerEntity serverPlayerEntity = context.getSender();
            if (serverPlayerEntity == null) {
                return;
            }

            World world = serverPlayerEntity.field_70170_p;
            if (world == null) {
                return;
            }
            // The reach check runs before the tile entity lookup, so an out-of-range coord is
            // never used for a lookup.
            if (!isWithinReach(world, serverPlayerEntity, packet.coord)) {
                return;
            }

            TileEntity tileEntity = world.func_175625_s(packet.coord);
            if (tileEntity == null) {
                return;
            }
            if (!(tileEntity instanceof TileDnaDecoder)) {
                return;
            }

            TileDnaDecoder dnaDecoder = (TileDnaDecoder)tileEntity;
            dnaDecoder.setCurrentResearch(packet.deExtinctedName);

        });

        // Marked handled as soon as the work is queued, whatever the queued checks later decide.
        context.setPacketHandled(true);
    }

    public static void sendMessage(BlockPos pos, String deExtinctedName)
    {
        DePacketHandler.CHANNEL.sendToServer(new PacketToServerTileDnaDecoder(pos, deExtinctedName));
    }

    /**
     * Returns false for a null pos or when the world check on pos fails. Otherwise it gives
     * func_70092_e on the player the three coordinates of pos, each plus 0.5, and allows the
     * request when the result is at most 64.0. For example, a pos of (10, 64, 20) is tested at
     * (10.5, 64.5, 20.5).
     */
    private static boolean isWithinReach(World world, ServerPlayerEntity player, BlockPos pos)
    {
        if (pos == null || !world.func_175667_e(pos)) {
            return false;
        }
        return player.func_70092_e(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D) <= 64.0D;
    }

}
