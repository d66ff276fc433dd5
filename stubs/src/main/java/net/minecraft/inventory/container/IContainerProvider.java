// Stand-in for Minecraft's net.minecraft.inventory.container.IContainerProvider: makes the server side's container.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;

public interface IContainerProvider {
    Container createMenu(int windowId, PlayerInventory playerInventory, PlayerEntity player);
}
