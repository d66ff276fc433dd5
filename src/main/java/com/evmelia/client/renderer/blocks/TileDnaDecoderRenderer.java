/*
 * Shows the DNA decoder's input item and result item inside the machine's model, oriented by the
 * block's horizontal facing. After moving to the block centre, it turns by the facing, tips the
 * scene 90 degrees about X, and scales to quarter size with X and Y mirrored. All item offsets
 * below are in that turned, scaled space. Each slot is drawn inside its own push and restore, and
 * a slot holding the shared empty stack is skipped.
 */
package com.evmelia.client.renderer.blocks;

import com.evmelia.tileentity.TileDnaDecoder;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.item.ItemStack;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.items.ItemStackHandler;

@OnlyIn(value = Dist.CLIENT)
public class TileDnaDecoderRenderer extends TileEntityRenderer<TileDnaDecoder>
{
	public TileDnaDecoderRenderer(TileEntityRendererDispatcher rendererDispatcherIn)
	{
		super(rendererDispatcherIn);
	}
	
	@Override
	public void func_225616_a_(TileDnaDecoder tileEntity, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int combinedLightIn, int combinedOverlayIn)
	{
		Direction direction = tileEntity.func_195044_w().func_177229_b(BlockStateProperties.field_208157_J);
		matrixStackIn.func_227860_a_();
			matrixStackIn.func_227861_a_(0.5D, 0.5D, 0.5F);
			
			//Orientation of the DNA decoder model
			matrixStackIn.func_227863_a_(direction.func_229384_a_());
			// This X turn follows the facing turn, so it acts about the block's local axis.
			// Swapping the two calls would tilt the model differently for every facing except one.
			matrixStackIn.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(90f));
			matrixStackIn.func_227862_a_(-0.25F, -0.25F, 0.25F);
			
			//Get items from slot 0 of the DNA Decoder
			ItemStackHandler inventory = tileEntity.getInventory().getItemStackHandler();
			ItemStack itemStack = inventory.getStackInSlot(TileDnaDecoder.SLOT_INDEX_INPUT_DNA_ITEM);
			if(itemStack != ItemStack.field_190927_a)
			{
				matrixStackIn.func_227860_a_();
					// Offsets here are in mirrored quarter-scale units. For example, -0.9 along Z
					// ends up about -0.225 blocks along local Z.
					matrixStackIn.func_227861_a_(0.025, -0.425, -0.9);
					Minecraft.func_71410_x().func_175599_af().func_229110_a_(itemStack, ItemCameraTransforms.TransformType.FIXED, combinedLightIn, combinedOverlayIn, matrixStackIn, bufferIn);
				matrixStackIn.func_227865_b_();
			}
			
			//Get items from slot 3 of the DNA Decoder
			itemStack = inventory.getStackInSlot(TileDnaDecoder.SLOT_INDEX_RESULT);
			if(itemStack != ItemStack.field_190927_a)
			{
				matrixStackIn.func_227860_a_();
					matrixStackIn.func_227861_a_(1.25, 0.55, -1.3);
					//Converts the items orientation for display in the machine
					matrixStackIn.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(90f));
					Minecraft.func_71410_x().func_175599_af().func_229110_a_(itemStack, ItemCameraTransforms.TransformType.FIXED, combinedLightIn, combinedOverlayIn, matrixStackIn, bufferIn);
				matrixStackIn.func_227865_b_();
			}
			
		matrixStackIn.func_227865_b_();
	}
}
