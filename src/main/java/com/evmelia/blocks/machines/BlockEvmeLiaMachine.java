/*
 * The outline is a single box whose offset depends on the horizontal facing. The tile entity is
 * built from a registered DeTileEntities type. The four boxes are created once and chosen by
 * facing in the shape method. The click handler checks the waterlogged flag and then the tile type
 * before opening a container for the server player.
 */
package com.evmelia.blocks.machines;

import com.evmelia.blocks.BlockBasic;
import com.evmelia.blocks.BlockMachineHorizontalWaterLogged;
import com.evmelia.init.DeTileEntities;
import com.evmelia.tileentity.TileEvmeLiaMachine;
import com.evmelia.utils.IDeItemGroup;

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
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * Horizontally facing, waterloggable machine block. A server-side click opens the
 * TileEvmeLiaMachine GUI unless the block is waterlogged.
 */
public class BlockEvmeLiaMachine extends BlockMachineHorizontalWaterLogged implements IDeItemGroup {

    /**
     * In sixteenths of a block: full 16 width on x, 10.5 high, and 11 deep from z 2 to 13 when
     * facing south.
     */
    private static final VoxelShape SHAPE_SOUTH = Block.func_208617_a(0D, 0D, 2D, 16D, 10.5D, 13D);
    /**
     * North shifts the same 11-deep box by one unit to z 3 to 14.
     */
    private static final VoxelShape SHAPE_NORTH = Block.func_208617_a(0D, 0D, 3D, 16D, 10.5D, 14D);
    /**
     * East turns the box to x 2 to 13 and spans the full 16 on z.
     */
    private static final VoxelShape SHAPE_EAST = Block.func_208617_a(2D, 0D, 0D, 13D, 10.5D, 16D);
    /**
     * West uses x 3 to 14, one unit over from east.
     */
    private static final VoxelShape SHAPE_WEST = Block.func_208617_a(3D, 0D, 0D, 14D, 10.5D, 16D);

    public BlockEvmeLiaMachine() {
        // Sets the material, a hardness of 2.5 and the sound type.
        super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200943_b(2.5f)
                .func_200947_a(SoundType.field_185852_e));
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        // Selects one of the four cached boxes, so each query allocates nothing.
        switch (state.func_177229_b(BlockStateProperties.field_208157_J)) {
            case NORTH:
                return SHAPE_NORTH;
            case SOUTH:
                return SHAPE_SOUTH;
            case EAST:
                return SHAPE_EAST;
            case WEST:
                return SHAPE_WEST;
            // A facing outside the four horizontal values gets the full-block shape from
            // BlockBasic.
            default:
                return BlockBasic.SHAPE_FULL_BLOCK;
        }
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player,
                                           Hand handIn, BlockRayTraceResult hit) {
        // Only the server opens the GUI, which makes the cast of the player to ServerPlayerEntity
        // valid.
        if (!worldIn.field_72995_K) {
            // No GUI while the block is waterlogged
            if (!state.func_177229_b(BlockStateProperties.field_208198_y)) {
                TileEntity tileEntity = worldIn.func_175625_s(pos);
                // No tile, or a tile of another class, means the click opens nothing.
                if (tileEntity instanceof TileEvmeLiaMachine) {
                    NetworkHooks.openGui((ServerPlayerEntity) player, (TileEvmeLiaMachine) tileEntity, pos);
                }
            }
        }

        // Success is returned on both sides and in every branch, so the click always counts as
        // handled.
        return ActionResultType.SUCCESS;
    }

    @Override
    public boolean func_220074_n(BlockState state) {
        // Returns true no matter which state is passed.
        return true;
    }


    @Nullable
    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        // Must yield a TileEvmeLiaMachine, otherwise the instanceof check in the activation
        // method blocks the GUI.
        return DeTileEntities.TILE_DE_EXTINCTION_MACHINE.get().func_200968_a();
    }

}
