// Stand-in for Forge's net.minecraftforge.fml.client.registry.ClientRegistry: the renderer factory bound to each tile
// entity type.
package net.minecraftforge.fml.client.registry;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;

public class ClientRegistry {
    private static final Map<TileEntityType<?>, Function<? super TileEntityRendererDispatcher, ? extends TileEntityRenderer<?>>> TILE_RENDERERS = new LinkedHashMap<>();

    public static synchronized <T extends TileEntity> void bindTileEntityRenderer(TileEntityType<T> tileEntityType,
            Function<? super TileEntityRendererDispatcher, ? extends TileEntityRenderer<? super T>> rendererFactory) {
        // Only stores the factory without calling it, and a later bind for the same type replaces
        // it; Forge's applies it at once and installs the resulting renderer.
        TILE_RENDERERS.put(tileEntityType, rendererFactory);
    }

    /** The stand-in's view of the bound factories, by tile entity type. */
    public static Map<TileEntityType<?>, Function<? super TileEntityRendererDispatcher, ? extends TileEntityRenderer<?>>> getTileEntityRenderers() {
        return Collections.unmodifiableMap(TILE_RENDERERS);
    }
}
