// Stand-in for Forge's net.minecraftforge.fml.network.NetworkHooks: openGui opens the provider's container on the
// server player and, when that player is the client's (NetworkManager), builds the client container through its
// type's factory from the extra data and shows the screen registered for the type in ScreenManager; the server
// container then sends its slot contents and tracked ints to the client container (the game's window packets).
package net.minecraftforge.fml.network;

import io.netty.buffer.Unpooled;
import java.util.function.Consumer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.IHasContainer;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.IContainerListener;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;

public class NetworkHooks {
    public static void openGui(ServerPlayerEntity player, INamedContainerProvider containerSupplier, BlockPos pos) {
        openGui(player, containerSupplier, buf -> buf.func_179255_a(pos));
    }

    public static void openGui(ServerPlayerEntity player, INamedContainerProvider containerSupplier, Consumer<PacketBuffer> extraDataWriter) {
        if (player.field_70170_p.field_72995_K)
            return;
        PacketBuffer extraData = new PacketBuffer(Unpooled.buffer());
        extraDataWriter.accept(extraData);
        int windowId = player.func_71117_bO();
        Container container = containerSupplier.createMenu(windowId, player.field_71071_by, player);
        player.field_71070_bA = container;
        Minecraft mc = Minecraft.func_71410_x();
        if (player != NetworkManager.serverPlayer || mc == null || mc.field_71439_g == null)
            return;
        openClient(container, container.func_216957_a(), mc, windowId, containerSupplier.func_145748_c_(), extraData);
    }

    private static <T extends Container> void openClient(Container server, ContainerType<T> type, Minecraft mc, int windowId, ITextComponent title, PacketBuffer extraData) {
        ScreenManager.getScreenFactory(type, mc, windowId, title).ifPresent(f -> {
            T container = type.create(windowId, mc.field_71439_g.field_71071_by, extraData);
            Screen screen = f.create(container, mc.field_71439_g.field_71071_by, title);
            mc.field_71439_g.field_71070_bA = ((IHasContainer<?>) screen).func_212873_a_();
            mc.func_147108_a(screen);
            server.func_75132_a(new IContainerListener() {
                public void func_71111_a(Container c, int slotId, ItemStack stack) { container.func_75141_a(slotId, stack); }
                public void func_71112_a(Container c, int id, int value) { container.func_75137_b(id, value); }
            });
        });
    }
}
