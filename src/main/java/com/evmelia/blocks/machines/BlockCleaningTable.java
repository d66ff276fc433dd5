/*
 * Defines a waterloggable table block whose outline depends on its horizontal facing. A
 * server-side click opens the GUI of the TileCleaningTable at that position. Four shapes are built
 * once when the class loads, and the shape method picks one of them from the state's facing. The
 * tile entity is made from the registered DeTileEntities type. The click handler opens a GUI only
 * when the state is not waterlogged and the tile found at the position is a TileCleaningTable.
 */
package com.evmelia.blocks.machines;

import com.evmelia.blocks.BlockBasic;
import com.evmelia.blocks.BlockMachineHorizontalWaterLogged;
import com.evmelia.init.DeTileEntities;
import com.evmelia.tileentity.TileCleaningTable;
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

public class BlockCleaningTable extends BlockMachineHorizontalWaterLogged implements IDeItemGroup {

    /**
     * Coordinates are in sixteenths of a block. The base is 15 by 15 and 13 high, inset 0.5 on
     * every side. A 14-wide, 3-high, 4-deep panel sits on top; for south it spans z 1 to 5, the
     * side opposite the facing.
     */
    private static final VoxelShape SHAPE_SOUTH = Stream.of(
            Block.func_208617_a(0.5D, 0D, 0.5D, 15.5D, 13D, 15.5D),
            Block.func_208617_a(1D, 13D, 1D, 15D, 16D, 5D)).reduce((v1, v2) -> {
        return VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_);
    }).get();
    /**
     * Same base as south; for a north-facing table the top panel moves to z 11 to 15.
     */
    private static final VoxelShape SHAPE_NORTH = Stream.of(
            Block.func_208617_a(0.5D, 0D, 0.5D, 15.5D, 13D, 15.5D),
            Block.func_208617_a(1D, 13D, 11D, 15D, 16D, 15D)).reduce((v1, v2) -> {
        return VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_);
    }).get();
    /**
     * Facing west puts the 4-deep panel at x 11 to 15 and lets it run the full z 1 to 15.
     */
    private static final VoxelShape SHAPE_WEST = Stream.of(
            Block.func_208617_a(0.5D, 0D, 0.5D, 15.5D, 13D, 15.5D),
            Block.func_208617_a(11D, 13D, 1D, 15D, 16D, 15D)).reduce((v1, v2) -> {
        return VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_);
    }).get();
    /**
     * Facing east mirrors west, with the panel at x 1 to 5.
     */
    private static final VoxelShape SHAPE_EAST = Stream.of(
            Block.func_208617_a(0.5D, 0D, 0.5D, 15.5D, 13D, 15.5D),
            Block.func_208617_a(1D, 13D, 1D, 5D, 16D, 15D)).reduce((v1, v2) -> {
        return VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_);
    }).get();

    public BlockCleaningTable() {
        // Sets the material, a hardness of 2.5 and the sound type for the block.
        super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200943_b(2.5f)
                .func_200947_a(SoundType.field_185848_a));
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        // Picks one of the four prebuilt shapes, so no shape is built per call.
        switch (state.func_177229_b(BlockStateProperties.field_208157_J)) {
            case NORTH:
                return SHAPE_NORTH;
            case SOUTH:
                return SHAPE_SOUTH;
            case EAST:
                return SHAPE_EAST;
            case WEST:
                return SHAPE_WEST;
            // Any facing value outside the four horizontal cases falls back to the full-block
            // shape from BlockBasic.
            default:
                return BlockBasic.SHAPE_FULL_BLOCK;
        }
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player,
                                           Hand handIn, BlockRayTraceResult hit) {
        // The GUI is opened only on the server side, where the player can be cast to
        // ServerPlayerEntity for NetworkHooks.openGui. The client side skips straight to the
        // return.
        if (!worldIn.field_72995_K) {
            // No GUI while the block is waterlogged
            if (!state.func_177229_b(BlockStateProperties.field_208198_y)) {
                TileEntity tileEntity = worldIn.func_175625_s(pos);
                // If no tile exists at the position, or it is of another type, nothing opens, but
                // the click still reports success.
                if (tileEntity instanceof TileCleaningTable) {
                    NetworkHooks.openGui((ServerPlayerEntity) player, (TileCleaningTable) tileEntity, pos);
                }
            }
        }

        // SUCCESS is returned on both sides, even when waterlogged or when no GUI opened, so every
        // click counts as handled.
        return ActionResultType.SUCCESS;
    }

    @Override
    public boolean func_220074_n(BlockState state) {
        // Reports true for every state, whatever its facing or waterlogging.
        return true;
    }

    @Nullable
    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        // Builds a fresh tile from the registered type. It has to be a TileCleaningTable, or the
        // click handler's instanceof check stops the GUI.
        return DeTileEntities.TILE_CLEANING_TABLE.get().func_200968_a();
    }

}
