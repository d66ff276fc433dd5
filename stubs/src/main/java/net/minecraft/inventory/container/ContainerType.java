// Stand-in for Minecraft's net.minecraft.inventory.container.ContainerType: makes the containers of one kind.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.IContainerFactory;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class ContainerType<T extends Container> extends ForgeRegistryEntry<ContainerType<?>> {
    private final IFactory<T> factory;

    public ContainerType(IFactory<T> factory) {
        this.factory = factory;
    }

    /** create */
    public T func_221506_a(int windowId, PlayerInventory playerInventory) {
        return this.factory.create(windowId, playerInventory);
    }

    /** Forge (IForgeContainerType): the client side's container, built from the data the server side wrote. */
    public T create(int windowId, PlayerInventory playerInventory, PacketBuffer extraData) {
        return this.factory instanceof IContainerFactory ? ((IContainerFactory<T>) this.factory).create(windowId, playerInventory, extraData) : this.func_221506_a(windowId, playerInventory);
    }

    public interface IFactory<T extends Container> {
        T create(int windowId, PlayerInventory playerInventory);
    }
}
