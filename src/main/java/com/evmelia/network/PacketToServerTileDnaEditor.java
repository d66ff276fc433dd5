/*
 * Lets a client send a DNA string and an edit flag for the TileDnaEditor at a given block to the
 * server. On the server, handle queues work that checks the sender, the world, reach and the tile
 * entity type, then calls setFutureDNA and setAllow on it. The handler itself sends nothing back
 * to clients.
 */
package com.evmelia.network;

import com.evmelia.tileentity.TileDnaEditor;

import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkEvent;

public class PacketToServerTileDnaEditor {

    /**
     * The no-argument constructor leaves this false. Only the value constructor sets it true
     * before encoding.
     */
    private boolean messageIsValid;
    private BlockPos coord;
    private String dnaString;
    private boolean canEdit;

    public PacketToServerTileDnaEditor(BlockPos coord, String dnaString, boolean canEdit) {
        this.coord = coord;
        this.dnaString = dnaString;
        this.canEdit = canEdit;
        this.messageIsValid = true;
    }

    /**
     * Mirrors decoder field for field, but the channel is registered with decoder, not with this
     * constructor.
     */
    public PacketToServerTileDnaEditor(PacketBuffer packetBuffer)
    {
        coord = packetBuffer.func_179259_c();
        dnaString = packetBuffer.func_150789_c(Short.MAX_VALUE);
        canEdit = packetBuffer.readBoolean();
        messageIsValid = packetBuffer.readBoolean();
    }

    // Don't use this constructor - it is here so that the decoder can create an uninitialised instance which can then be filled in
    public PacketToServerTileDnaEditor() {}

    /**
     * The write order must match decoder: coord, dnaString, canEdit, messageIsValid.
     */
    public void encode(PacketBuffer packetBuffer)
    {
        packetBuffer.func_179255_a(coord);
        packetBuffer.func_180714_a(dnaString);
        packetBuffer.writeBoolean(canEdit);
        packetBuffer.writeBoolean(messageIsValid);
    }

    /**
     * A change to the read order must be made in encode, decoder and the buffer constructor
     * together. For example, swapping only the two boolean reads here would take canEdit from the
     * messageIsValid byte.
     */
    public static PacketToServerTileDnaEditor decoder(PacketBuffer packetBuffer)
    {
        PacketToServerTileDnaEditor result = new PacketToServerTileDnaEditor();
        result.coord = packetBuffer.func_179259_c();
        result.dnaString = packetBuffer.func_150789_c(Short.MAX_VALUE);
        result.canEdit = packetBuffer.readBoolean();
        result.messageIsValid = packetBuffer.readBoolean();
        return result;
    }

    public static void handle(PacketToServerTileDnaEditor packet, Supplier<NetworkEvent.Context> contextSupplier)
    {
        NetworkEvent.Context context = contextSupplier.get();
        if (context == null) {

            return;
        }

        // A null or invalid packet is marked unhandled and queues no work.
        if (packet == null || packet.messageIsValid != true) {

            context.setPacketHandled(false);
            return;
        }

        // The queued work runs on the server thread, not the Netty thread
        context.enqueueWork(() -> {

            // Every failed check below returns from the queued work only, because the packet is
            // already marked handled by then.
            ServerPlayerEntity serverPlayerEntity = context.getSender();
            if (serverPlayerEntity == null) {
                return;
            }

            World world = serverPlayerEntity.field_70170_p;
            if (world == null) {
                return;
            }
            if (!isWithinReach(world, serverPlayerEntity, packet.coord)) {
                return;
            }

            TileEntity tileEntity = world.func_175625_s(packet.coord);
            if (tileEntity == null) {
                return;
            }
            if (!(tileEntity instanceof TileDnaEditor)) {
                return;
            }

            TileDnaEditor dnaEditor = (TileDnaEditor)tileEntity;
            // setFutureDNA runs before setAllow, both within the same queued task on the server
            // thread.
            dnaEditor.setFutureDNA(packet.dnaString);
            dnaEditor.setAllow(packet.canEdit);

        });

        context.setPacketHandled(true);
    }

    public static void sendMessage(BlockPos pos, String dnaString, boolean canEdit)
    {
        DePacketHandler.CHANNEL.sendToServer(new PacketToServerTileDnaEditor(pos, dnaString, canEdit));
    }

    /**
     * Uses the same test as the other server-bound packets. It returns false for a null pos or a
     * failing world check on pos. Otherwise it returns true when func_70092_e on the player, given
     * the three coordinates of pos each plus 0.5, returns at most 64.0. A pos of (3, 70, -8) is
     * tested at (3.5, 70.5, -7.5).
     */
    private static boolean isWithinReach(World world, ServerPlayerEntity player, BlockPos pos)
    {
        if (pos == null || !world.func_175667_e(pos)) {
            return false;
        }
        return player.func_70092_e(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D) <= 64.0D;
    }

}
