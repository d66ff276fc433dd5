/*
 * Defines a waterloggable extractor block with one fixed outline whatever its facing. Clicking it
 * on the server opens the GUI of the TileDnaExtractor at that position, unless the block is
 * waterlogged. The tile is created from the DeTileEntities registry type. The click handler
 * depends on that type matching TileDnaExtractor.
 */
package com.evmelia.blocks.machines;

import com.evmelia.blocks.BlockMachineHorizontalWaterLogged;
import com.evmelia.init.DeTileEntities;
import com.evmelia.tileentity.TileDnaExtractor;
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

public class BlockDnaExtractor extends BlockMachineHorizontalWaterLogged implements IDeItemGroup {

    /**
     * A 15-by-15 box 13 high, inset 0.5 on each side in sixteenths of a block. It is the same for
     * all four facings.
     */
    private static final VoxelShape SHAPE = Block.func_208617_a(0.5D, 0D, 0.5D, 15.5D, 13D, 15.5D);

    public BlockDnaExtractor() {
        // Sets the material, a hardness of 2.5 and the sound type.
        super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200943_b(2.5f)
                .func_200947_a(SoundType.field_185852_e));
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        // Every state, whatever its facing, gets the one shared shape.
        return SHAPE;
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player,
                                           Hand handIn, BlockRayTraceResult hit) {
        // The container is opened only on the server, where the cast to ServerPlayerEntity holds.
        if (!worldIn.field_72995_K) {
            // No GUI while the block is waterlogged
            if (!state.func_177229_b(BlockStateProperties.field_208198_y)) {
                TileEntity tileEntity = worldIn.func_175625_s(pos);
                // Without a TileDnaExtractor at the position, the click opens nothing.
                if (tileEntity instanceof TileDnaExtractor) {
                    NetworkHooks.openGui((ServerPlayerEntity) player, (TileDnaExtractor) tileEntity, pos);
                }
            }
        }

        // Reported as success on both sides and in every branch, even when no GUI was opened.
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
        // Returns a new tile from the registered type. The click handler needs it to be a
        // TileDnaExtractor.
        return DeTileEntities.TILE_DNA_EXTRACTOR.get().func_200968_a();
    }

}
