/*
 * A stone-like block that swaps itself for another block when a player harvests it with the
 * rock-pick item. If the position has a DeExtincted record that yields a random fossil piece, the
 * block becomes the broken-fossil block, facing away from the player's first direction and keeping
 * any water. On the server, that piece is then stored in the new tile entity through
 * BlockFossilBroken.setFossilPiece. If there is no record or no piece, the block becomes
 * Blocks.field_150347_e, and harvesting with any other item leaves only the normal behaviour.
 */
package com.evmelia.blocks;

import com.evmelia.database.DeExtincted;
import com.evmelia.database.FossilPiece;
import com.evmelia.init.DeBlocks;
import com.evmelia.init.DeFossil;
import com.evmelia.init.DeItems;
import com.evmelia.tileentity.TileFossilBroken;
import com.evmelia.utils.IDeItemGroup;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.ItemStack;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockFossil extends BlockBasic implements IDeItemGroup
{	
	public BlockFossil() 
	{
		super(AbstractBlock.Properties.func_200949_a(Material.field_151576_e, MaterialColor.field_151665_m).func_200948_a(1.5f, 6.0f).func_222380_e());
	}
	
	@Override
	public void func_180657_a(World worldIn, PlayerEntity player, BlockPos pos, BlockState state, @Nullable TileEntity te, ItemStack stackIn) 
	{		
        // The normal harvest runs first, and the replacement happens after it.
        super.func_180657_a(worldIn, player, pos, state, te, stackIn);
        
        // Only the item returned by func_184614_ca is compared against the rock pick.
        if(player.func_184614_ca().func_77973_b() == DeItems.ITEM_ROCKPICK.get()) 
        {
        	DeExtincted deExtincted = DeFossil.getDeExtincted(pos);

        	if(deExtincted != null) 
        	{
        		// The piece is chosen with the world's random, and null means none is available.
        		FossilPiece fossilPiece = deExtincted.getFossilPieces().getFossilRandom(worldIn.field_73012_v);
        		
        		if(fossilPiece != null) 
        		{	
        			Direction[] directions = Direction.func_196054_a(player);
        			// The flag is true only when the fluid at the position is exactly
        			// Fluids.field_204546_a.
        			boolean hasWater = worldIn.func_204610_c(pos).func_206886_c() == Fluids.field_204546_a;
        			worldIn.func_175656_a(pos, 
        				DeBlocks.BLOCK_FOSSIL_BROKEN.get().func_176223_P().func_177230_c().func_176223_P().func_206870_a(BlockStateProperties.field_208155_H, directions[0].func_176734_d()).func_206870_a(BlockStateProperties.field_208198_y, hasWater));
        			
        			// The tile entity is filled only when func_201670_d is false, because
        			// setFossilPiece also sends packets to clients.
        			if(!worldIn.func_201670_d())
        	        {
        				TileEntity tileEntity = worldIn.func_175625_s(pos);
        				
        				if(tileEntity instanceof TileFossilBroken) 
        				{
        					BlockFossilBroken.setFossilPiece(worldIn, (TileFossilBroken) tileEntity, fossilPiece.getFossilStack());
        				}
        	        }
        		}
        		else 
        		{
        			// A DeExtincted record that yields no piece gives the same result as having no
        			// record at all.
        			worldIn.func_175656_a(pos, Blocks.field_150347_e.func_176223_P());
        		}
        	}
        	else 
        	{
        		worldIn.func_175656_a(pos, Blocks.field_150347_e.func_176223_P());
        	}
        }
    }
}
