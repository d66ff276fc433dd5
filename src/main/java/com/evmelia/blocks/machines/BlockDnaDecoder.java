/*
 * Defines a waterloggable decoder block with a low base and a raised top block whose position
 * follows the horizontal facing. Right-clicking it on the server opens the GUI of the
 * TileDnaDecoder stored at that position. Four facing-specific shapes are joined from two boxes
 * each when the class loads and are then reused. The shape method chooses one of them by facing.
 * The tile entity comes from the DeTileEntities registry.
 */
package com.evmelia.blocks.machines;

import com.evmelia.blocks.BlockBasic;
import com.evmelia.blocks.BlockMachineHorizontalWaterLogged;
import com.evmelia.init.DeTileEntities;
import com.evmelia.tileentity.TileDnaDecoder;
import com.evmelia.utils.IDeItemGroup;

import java.util.stream.Stream;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.IBooleanFunction;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public class BlockDnaDecoder extends BlockMachineHorizontalWaterLogged implements IDeItemGroup {

    /**
     * Units are sixteenths of a block. The base covers 0.1 to 15.9 on x and z and is 10 high. The
     * top box is 6 high and 8 deep; for south it spans z 2 to 10, which is 2 in from the low-z
     * edge.
     */
    private static final VoxelShape SHAPE_SOUTH = Stream.of(
            Block.func_208617_a(0.1D, 0D, 0.1D, 15.9D, 10D, 15.9D),
            Block.func_208617_a(1D, 10D, 2D, 15D, 16D, 10D)).reduce((v1, v2) -> {
        return VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_);
    }).get();
    /**
     * North flips the top box to z 6 to 14, ending 2 in from the high-z edge.
     */
    private static final VoxelShape SHAPE_NORTH = Stream.of(
            Block.func_208617_a(0.1D, 0D, 0.1D, 15.9D, 10D, 15.9D),
            Block.func_208617_a(1D, 10D, 6D, 15D, 16D, 14D)).reduce((v1, v2) -> {
        return VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_);
    }).get();
    /**
     * East turns the top box sideways to x 2 to 10 and keeps it 14 wide on z.
     */
    private static final VoxelShape SHAPE_EAST = Stream.of(
            Block.func_208617_a(0.1D, 0D, 0.1D, 15.9D, 10D, 15.9D),
            Block.func_208617_a(2D, 10D, 1D, 10D, 16D, 15D)).reduce((v1, v2) -> {
        return VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_);
    }).get();
    /**
     * West puts it at x 6 to 14, mirroring east.
     */
    private static final VoxelShape SHAPE_WEST = Stream.of(
            Block.func_208617_a(0.1D, 0D, 0.1D, 15.9D, 10D, 15.9D),
            Block.func_208617_a(6D, 10D, 1D, 14D, 16D, 15D)).reduce((v1, v2) -> {
        return VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_);
    }).get();

    public BlockDnaDecoder() {
        // Sets the material, a hardness of 2.5 and the sound type.
        super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200943_b(2.5f)
                .func_200947_a(SoundType.field_185852_e));
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        // Returns one of the cached shapes, so no allocation happens per query.
        switch (state.func_177229_b(BlockStateProperties.field_208157_J)) {
            case NORTH:
                return SHAPE_NORTH;
            case SOUTH:
                return SHAPE_SOUTH;
            case EAST:
                return SHAPE_EAST;
            case WEST:
                return SHAPE_WEST;
            // Facings outside the four horizontal cases use BlockBasic's full-block shape.
            default:
                return BlockBasic.SHAPE_FULL_BLOCK;
        }
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player,
                                           Hand handIn, BlockRayTraceResult hit) {
        // Only the server opens the container, which is why the player can be cast to
        // ServerPlayerEntity.
        if (!worldIn.field_72995_K) {
            // No GUI while the block is waterlogged
            if (!state.func_177229_b(BlockStateProperties.field_208198_y)) {
                TileEntity tileEntity = worldIn.func_175625_s(pos);
                // A missing tile, or one of the wrong type, makes the click a silent no-op.
                if (tileEntity instanceof TileDnaDecoder) {
                    NetworkHooks.openGui((ServerPlayerEntity) player, (TileDnaDecoder) tileEntity, pos);
                }
            }
        }

        // Success is reported on both sides and in every branch, so the click is treated as
        // handled even when nothing opened.
        return ActionResultType.SUCCESS;
    }

    @Override
    public boolean func_220074_n(BlockState state) {
        // Always true, for any state.
        return true;
    }


    @Nullable
    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        // Creates a new tile from the registered type. Only a TileDnaDecoder passes the instanceof
        // check in the click handler.
        return DeTileEntities.TILE_DNA_DECODER.get().func_200968_a();
    }

}
