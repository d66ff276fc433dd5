// Stand-in for Mojang's com.mojang.blaze3d.platform.GlStateManager: plain, it changes no drawing state.
package com.mojang.blaze3d.platform;


public class GlStateManager {
    public static void func_227740_m_() {  }
    public static void func_227737_l_() {  }
    public enum DestFactor {
        ONE_MINUS_SRC_ALPHA;
    }
    public enum SourceFactor {
        SRC_ALPHA;
    }
}
