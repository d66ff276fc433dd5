// Stand-in for Forge's net.minecraftforge.common.extensions.IForgeContainerType: makes a container type whose client
// containers are built from the extra data the server writes when it opens one (see ContainerType.create).
package net.minecraftforge.common.extensions;

import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.fml.network.IContainerFactory;

public interface IForgeContainerType<T> {
    static <T extends net.minecraft.inventory.container.Container> ContainerType<T> create(IContainerFactory<T> factory) { return new ContainerType<>(factory); }
}
