// Stand-in for net.minecraft.potion.Effect of Minecraft/Forge: only the members the mod uses; plain bodies.
package net.minecraft.potion;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Effect extends ForgeRegistryEntry<Effect> {
}
