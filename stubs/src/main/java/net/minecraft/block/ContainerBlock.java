// Stand-in for Minecraft's net.minecraft.block.ContainerBlock: a block with a tile entity.
package net.minecraft.block;

public abstract class ContainerBlock extends Block {
    protected ContainerBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    public boolean hasTileEntity(BlockState state) { return true; }
}
