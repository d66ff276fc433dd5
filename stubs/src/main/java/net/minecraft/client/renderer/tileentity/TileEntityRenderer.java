// Stand-in for Minecraft's net.minecraft.client.renderer.tileentity.TileEntityRenderer: draws one kind of tile entity.
package net.minecraft.client.renderer.tileentity;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.tileentity.TileEntity;

public abstract class TileEntityRenderer<T extends TileEntity> {
    /**
     * The dispatcher is dropped here, while Minecraft keeps it in a field.
     */
    public TileEntityRenderer(TileEntityRendererDispatcher rendererDispatcher) { }

    /** render */
    public abstract void func_225616_a_(T tileEntity, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int combinedLight, int combinedOverlay);
}
