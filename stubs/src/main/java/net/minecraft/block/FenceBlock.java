// Stand-in for Minecraft's net.minecraft.block.FenceBlock.
package net.minecraft.block;

/**
 * Neighbour changes never update the side flags here, unlike Minecraft's fence.
 */
public class FenceBlock extends FourWayBlock {
    public FenceBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
