/*
 * Defines a waterloggable editor block with a single fixed outline for every facing. A server-side
 * click opens the GUI of the TileDnaEditor at that position when the block is not waterlogged. The
 * tile entity is made from the DeTileEntities registry. The click handler only acts when that tile
 * is a TileDnaEditor.
 */
package com.evmelia.blocks.machines;

import com.evmelia.blocks.BlockMachineHorizontalWaterLogged;
import com.evmelia.init.DeTileEntities;
import com.evmelia.tileentity.TileDnaEditor;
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

public class BlockDnaEditor extends BlockMachineHorizontalWaterLogged implements IDeItemGroup {

    /**
     * A 15.98-wide, 10.5-high box inset 0.01 on each side, in sixteenths of a block. It is
     * symmetric, so facing needs no separate shapes.
     */
    private static final VoxelShape SHAPE =  Block.func_208617_a(0.01D, 0D, 0.01D, 15.99D, 10.5D, 15.99D);

    public BlockDnaEditor() {
        // Sets the material, a hardness of 2.5 and the sound type.
        super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200943_b(2.5f)
                .func_200947_a(SoundType.field_185852_e));
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        // Ignores the state and returns the shared shape for every facing.
        return SHAPE;
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player,
                                           Hand handIn, BlockRayTraceResult hit) {
        // Runs only on the server, where the player is a ServerPlayerEntity and can be cast for
        // NetworkHooks.openGui.
        if (!worldIn.field_72995_K) {
            // No GUI while the block is waterlogged
            if (!state.func_177229_b(BlockStateProperties.field_208198_y)) {
                TileEntity tileEntity = worldIn.func_175625_s(pos);
                // Any other tile type, or no tile at all, leaves the click without a GUI.
                if (tileEntity instanceof TileDnaEditor) {
                    NetworkHooks.openGui((ServerPlayerEntity) player, (TileDnaEditor) tileEntity, pos);
                }
            }
        }

        // Returned in every branch and on both sides, so the click always counts as handled.
        return ActionResultType.SUCCESS;
    }

    @Override
    public boolean func_220074_n(BlockState state) {
        // True for every state.
        return true;
    }


    @Nullable
    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        // Each call yields a new tile from the registered type. It must be a TileDnaEditor for the
        // GUI to open.
        return DeTileEntities.TILE_DNA_EDITOR.get().func_200968_a();
    }

}
