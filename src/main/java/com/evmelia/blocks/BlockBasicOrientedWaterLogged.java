/*
 * A block that keeps a direction property and a boolean flag, where the flag records whether water
 * filled the spot it was placed in. Every constructor ends with a default state of NORTH and
 * false, either directly or through this(...). When the flag is set, the fluid query reports water
 * and each neighbour update schedules a water tick, so the block behaves as if it holds water.
 * Pathfinding accepts the block only for the WATER type, and only when the fluid there carries the
 * water tag.
 */
package com.evmelia.blocks;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.pathfinding.PathType;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraftforge.common.ToolType;

public class BlockBasicOrientedWaterLogged extends BlockBasicOriented implements IWaterLoggable 
{
	public BlockBasicOrientedWaterLogged(AbstractBlock.Properties properties) 
	{
		super(properties);
		
		// Constructors that call super directly must set the default state themselves;
		// constructors that chain through this(...) inherit it from the one they call.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(BlockStateProperties.field_208155_H, Direction.NORTH).func_206870_a(BlockStateProperties.field_208198_y, false)); 
	}	
	
	public BlockBasicOrientedWaterLogged(float hardness, float resistance, Material material, SoundType sound, ToolType tool, int harvestLevel) 
	{
		super(AbstractBlock.Properties.func_200945_a(material).func_200948_a(hardness, resistance).func_200947_a(sound).harvestTool(tool).harvestLevel(harvestLevel));
	
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(BlockStateProperties.field_208155_H, Direction.NORTH).func_206870_a(BlockStateProperties.field_208198_y, false)); 
	}

	public BlockBasicOrientedWaterLogged(float hardnessandresistance, Material material, SoundType sound, ToolType tool, int harvestLevel) 
	{		
		// A single value is used for both numbers, so 3.0F gives hardness 3.0F and resistance
		// 3.0F.
		this(hardnessandresistance, hardnessandresistance, material, sound, tool, harvestLevel);
	}
	
	public BlockBasicOrientedWaterLogged(Material material, SoundType sound, ToolType tool, int harvestLevel) 
	{		
		// Defaults are hardness 1.5F and resistance 6.0F, with the caller's harvest tool and
		// level.
		this(1.5F, 6.0F, material, sound, tool, harvestLevel);
	}
	
	public BlockBasicOrientedWaterLogged(ToolType tool, int harvestLevel) 
	{
		this(1.5F, 6.0F, Material.field_151576_e, SoundType.field_185851_d, tool, harvestLevel);
	}

	public BlockBasicOrientedWaterLogged(float hardness, float resistance, Material material, SoundType sound) 
	{
		// This path sets no harvest tool or level, unlike the six-argument constructor.
		super(AbstractBlock.Properties.func_200945_a(material).func_200948_a(hardness, resistance).func_200947_a(sound));
	
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(BlockStateProperties.field_208155_H, Direction.NORTH).func_206870_a(BlockStateProperties.field_208198_y, false)); 
	}

	public BlockBasicOrientedWaterLogged(float hardnessandresistance, Material material, SoundType sound) 
	{		
		this(hardnessandresistance, hardnessandresistance, material, sound);
	}
	
	public BlockBasicOrientedWaterLogged(Material material, SoundType sound) 
	{		
		this(1.5F, 6.0F, material, sound);
	}
	
	public BlockBasicOrientedWaterLogged() 
	{
		this(1.5F, 6.0F, Material.field_151576_e, SoundType.field_185851_d);
	}
	
    @Nullable
    @Override
    public BlockState func_196258_a(BlockItemUseContext context) 
    {
        // The direction from func_196010_d is reversed by func_176734_d before it is stored; the
        // flag is true only when the fluid at the placement position is exactly
        // Fluids.field_204546_a, and any other fluid gives false.
        return this.func_176223_P().func_206870_a(BlockStateProperties.field_208155_H, context.func_196010_d().func_176734_d()).func_206870_a(BlockStateProperties.field_208198_y, context.func_195991_k().func_204610_c(context.func_195995_a()).func_206886_c() == Fluids.field_204546_a);
    }

	@Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) 
	{
        super.func_206840_a(builder);
        // The parent's properties are registered first and the flag is added after them; a state
        // cannot carry a property that was never added here.
        builder.func_206894_a(BlockStateProperties.field_208198_y);
    }

    @Override
    public FluidState func_204507_t(BlockState state) 
    {
		// A set flag reports the fluid built by func_207204_a(false), and a clear flag reports the
		// default state of Fluids.field_204541_a.
		return state.func_177229_b(BlockStateProperties.field_208198_y) ? 
			Fluids.field_204546_a.func_207204_a(false) : 
			Fluids.field_204541_a.func_207188_f();
    }

    @Override
    public boolean func_204509_a(IWorld worldIn, BlockPos pos, BlockState state, FluidState fluidStateIn) 
    {
        return IWaterLoggable.super.func_204509_a(worldIn, pos, state, fluidStateIn);
    }

    @Override
    public boolean func_204510_a(IBlockReader worldIn, BlockPos pos, BlockState state, Fluid fluidIn) 
    {
        return IWaterLoggable.super.func_204510_a(worldIn, pos, state, fluidIn);
    }

    @Override
    public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) 
    {
        if (stateIn.func_177229_b(BlockStateProperties.field_208198_y)) 
        {
            // The state is returned unchanged whatever the neighbour did, so this block never
            // breaks from lack of support; the only effect is scheduling a fluid tick at its own
            // position, with the delay taken from the fluid.
            worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
        }

        return stateIn;
    }

    @Override
    public boolean func_196266_a(BlockState state, IBlockReader worldIn, BlockPos pos, PathType type) 
    {
        // LAND, AIR and every other type return false; WATER depends on the fluid actually present
        // at pos, not on the flag.
        switch(type) 
        {
        	case LAND:
        		return false;
        	case WATER:
        		return worldIn.func_204610_c(pos).func_206884_a(FluidTags.field_206959_a);
        	case AIR:
        		return false;
        	default:
        		return false;
        }
    }
}
