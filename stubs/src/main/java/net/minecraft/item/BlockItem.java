// Stand-in for Minecraft's net.minecraft.item.BlockItem: the item of a block. It enters Item.BLOCK_TO_ITEM when made,
// so that the block's asItem answers it. Used on a block, it places its block as the game does (no sound).
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.ActionResultType;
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

    /** onItemUse: tryPlace with a placing context. */
    @Override
    public ActionResultType func_195939_a(ItemUseContext context) { return func_195942_a(new BlockItemUseContext(context)); }

    /** tryPlace: the block's placement state, if it may stand there, is set, told its placer, and one item used. */
    public ActionResultType func_195942_a(BlockItemUseContext context) {
        BlockState state = context.func_196011_b() ? block.func_196258_a(context) : null;
        if (state == null || !state.func_196955_c(context.func_195991_k(), context.func_195995_a())
                || !context.func_195991_k().func_180501_a(context.func_195995_a(), state, 11)) return ActionResultType.FAIL;
        BlockState placed = context.func_195991_k().func_180495_p(context.func_195995_a());
        if (placed.func_177230_c() == block)
            block.func_180633_a(context.func_195991_k(), context.func_195995_a(), placed, context.func_195999_j(), context.func_195996_i());
        if (context.func_195999_j() == null || !context.func_195999_j().field_71075_bZ.field_75098_d) context.func_195996_i().func_190918_g(1);
        return ActionResultType.SUCCESS;
    }

    @Override
    public String func_77658_a() {
        ResourceLocation name = block.getRegistryName();
        return name == null ? super.func_77658_a() : "block." + name.func_110624_b() + "." + name.func_110623_a();
    }
}
