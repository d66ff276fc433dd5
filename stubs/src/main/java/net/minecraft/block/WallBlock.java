// Stand-in for Minecraft's net.minecraft.block.WallBlock: a wall post; of its state only the UP flag the mod sets
// and WATERLOGGED are kept.
package net.minecraft.block;

import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;

/**
 * AbstractBlock's full-cube shape applies here, whereas Minecraft gives walls post and side
 * shapes.
 */
public class WallBlock extends Block implements IWaterLoggable {
    public static final BooleanProperty field_176256_a = BooleanProperty.func_177716_a("up");

    public WallBlock(AbstractBlock.Properties properties) {
        super(properties);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(field_176256_a, true).func_206870_a(BlockStateProperties.field_208198_y, false));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(field_176256_a, BlockStateProperties.field_208198_y);
    }

    @Override
    public FluidState func_204507_t(BlockState state) {
        return state.func_177229_b(BlockStateProperties.field_208198_y) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
    }
}
