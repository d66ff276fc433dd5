// Stand-in for net.minecraft.client.util.ITooltipFlag of Minecraft/Forge: only the members the mod uses; plain bodies.
package net.minecraft.client.util;


public interface ITooltipFlag {
}
