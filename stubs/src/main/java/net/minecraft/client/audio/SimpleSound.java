// Stand-in for Minecraft's net.minecraft.client.audio.SimpleSound: a sound to play; sound does nothing.
package net.minecraft.client.audio;

import net.minecraft.util.SoundEvent;

public class SimpleSound extends LocatableSound {

    /** master: a UI sound with the given pitch and volume. */
    public static SimpleSound func_194007_a(SoundEvent sound, float pitch, float volume) { return new SimpleSound(); }
}
