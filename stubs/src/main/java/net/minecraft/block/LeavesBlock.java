// Stand-in for Minecraft's net.minecraft.block.LeavesBlock (the stand-in has no leaves block; the type is only tested for).
package net.minecraft.block;

public class LeavesBlock extends Block {
    public LeavesBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
