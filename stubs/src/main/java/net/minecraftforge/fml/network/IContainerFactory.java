// Stand-in for Forge's net.minecraftforge.fml.network.IContainerFactory: builds a client container from the extra data
// the server wrote when opening it.
package net.minecraftforge.fml.network;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;

public interface IContainerFactory<T extends Container> extends ContainerType.IFactory<T> {
    T create(int windowId, PlayerInventory inv, PacketBuffer data);

    default T create(int windowId, PlayerInventory inv) { return create(windowId, inv, null); }
}
