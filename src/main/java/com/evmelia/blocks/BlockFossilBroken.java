/*
 * A half-block that keeps direction and the waterlogged flag, and holds a fossil ItemStack in a
 * TileFossilBroken tile entity. Its collision shape is half of the block space, chosen by the
 * direction. On server-side placement it draws a random piece for its position from DeFossil.
 * setFossilPiece stores the stack and a random position and rotation offset, and sends each of
 * them to clients. A server-side break by a player for whom func_184812_l_ is false drops the
 * stored stack, and pick-block returns a copy of it.
 */
package com.evmelia.blocks;

import com.evmelia.database.DeExtincted;
import com.evmelia.database.FossilPiece;
import com.evmelia.init.DeFossil;
import com.evmelia.init.DeTileEntities;
import com.evmelia.network.PacketToClientTileFossilBrokenItemStack;
import com.evmelia.network.PacketToClientTileFossilBrokenPlacement;
import com.evmelia.tileentity.TileFossilBroken;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public class BlockFossilBroken extends BlockBasicOrientedWaterLogged
{	
	/**
	 * Each shape covers 8 of the 16 units along its axis; for example, NORTH spans z 8 to 16 and
	 * UP spans y 0 to 8.
	 */
	protected static final VoxelShape SHAPE_NORTH = Block.func_208617_a(0.0D, 0.0D, 8.0D, 16.0D, 16.0D, 16.0D);
	protected static final VoxelShape SHAPE_SOUTH = Block.func_208617_a(0.0D, 0.0D, 0.0D, 16.0D, 16.0D, 8.0D);
	protected static final VoxelShape SHAPE_WEST = Block.func_208617_a(8.0D, 0.0D, 0.0D, 16.0D, 16.0D, 16.0D);
	protected static final VoxelShape SHAPE_EAST = Block.func_208617_a(0.0D, 0.0D, 0.0D, 8.0D, 16.0D, 16.0D);
	protected static final VoxelShape SHAPE_DOWN = Block.func_208617_a(0.0D, 8.0D, 0.0D, 16.0D, 16.0D, 16.0D);
	protected static final VoxelShape SHAPE_UP = Block.func_208617_a(0.0D, 0.0D, 0.0D, 16.0D, 8.0D, 16.0D);
	
	public BlockFossilBroken() 
	{
		super(AbstractBlock.Properties.func_200949_a(Material.field_151576_e, MaterialColor.field_151665_m).func_200948_a(1.5f, 6.0f));
	}
	
	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) 
	{
		switch(state.func_177229_b(BlockStateProperties.field_208155_H)) 
		{
			case NORTH:
				return SHAPE_NORTH;
			case SOUTH:
				return SHAPE_SOUTH;
			case WEST:
				return SHAPE_WEST;
			case EAST:
				return SHAPE_EAST;
			case DOWN:
				return SHAPE_DOWN;
			case UP:
				return SHAPE_UP;
			default:
				return BlockBasic.SHAPE_FULL_BLOCK;
		}
	}
	
	@Override
	public void func_180633_a(World worldIn, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) 
	{
		// Only the server picks and stores a piece, and clients receive it through the packets
		// sent by setFossilPiece.
		if(!worldIn.func_201670_d()) 
		{
			DeExtincted deExtincted = DeFossil.getDeExtincted(pos);
	    	
			if(deExtincted != null) 
			{
				FossilPiece fossilPiece = deExtincted.getFossilPieces().getFossilRandom(worldIn.field_73012_v);
				
				if(fossilPiece != null) 
				{	
					TileEntity tileEntity = worldIn.func_175625_s(pos);
					
					// The instanceof check also covers a missing tile entity, which leaves the
					// block empty.
					if(tileEntity instanceof TileFossilBroken) 
					{
						BlockFossilBroken.setFossilPiece(worldIn, (TileFossilBroken) tileEntity, fossilPiece.getFossilStack());
					}
				}
			}
        }
	}
	
	public static void setFossilPiece(World world, TileFossilBroken tileFossilBroken, ItemStack itemStack) 
	{
		// The stack is set on the server copy before the packet is sent, so both sides hold the
		// same value.
		tileFossilBroken.setFossilStack(itemStack);
		PacketToClientTileFossilBrokenItemStack.sendMessage(tileFossilBroken.func_174877_v(), itemStack);
		// Each offset is 0.5 minus a float in [0, 1), which falls in (-0.5, 0.5]; for example, a
		// draw of 0.2 gives 0.3. The six draws are taken in a fixed order, first position x, y, z
		// and then rotation x, y, z.
		float positionX = 0.5F - world.func_201674_k().nextFloat();
		float positionY = 0.5F - world.func_201674_k().nextFloat();
		float positionZ = 0.5F - world.func_201674_k().nextFloat();
		float rotationX = 0.5F - world.func_201674_k().nextFloat();
		float rotationY = 0.5F - world.func_201674_k().nextFloat();
		float rotationZ = 0.5F - world.func_201674_k().nextFloat();
		tileFossilBroken.setFossilTransform(positionX, positionY, positionZ, rotationX, rotationY, rotationZ);
		PacketToClientTileFossilBrokenPlacement.sendMessage(tileFossilBroken.func_174877_v(), positionX, positionY, positionZ, rotationX, rotationY, rotationZ);
	}
	
	@Override
	public void func_176208_a(World worldIn, BlockPos pos, BlockState state, PlayerEntity player) 
	{
		// Drops happen only when field_72995_K is false and func_184812_l_ is false for the
		// player.
		if(!worldIn.field_72995_K && !player.func_184812_l_()) 
        {
        	TileEntity tileentity = worldIn.func_175625_s(pos);
            
        	if(tileentity instanceof TileFossilBroken) 
        	{
            	TileFossilBroken tileFossilBroken = (TileFossilBroken) tileentity;
            	ItemStack itemStack = tileFossilBroken.getFossilStack();
            	
            	// The empty constant is compared by identity, so only that exact instance is
            	// skipped, along with null.
            	if(itemStack != null && itemStack != ItemStack.field_190927_a) 
            	{
	                // The item spawns at the horizontal centre of the block, at its lower Y
	                // coordinate.
	                ItemEntity itemEntity = new ItemEntity(worldIn, pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, itemStack);
	                itemEntity.func_174869_p();
	                worldIn.func_217376_c(itemEntity);
            	}
            }
        }
        
        // The parent's break handling runs in every case, after any drop.
        super.func_176208_a(worldIn, pos, state, player);
    }
	
	@Override
    public ItemStack func_185473_a(IBlockReader worldIn, BlockPos pos, BlockState state) 
	{		
		ItemStack itemStack = ItemStack.field_190927_a;
		TileEntity tileEntity = worldIn.func_175625_s(pos);

		if(tileEntity instanceof TileFossilBroken)
		{
			// A copy is returned so that callers cannot change the stored stack; without a
			// TileFossilBroken, the result stays empty.
			itemStack = ((TileFossilBroken) tileEntity).getFossilStack().func_77946_l();
		}
		
        return itemStack;
    }
	
	@Override
	public boolean hasTileEntity(BlockState state) 
	{
		// Every state of this block has a tile entity.
		return true;
	}
	
	@Override
	@Nullable
	public TileEntity createTileEntity(BlockState state, IBlockReader world) 
	{
		// Each call builds a new instance from the registered tile entity type.
		return DeTileEntities.TILE_FOSSIL_BROKEN.get().func_200968_a();
	}
}
