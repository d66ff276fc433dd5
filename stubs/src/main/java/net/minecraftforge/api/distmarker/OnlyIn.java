// Stand-in for net.minecraftforge.api.distmarker.OnlyIn of Minecraft/Forge: only the members the mod uses; plain bodies.
package net.minecraftforge.api.distmarker;


public @interface OnlyIn {
    Dist value();
}
