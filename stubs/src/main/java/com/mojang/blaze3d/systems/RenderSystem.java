// Stand-in for Mojang's com.mojang.blaze3d.systems.RenderSystem: plain, every call leaves the drawing state as it is.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.platform.GlStateManager;

/**
 * Every method here has an empty body, whereas Minecraft's RenderSystem changes the OpenGL drawing
 * state.
 */
public class RenderSystem {
    public static void color4f(float red, float green, float blue, float alpha) {  }
    public static void enableBlend() {  }
    public static void blendFunc(GlStateManager.SourceFactor srcFactor, GlStateManager.DestFactor dstFactor) {  }
    public static void defaultBlendFunc() {  }
    public static void scalef(float x, float y, float z) {  }
    public static void popMatrix() {  }
    public static void pushMatrix() {  }
    public static void translatef(float x, float y, float z) {  }
    public static void defaultAlphaFunc() {  }
    public static void disableAlphaTest() {  }
    public static void disableBlend() {  }
    public static void disableDepthTest() {  }
    public static void disableRescaleNormal() {  }
    public static void enableAlphaTest() {  }
    public static void enableDepthTest() {  }
    public static void enableRescaleNormal() {  }
}
