/*
 * Defines a small waterloggable microscope block with a fixed, centred outline and a light level
 * tied to BlockMachine.getLightValueLit(3). A server-side click opens the GUI of the
 * TileMicroscope at that position when the block is not waterlogged. The tile entity comes from
 * the DeTileEntities registry type. The click handler opens a GUI only when that tile is a
 * TileMicroscope.
 */
package com.evmelia.blocks.machines;

import com.evmelia.blocks.BlockMachine;
import com.evmelia.blocks.BlockMachineHorizontalWaterLogged;
import com.evmelia.init.DeTileEntities;
import com.evmelia.tileentity.TileMicroscope;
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

public class BlockMicroscope extends BlockMachineHorizontalWaterLogged implements IDeItemGroup {

    /**
     * A 9-by-9 footprint from 3.5 to 12.5 on x and z, 11 high, in sixteenths of a block. Being
     * centred and square, it is the same for every facing.
     */
    private static final VoxelShape SHAPE = Block.func_208617_a(3.5D, 0D, 3.5D, 12.5D, 11D, 12.5D);

    public BlockMicroscope() {
        // Besides the material, hardness 2.5 and sound, the block's light level comes from the
        // function that BlockMachine.getLightValueLit(3) returns.
        super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200943_b(2.5f)
                .func_200947_a(SoundType.field_185852_e).func_235838_a_(BlockMachine.getLightValueLit(3)));
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        // The single centred shape serves every facing.
        return SHAPE;
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player,
                                           Hand handIn, BlockRayTraceResult hit) {
        // Only the server opens the container, where the player is a ServerPlayerEntity.
        if (!worldIn.field_72995_K) {
            // No GUI while the block is waterlogged
            if (!state.func_177229_b(BlockStateProperties.field_208198_y)) {
                TileEntity tileEntity = worldIn.func_175625_s(pos);
                // If the position holds no TileMicroscope, the click opens nothing.
                if (tileEntity instanceof TileMicroscope) {
                    NetworkHooks.openGui((ServerPlayerEntity) player, (TileMicroscope) tileEntity, pos);
                }
            }
        }

        // Success is returned in every branch and on both sides.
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
        // Creates a new tile from the registered type. It must be a TileMicroscope for the click
        // handler to open its GUI.
        return DeTileEntities.TILE_MICROSCOPE.get().func_200968_a();
    }

}
