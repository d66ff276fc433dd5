// Stand-in for Minecraft's net.minecraft.block.FourWayBlock: a post with a connection flag per horizontal side
// (fences); placement does not work out the connections in the stand-in.
package net.minecraft.block;

import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;

/**
 * No post or side shapes are built, so AbstractBlock's full-cube shape applies, whereas Minecraft
 * gives a narrow post with side arms.
 */
public class FourWayBlock extends Block implements IWaterLoggable {
    public static final BooleanProperty field_196409_a = BooleanProperty.func_177716_a("north");
    public static final BooleanProperty field_196411_b = BooleanProperty.func_177716_a("east");
    public static final BooleanProperty field_196413_c = BooleanProperty.func_177716_a("south");
    public static final BooleanProperty field_196414_y = BooleanProperty.func_177716_a("west");

    public FourWayBlock(AbstractBlock.Properties properties) {
        super(properties);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(field_196409_a, false).func_206870_a(field_196411_b, false)
                .func_206870_a(field_196413_c, false).func_206870_a(field_196414_y, false).func_206870_a(BlockStateProperties.field_208198_y, false));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(field_196409_a, field_196411_b, field_196413_c, field_196414_y, BlockStateProperties.field_208198_y);
    }

    @Override
    public FluidState func_204507_t(BlockState state) {
        return state.func_177229_b(BlockStateProperties.field_208198_y) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
    }
}
