// Stand-in for Minecraft's net.minecraft.item.BlockItem: the item of a block. It enters Item.BLOCK_TO_ITEM when made,
// so that the block's asItem answers it.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
        field_179220_a.put(block, this);
    }

    /** getBlock */
    public Block func_179223_d() { return block; }

    @Override
    public String func_77658_a() {
        ResourceLocation name = block.getRegistryName();
        return name == null ? super.func_77658_a() : "block." + name.func_110624_b() + "." + name.func_110623_a();
    }
}
