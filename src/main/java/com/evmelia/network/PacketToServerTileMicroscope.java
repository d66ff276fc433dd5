/*
 * Lets a client tell the server whether the TileMicroscope at a block should analyze, by sending a
 * position and one boolean. handle queues server-side work that finds the sender, checks reach and
 * the tile entity type, then passes the flag to setToAnalyze.
 */
package com.evmelia.network;

import com.evmelia.tileentity.TileMicroscope;

import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkEvent;

public class PacketToServerTileMicroscope {


    /**
     * Declared first here, but on the wire it comes last: coord, shouldAnalyze, messageIsValid.
     */
    private boolean messageIsValid;
    private boolean shouldAnalyze;
    private BlockPos coord;

    public PacketToServerTileMicroscope(BlockPos coord, boolean shouldAnalyze) {
        this.coord = coord;
        this.shouldAnalyze = shouldAnalyze;
        this.messageIsValid = true;
    }

    public PacketToServerTileMicroscope(PacketBuffer packetBuffer)
    {
        coord = packetBuffer.func_179259_c();
        shouldAnalyze = packetBuffer.readBoolean();
        messageIsValid = packetBuffer.readBoolean();
    }

    // Don't use this constructor - it is here so that the decoder can create an uninitialised instance which can then be filled in
    public PacketToServerTileMicroscope() {}

    public void encode(PacketBuffer packetBuffer)
    {

        packetBuffer.func_179255_a(coord);
        packetBuffer.writeBoolean(shouldAnalyze);
        packetBuffer.writeBoolean(messageIsValid);
    }

    /**
     * Both values of shouldAnalyze are forwarded, and false is not treated as a no-op anywhere in
     * this class.
     */
    public static PacketToServerTileMicroscope decoder(PacketBuffer packetBuffer)
    {
        PacketToServerTileMicroscope result = new PacketToServerTileMicroscope();
        result.coord = packetBuffer.func_179259_c();
        result.shouldAnalyze = packetBuffer.readBoolean();
        result.messageIsValid = packetBuffer.readBoolean();
        return result;
    }

    public static void handle(PacketToServerTileMicroscope packet, Supplier<NetworkEvent.Context> contextSupplier)
    {
        NetworkEvent.Context context = contextSupplier.get();
        if (context == null) {

            return;
        }

        // Invalid packets are marked unhandled and nothing is queued. A null context returns
        // before even that.
        if (packet == null || packet.messageIsValid != true) {

            context.setPacketHandled(false);
            return;
        }

        // The queued work runs on the server thread, not the Netty thread
        context.enqueueWork(() -> {

            ServerPlayerEntity serverPlayerEntity = context.getSender();
            if (serverPlayerEntity == null) {
                return;
            }

            World world = serverPlayerEntity.field_70170_p;
            if (world == null) {
                return;
            }
            // A player too far away, or a coord that fails the world check, ends the work before
            // any tile entity lookup.
            if (!isWithinReach(world, serverPlayerEntity, packet.coord)) {
                return;
            }

            TileEntity tileEntity = world.func_175625_s(packet.coord);
            if (tileEntity == null) {
                return;
            }
            if (!(tileEntity instanceof TileMicroscope)) {
                return;
            }

            TileMicroscope microscope = (TileMicroscope) tileEntity;
            microscope.setToAnalyze(packet.shouldAnalyze);

        });

        // Set before the queued work runs, so it reports acceptance of the packet, not success of
        // setToAnalyze.
        context.setPacketHandled(true);
    }

    public static void sendMessage(BlockPos pos, boolean shouldAnalyze)
    {

        DePacketHandler.CHANNEL.sendToServer(new PacketToServerTileMicroscope(pos, shouldAnalyze));
    }

    /**
     * A null pos or a failing world check gives false first. Otherwise the limit is 64.0 on the
     * value func_70092_e returns for the three coordinates of pos, each plus 0.5. For example, pos
     * (0, 5, 0) is tested at (0.5, 5.5, 0.5).
     */
    private static boolean isWithinReach(World world, ServerPlayerEntity player, BlockPos pos)
    {
        if (pos == null || !world.func_175667_e(pos)) {
            return false;
        }
        return player.func_70092_e(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D) <= 64.0D;
    }
}
