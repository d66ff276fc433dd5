// Stand-in for Minecraft's net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher: the one dispatcher tile
// entity renderers are built with. It builds each tile entity type's renderer from the factory bound in Forge's
// ClientRegistry on first use, and renders a tile entity with it; types with no bound renderer are skipped. Light is
// plain (full bright).
package net.minecraft.client.renderer.tileentity;

import com.mojang.blaze3d.matrix.MatrixStack;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.fml.client.registry.ClientRegistry;

public class TileEntityRendererDispatcher {
    public static final TileEntityRendererDispatcher field_147556_a = new TileEntityRendererDispatcher();

    private final Map<TileEntityType<?>, TileEntityRenderer<?>> renderers = new HashMap<>();

    /** getRenderer: null when no renderer is bound to the tile entity's type. */
    @SuppressWarnings("unchecked")
    public <E extends TileEntity> TileEntityRenderer<E> func_147547_b(E tileEntity) {
        return (TileEntityRenderer<E>) this.renderers.computeIfAbsent(tileEntity.func_200662_C(), type -> {
            Function<? super TileEntityRendererDispatcher, ? extends TileEntityRenderer<?>> factory = ClientRegistry.getTileEntityRenderers().get(type);
            return factory == null ? null : factory.apply(this);
        });
    }

    /** renderTileEntity */
    public <E extends TileEntity> void func_228850_a_(E tileEntity, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer) {
        TileEntityRenderer<E> renderer = this.func_147547_b(tileEntity);
        if (renderer != null) renderer.func_225616_a_(tileEntity, partialTicks, matrixStack, buffer, 0xF000F0, OverlayTexture.field_229196_a_);
    }
}
