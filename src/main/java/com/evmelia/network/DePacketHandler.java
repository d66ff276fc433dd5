/*
 * Sets up one Forge SimpleChannel named evmelia:network and binds six packet classes to it: three
 * sent to the server and three sent to clients. Each packet's static decoder, encode and handle
 * methods are given to the channel, which calls them to read, write and process that packet type.
 * The packet classes send through CHANNEL, so registerMessages has to have run before any of their
 * sendMessage methods are used.
 */
package com.evmelia.network;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

public class DePacketHandler {


    /**
     * Built when the class is first loaded. The version supplier and both acceptance predicates
     * compare against PROTOCOL_VERSION, so the predicates return false for any other remote
     * version string. The lambdas read the constant only when they are called, so declaring it
     * below does no harm.
     */
    public static final SimpleChannel CHANNEL =
            NetworkRegistry.newSimpleChannel(new ResourceLocation("evmelia", "network"),
                    ()-> DePacketHandler.PROTOCOL_VERSION,
                    version -> DePacketHandler.PROTOCOL_VERSION.equals(version),
                    version -> DePacketHandler.PROTOCOL_VERSION.equals(version));

    private static final String PROTOCOL_VERSION = "1";
    /**
     * Registration order sets the discriminators, so these six packets get 0 to 5. Both sides must
     * register the same packets in the same order. nextId is never reset, so a second call would
     * continue from 6.
     */
    private static int nextId = 0;


    public static void registerMessages() {

        // Server-bound packets take ids 0 to 2 and client-bound ones take 3 to 5. Inserting a
        // registration in the middle shifts every later id.
        CHANNEL.messageBuilder(PacketToServerTileDnaDecoder.class, nextId ++)
                .decoder(PacketToServerTileDnaDecoder::decoder)
                .encoder(PacketToServerTileDnaDecoder::encode)
                .consumer(PacketToServerTileDnaDecoder::handle)
                .add();
    
        CHANNEL.messageBuilder(PacketToServerTileDnaEditor.class, nextId ++)
                .decoder(PacketToServerTileDnaEditor::decoder)
                .encoder(PacketToServerTileDnaEditor::encode)
                .consumer(PacketToServerTileDnaEditor::handle)
                .add();
    
        CHANNEL.messageBuilder(PacketToServerTileMicroscope.class, nextId ++)
                .decoder(PacketToServerTileMicroscope::decoder)
                .encoder(PacketToServerTileMicroscope::encode)
                .consumer(PacketToServerTileMicroscope::handle)
                .add();
    
        CHANNEL.messageBuilder(PacketToClientTileDnaEditor.class, nextId ++)
                .decoder(PacketToClientTileDnaEditor::decoder)
                .encoder(PacketToClientTileDnaEditor::encode)
                .consumer(PacketToClientTileDnaEditor::handle)
                .add();
    
        CHANNEL.messageBuilder(PacketToClientTileFossilBrokenItemStack.class, nextId ++)
                .decoder(PacketToClientTileFossilBrokenItemStack::decoder)
                .encoder(PacketToClientTileFossilBrokenItemStack::encode)
                .consumer(PacketToClientTileFossilBrokenItemStack::handle)
                .add();
    
        CHANNEL.messageBuilder(PacketToClientTileFossilBrokenPlacement.class, nextId ++)
                .decoder(PacketToClientTileFossilBrokenPlacement::decoder)
                .encoder(PacketToClientTileFossilBrokenPlacement::encode)
                .consumer(PacketToClientTileFossilBrokenPlacement::handle)
                .add();
    }
}
