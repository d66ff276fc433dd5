// Stand-in for Minecraft's net.minecraft.client.audio.SoundHandler: sound does nothing.
package net.minecraft.client.audio;

public class SoundHandler {
    /** play */
    public void func_147682_a(ISound sound) { }
}
