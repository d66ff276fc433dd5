// Stand-in for Minecraft's net.minecraft.client.gui.ScreenManager: one screen factory per container type.
package net.minecraft.client.gui;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.util.text.ITextComponent;

public class ScreenManager {
    private static final Map<ContainerType<?>, IScreenFactory<?, ?>> FACTORIES = new HashMap<>();

    /** registerFactory; a second factory for the same type is refused. */
    public static <M extends Container, U extends Screen & IHasContainer<M>> void func_216911_a(ContainerType<? extends M> type, IScreenFactory<M, U> factory) {
        if (FACTORIES.put(type, factory) != null) {
            throw new IllegalStateException("Duplicate registration for " + type.getRegistryName());
        }
    }

    /** Forge: the factory registered for the type, empty when there is none. */
    @SuppressWarnings("unchecked")
    public static <T extends Container> Optional<IScreenFactory<T, ?>> getScreenFactory(ContainerType<T> type, Minecraft minecraft, int windowId, ITextComponent title) {
        return Optional.ofNullable((IScreenFactory<T, ?>) FACTORIES.get(type));
    }

    public interface IScreenFactory<T extends Container, U extends Screen & IHasContainer<T>> {
        U create(T container, PlayerInventory playerInventory, ITextComponent title);
    }
}
