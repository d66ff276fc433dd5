// Stand-in for net.minecraftforge.common.extensions.IForgeContainerType of Minecraft/Forge: only the members the mod uses; plain bodies.
package net.minecraftforge.common.extensions;

import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.fml.network.IContainerFactory;

public interface IForgeContainerType<T> {
    static <T extends net.minecraft.inventory.container.Container> ContainerType<T> create(IContainerFactory<T> a0) { return null; }
}
