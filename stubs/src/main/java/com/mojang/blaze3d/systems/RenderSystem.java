// Stand-in for Mojang's com.mojang.blaze3d.systems.RenderSystem: plain, every call leaves the drawing state as it is.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.platform.GlStateManager;

public class RenderSystem {
    public static void color4f(float a0, float a1, float a2, float a3) {  }
    public static void enableBlend() {  }
    public static void blendFunc(GlStateManager.SourceFactor a0, GlStateManager.DestFactor a1) {  }
    public static void defaultBlendFunc() {  }
    public static void scalef(float a0, float a1, float a2) {  }
    public static void popMatrix() {  }
    public static void pushMatrix() {  }
    public static void translatef(float a0, float a1, float a2) {  }
    public static void defaultAlphaFunc() {  }
    public static void disableAlphaTest() {  }
    public static void disableBlend() {  }
    public static void disableDepthTest() {  }
    public static void disableRescaleNormal() {  }
    public static void enableAlphaTest() {  }
    public static void enableDepthTest() {  }
    public static void enableRescaleNormal() {  }
}
