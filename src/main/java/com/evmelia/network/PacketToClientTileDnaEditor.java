package com.evmelia.network;

import com.evmelia.tileentity.TileDnaEditor;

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
 *                                  PacketToClientTileDnaEditor
 *
 * Sent from the server to all clients to update the DNA string and canEdit state of a
 * DNA editor tile entity on the client side.
 *
 */
public class PacketToClientTileDnaEditor
{

    /**
     * This is true for every packet built by the sending constructor. It travels last on the wire,
     * and handle drops the packet if it arrives false.
     */
    private boolean messageIsValid;
    private BlockPos coord;
    private String dnaString;
    private boolean canEdit;

    public PacketToClientTileDnaEditor(BlockPos coord, String dnaString, boolean canEdit) {
        this.coord = coord;
        this.dnaString = dnaString;
        this.canEdit = canEdit;
        this.messageIsValid = true;
    }

    public PacketToClientTileDnaEditor(PacketBuffer packetBuffer)
    {
        coord = packetBuffer.func_179259_c();
        dnaString = packetBuffer.func_150789_c(Short.MAX_VALUE);
        canEdit = packetBuffer.readBoolean();
        messageIsValid = packetBuffer.readBoolean();
    }

    // Don't use this constructor - it is here so that the decoder can create an uninitialised instance which can then be filled in
    public PacketToClientTileDnaEditor() {}

    /**
     * The write order must match decoder exactly: coord, dnaString, canEdit, messageIsValid.
     */
    public void encode(PacketBuffer packetBuffer)
    {
        packetBuffer.func_179255_a(coord);
        packetBuffer.func_180714_a(dnaString);
        packetBuffer.writeBoolean(canEdit);
        packetBuffer.writeBoolean(messageIsValid);
    }

    public static PacketToClientTileDnaEditor decoder(PacketBuffer packetBuffer)
    {
        PacketToClientTileDnaEditor result = new PacketToClientTileDnaEditor();
        result.coord = packetBuffer.func_179259_c();
        // The cap passed here is Short.MAX_VALUE, which is 32767.
        result.dnaString = packetBuffer.func_150789_c(Short.MAX_VALUE);
        result.canEdit = packetBuffer.readBoolean();
        result.messageIsValid = packetBuffer.readBoolean();
        return result;
    }

    public static void handle(PacketToClientTileDnaEditor packet, Supplier<NetworkEvent.Context> contextSupplier)
    {
        NetworkEvent.Context context = contextSupplier.get();
        // With no context there is nothing to mark, so the packet is left as it is.
        if (context == null) {

            return;
        }

        if (packet == null || packet.messageIsValid != true) {

            // A false messageIsValid is never applied on the client.
            context.setPacketHandled(false);
            return;
        }

        // This code runs in the Client thread (not the netty thread), so we can access the client objects directly
        context.enqueueWork(() -> handleOnClient(packet));

        // This is set as soon as the work is queued, before it runs. A missing or mismatched tile
        // still counts as handled.
        context.setPacketHandled(true);
    }

    /**
     * This is client-only, so Minecraft is referenced only on the client. handle reaches it only
     * through the queued lambda.
     */
    @OnlyIn(Dist.CLIENT)
    public static void handleOnClient(PacketToClientTileDnaEditor packet) {

        // Nothing happens while field_71441_e is null. A position holding any other tile type is
        // skipped silently.
        if (Minecraft.func_71410_x().field_71441_e != null) {

            TileEntity tileEntity = Minecraft.func_71410_x().field_71441_e.func_175625_s(packet.coord);
            if (tileEntity instanceof TileDnaEditor) {

                TileDnaEditor dnaEditor = (TileDnaEditor)tileEntity;
                dnaEditor.setFutureDNA(packet.dnaString);
                dnaEditor.setAllow(packet.canEdit);
                // This runs after both setters so it works from the new DNA string and canEdit.
                dnaEditor.updateRecipeClient();
            }
        }
    }

    public static void sendMessage(BlockPos pos, String dnaString, boolean canEdit)
    {
        // This goes to every connected client. Each one filters by coord and tile type in
        // handleOnClient.
        DePacketHandler.CHANNEL.send(PacketDistributor.ALL.noArg(), new PacketToClientTileDnaEditor(pos, dnaString, canEdit));
    }

}
