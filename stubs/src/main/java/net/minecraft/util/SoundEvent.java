// Stand-in for Minecraft's net.minecraft.util.SoundEvent: a named sound; playing it does nothing in the stand-in.
package net.minecraft.util;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class SoundEvent extends ForgeRegistryEntry<SoundEvent> {
    public SoundEvent(ResourceLocation name) {
    }
}
