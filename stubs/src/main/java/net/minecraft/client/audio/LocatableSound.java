// Stand-in for Minecraft's net.minecraft.client.audio.LocatableSound: base of the sounds.
package net.minecraft.client.audio;

public abstract class LocatableSound implements ISound {
}
