// Stand-in for Minecraft's net.minecraft.block.SoundType: the sound set of a block; sounds do nothing in the stand-in.
package net.minecraft.block;

public class SoundType {
    public static final SoundType field_185848_a = new SoundType(1.0F, 1.0F); // WOOD
    public static final SoundType field_185850_c = new SoundType(1.0F, 1.0F); // PLANT
    public static final SoundType field_185851_d = new SoundType(1.0F, 1.0F); // STONE
    public static final SoundType field_185852_e = new SoundType(1.0F, 1.5F); // METAL

    public SoundType(float volume, float pitch) {
    }
}
