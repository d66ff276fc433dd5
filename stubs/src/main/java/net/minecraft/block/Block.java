// Stand-in for Minecraft's net.minecraft.block.Block: a block type with its states (built from the properties its
// fillStateContainer adds) and the hooks the mod overrides. Loot tables do not exist in the stand-in, so harvesting
// drops nothing.
package net.minecraft.block;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.state.StateContainer;
import net.minecraft.tags.ITag;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

public class Block extends AbstractBlock implements IItemProvider {
    protected final StateContainer<Block, BlockState> field_176227_L;
    private BlockState defaultState;

    public Block(AbstractBlock.Properties properties) {
        super(properties);
        StateContainer.Builder<Block, BlockState> builder = new StateContainer.Builder<>(this);
        this.func_206840_a(builder);
        this.field_176227_L = builder.func_235882_a_(Block::func_176223_P, BlockState::new);
        this.func_180632_j(this.field_176227_L.func_177621_b());
    }

    /** A shape from pixel bounds (0..16 spans the block). */
    public static VoxelShape func_208617_a(double x1, double y1, double z1, double x2, double y2, double z2) {
        return VoxelShapes.func_197873_a(x1 / 16.0D, y1 / 16.0D, z1 / 16.0D, x2 / 16.0D, y2 / 16.0D, z2 / 16.0D);
    }

    public final BlockState func_176223_P() { return defaultState; }
    protected final void func_180632_j(BlockState state) { this.defaultState = state; }
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) { }

    public BlockState func_196258_a(BlockItemUseContext context) { return func_176223_P(); }
    public boolean hasTileEntity(BlockState state) { return false; }
    public TileEntity createTileEntity(BlockState state, IBlockReader world) { return null; }
    public void func_180657_a(World worldIn, PlayerEntity player, BlockPos pos, BlockState state, TileEntity te, ItemStack stack) { }
    public void func_176208_a(World worldIn, BlockPos pos, BlockState state, PlayerEntity player) { }
    public void func_180633_a(World worldIn, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) { }
    public ItemStack func_185473_a(IBlockReader worldIn, BlockPos pos, BlockState state) { return new ItemStack(this); }
    public boolean func_203417_a(ITag<Block> tag) { return tag.func_230235_a_(this); }

    /** The registered BlockItem placing this block, or air when there is none. */
    public Item func_199767_j() {
        // This scans every registered item on each call and returns the first BlockItem for this
        // block. Minecraft looks the block up in a block-to-item table instead.
        for (Item item : ForgeRegistries.ITEMS.getValues()) {
            if (item instanceof BlockItem && ((BlockItem) item).func_179223_d() == this) return item;
        }
        return Items.field_190931_a;
    }

    @Override
    public String toString() { return "Block{" + getRegistryName() + "}"; }
}
