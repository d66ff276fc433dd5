// Stand-in for Minecraft's net.minecraft.client.renderer.IRenderTypeBuffer: hands out a buffer per render type; plain,
// every buffer takes nothing.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.IVertexBuilder;

public interface IRenderTypeBuffer {
    IVertexBuilder getBuffer(RenderType renderType);

    public static class Impl implements IRenderTypeBuffer {
        private static final IVertexBuilder PLAIN = new IVertexBuilder() { };

        @Override
        public IVertexBuilder getBuffer(RenderType renderType) { return PLAIN; }

        /** finish: plain, nothing is drawn. */
        public void func_228461_a_() { }
    }
}
