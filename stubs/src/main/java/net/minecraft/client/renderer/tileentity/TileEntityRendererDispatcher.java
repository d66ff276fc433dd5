// Stand-in for Minecraft's net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher: the one dispatcher tile
// entity renderers are built with (Forge's ClientRegistry keeps their factories).
package net.minecraft.client.renderer.tileentity;

public class TileEntityRendererDispatcher {
    public static final TileEntityRendererDispatcher field_147556_a = new TileEntityRendererDispatcher();
}
