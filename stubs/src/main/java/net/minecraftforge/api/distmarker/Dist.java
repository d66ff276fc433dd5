// Stand-in for net.minecraftforge.api.distmarker.Dist of Minecraft/Forge: only the members the mod uses; plain bodies.
package net.minecraftforge.api.distmarker;


public enum Dist {
    CLIENT, DEDICATED_SERVER;
}
