/*
 * Shows a single item from the machine's inventory inside its block. Each branch repeats the same
 * placement: move to the block centre with Y lowered to 0.135, turn by the block's horizontal
 * facing, mirror X and Y at quarter scale, then shift along local X. The block state is read only
 * inside a branch, so when every checked slot holds the shared empty stack, no state is read and
 * nothing is drawn.
 */
package com.evmelia.client.renderer.blocks;

import com.evmelia.tileentity.TileEvmeLiaMachine;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.item.ItemStack;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(value = Dist.CLIENT)
public class TileEvmeLiaMachineRenderer extends TileEntityRenderer<TileEvmeLiaMachine>
{
	public TileEvmeLiaMachineRenderer(TileEntityRendererDispatcher rendererDispatcherIn)
	{
		super(rendererDispatcherIn);
	}
	
	@Override
	public void func_225616_a_(TileEvmeLiaMachine tileEntity, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int combinedLightIn, int combinedOverlayIn)
	{
		//Renders only the first non-empty stack of slots 2, 1 and 0
		ItemStack itemStack = tileEntity.getInventory().getItemStackHandler().getStackInSlot(TileEvmeLiaMachine.SLOT_INDEX_RESULT);
		// Emptiness is tested by reference against the shared empty stack, so any other stack
		// instance is treated as filled.
		if(itemStack != ItemStack.field_190927_a)
		{
			Direction direction = tileEntity.func_195044_w().func_177229_b(BlockStateProperties.field_208157_J);
			matrixStackIn.func_227860_a_();
				matrixStackIn.func_227861_a_(0.5D, 0.135D, 0.5F);
				
				//Orientation of the DE machine model
				matrixStackIn.func_227863_a_(direction.func_229384_a_());
				matrixStackIn.func_227862_a_(-0.25F, -0.25F, 0.25F);
				// This shift comes after the scale, so -0.75 moves the item about 0.1875 blocks
				// toward positive local X because of the mirrored X scale.
				matrixStackIn.func_227861_a_(-0.75, 0, 0);
				Minecraft.func_71410_x().func_175599_af().func_229110_a_(itemStack, ItemCameraTransforms.TransformType.FIXED, combinedLightIn, combinedOverlayIn, matrixStackIn, bufferIn);
			matrixStackIn.func_227865_b_();
		} else {
			// The branches differ only in which slot they read. A change to the item's placement
			// has to be made in all three copies to keep every item in the same spot.
			itemStack = tileEntity.getInventory().getItemStackHandler().getStackInSlot(TileEvmeLiaMachine.SLOT_INDEX_INPUT_CONTAINER);
			if(itemStack != ItemStack.field_190927_a)
			{
				Direction direction = tileEntity.func_195044_w().func_177229_b(BlockStateProperties.field_208157_J);
				matrixStackIn.func_227860_a_();
					matrixStackIn.func_227861_a_(0.5D, 0.135D, 0.5F);
					
					//Converts the items orientation for display in the machine
					matrixStackIn.func_227863_a_(direction.func_229384_a_());
					matrixStackIn.func_227862_a_(-0.25F, -0.25F, 0.25F);
					matrixStackIn.func_227861_a_(-0.75, 0, 0);
					Minecraft.func_71410_x().func_175599_af().func_229110_a_(itemStack, ItemCameraTransforms.TransformType.FIXED, combinedLightIn, combinedOverlayIn, matrixStackIn, bufferIn);
				matrixStackIn.func_227865_b_();
			} else {
				// The item slot is reached only when both the result and container slots hold the
				// shared empty stack.
				itemStack = tileEntity.getInventory().getItemStackHandler().getStackInSlot(TileEvmeLiaMachine.SLOT_INDEX_INPUT_ITEM);
				if(itemStack != ItemStack.field_190927_a)
				{
					Direction direction = tileEntity.func_195044_w().func_177229_b(BlockStateProperties.field_208157_J);
					matrixStackIn.func_227860_a_();
						matrixStackIn.func_227861_a_(0.5D, 0.135D, 0.5F);
						
						//Converts the items orientation for display in the machine
						matrixStackIn.func_227863_a_(direction.func_229384_a_());
						matrixStackIn.func_227862_a_(-0.25F, -0.25F, 0.25F);
						matrixStackIn.func_227861_a_(-0.75, 0, 0);
						Minecraft.func_71410_x().func_175599_af().func_229110_a_(itemStack, ItemCameraTransforms.TransformType.FIXED, combinedLightIn, combinedOverlayIn, matrixStackIn, bufferIn);
					matrixStackIn.func_227865_b_();
				}
			}
		}
	}
}
