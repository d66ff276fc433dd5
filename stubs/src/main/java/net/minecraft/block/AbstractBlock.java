// Stand-in for Minecraft's net.minecraft.block.AbstractBlock: a block's behaviour with its overridable defaults, its
// properties, and the state class that forwards to the block (real for what the mod's blocks override and read).
package net.minecraft.block;

import com.google.common.collect.ImmutableMap;
import java.util.List;
import java.util.function.ToIntFunction;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.pathfinding.PathType;
import net.minecraft.state.Property;
import net.minecraft.state.StateHolder;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class AbstractBlock extends ForgeRegistryEntry<Block> {
    protected final Material field_149764_J;
    protected final AbstractBlock.Properties field_235684_aB_;

    public AbstractBlock(AbstractBlock.Properties properties) {
        this.field_149764_J = properties.material;
        this.field_235684_aB_ = properties;
    }

    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) { return VoxelShapes.func_197868_b(); }
    public boolean func_220074_n(BlockState state) { return false; }
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) { return ActionResultType.PASS; }
    public BlockState func_185499_a(BlockState state, Rotation rot) { return state; }
    public BlockState func_185471_a(BlockState state, Mirror mirrorIn) { return state; }
    public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) { return stateIn; }
    public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos) { return true; }
    public FluidState func_204507_t(BlockState state) { return Fluids.field_204541_a.func_207188_f(); }

    public boolean func_196266_a(BlockState state, IBlockReader worldIn, BlockPos pos, PathType type) {
        switch (type) {
            case WATER: return worldIn.func_204610_c(pos).func_206884_a(FluidTags.field_206959_a);
            default: return !state.isCollisionShapeFullBlock(worldIn, pos);
        }
    }

    /** Called when the block at pos becomes newState; a block with a tile entity loses it unless the block stays. */
    public void func_196243_a(BlockState state, World worldIn, BlockPos pos, BlockState newState, boolean isMoving) {
        if (state.hasTileEntity() && (state.func_177230_c() != newState.func_177230_c() || !newState.hasTileEntity())) {
            worldIn.func_175713_t(pos);
        }
    }

    public static abstract class AbstractBlockState extends StateHolder<Block, BlockState> {
        protected AbstractBlockState(Block block, ImmutableMap<Property<?>, Comparable<?>> values) {
            super(block, values);
        }

        protected abstract BlockState func_230340_p_();

        public Block func_177230_c() { return field_235892_c_; }
        public Material func_185904_a() { return field_235892_c_.field_149764_J; }
        public boolean func_196958_f() { return func_185904_a() == Material.field_151579_a; }
        public boolean func_203425_a(Block block) { return field_235892_c_ == block; }
        public BlockState func_185907_a(Rotation rotation) { return field_235892_c_.func_185499_a(func_230340_p_(), rotation); }
        public FluidState func_204520_s() { return field_235892_c_.func_204507_t(func_230340_p_()); }
        public boolean hasTileEntity() { return field_235892_c_.hasTileEntity(func_230340_p_()); }
        public int getLightValue(IBlockReader world, BlockPos pos) { return field_235892_c_.field_235684_aB_.lightLevel.applyAsInt(func_230340_p_()); }
        public boolean func_196957_g(IBlockReader worldIn, BlockPos pos, PathType type) { return field_235892_c_.func_196266_a(func_230340_p_(), worldIn, pos, type); }
        public boolean func_196955_c(IWorldReader worldIn, BlockPos pos) { return field_235892_c_.func_196260_a(func_230340_p_(), worldIn, pos); }

        /** Replaceable by a placed block when its material is (air, water, tall grass...). */
        public boolean func_196953_a(BlockItemUseContext context) { return func_185904_a().func_76222_j(); }

        /** False for blocks made with doesNotBlockMovement or notSolid. */
        public boolean func_200132_m() { return field_235892_c_.field_235684_aB_.isSolid; }

        /**
         * Here this is always the block's own shape from func_220053_a. Minecraft gives an empty
         * collision shape for blocks made with func_200942_a, which in this stub only clears
         * isSolid.
         */
        public VoxelShape func_196954_c(IBlockReader worldIn, BlockPos pos) {
            return field_235892_c_.func_220053_a(func_230340_p_(), worldIn, pos, ISelectionContext.func_216377_a());
        }

        /** Blocks movement and its shape is the whole cube. */
        public boolean isCollisionShapeFullBlock(IBlockReader worldIn, BlockPos pos) {
            if (!func_185904_a().func_76230_c()) return false;
            List<AxisAlignedBB> boxes = func_196954_c(worldIn, pos).func_197756_d();
            // Only a single box equal to the unit cube counts, and only after the material check.
            // Minecraft compares the whole collision shape with a full cube and does not ask the
            // material, so a cube built from several boxes comes out differently.
            return boxes.size() == 1 && boxes.get(0).equals(new AxisAlignedBB(0, 0, 0, 1, 1, 1));
        }

        /** The stand-in treats a side as solid when the whole block is a full, movement-blocking cube. */
        public boolean func_224755_d(IBlockReader worldIn, BlockPos pos, Direction side) { return isCollisionShapeFullBlock(worldIn, pos); }

        public boolean func_215696_m(IBlockReader worldIn, BlockPos pos) { return isCollisionShapeFullBlock(worldIn, pos); }

        public BlockState func_196956_a(Direction face, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
            return field_235892_c_.func_196271_a(func_230340_p_(), face, facingState, worldIn, currentPos, facingPos);
        }

        public void func_196947_b(World worldIn, BlockPos pos, BlockState newState, boolean isMoving) {
            field_235892_c_.func_196243_a(func_230340_p_(), worldIn, pos, newState, isMoving);
        }
    }

    public static class Properties {
        final Material material;
        final MaterialColor color;
        boolean isSolid = true;
        ToIntFunction<BlockState> lightLevel = state -> 0;

        private Properties(Material material, MaterialColor color) {
            this.material = material;
            this.color = color;
        }

        /**
         * The color is left null here, whereas Minecraft takes the material's own color.
         */
        public static AbstractBlock.Properties func_200945_a(Material material) { return new Properties(material, null); }
        public static AbstractBlock.Properties func_200949_a(Material material, MaterialColor color) { return new Properties(material, color); }

        /**
         * This setter and the ones for hardness and resistance, func_222380_e, harvest tool and
         * harvest level ignore their input in this stub. Minecraft keeps each of them on the
         * properties.
         */
        public AbstractBlock.Properties func_200947_a(SoundType soundType) { return this; }
        public AbstractBlock.Properties func_200948_a(float hardness, float resistance) { return this; }
        public AbstractBlock.Properties func_200943_b(float hardnessAndResistance) { return func_200948_a(hardnessAndResistance, hardnessAndResistance); }
        public AbstractBlock.Properties func_200942_a() { this.isSolid = false; return this; }
        public AbstractBlock.Properties func_226896_b_() { this.isSolid = false; return this; }
        public AbstractBlock.Properties func_222380_e() { return this; }
        public AbstractBlock.Properties func_235838_a_(ToIntFunction<BlockState> lightLevel) { this.lightLevel = lightLevel; return this; }
        public AbstractBlock.Properties harvestTool(ToolType harvestTool) { return this; }
        public AbstractBlock.Properties harvestLevel(int harvestLevel) { return this; }
    }
}
