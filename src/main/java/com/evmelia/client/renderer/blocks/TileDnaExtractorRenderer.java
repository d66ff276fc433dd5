/*
 * Shows the fossil placed in a DNA extractor inside its block, turned by the block's horizontal
 * facing and drawn at quarter size with X and Y mirrored. Only the input fossil slot is drawn. The
 * scene transform is pushed and restored around it so nothing carries into later block renders.
 */
package com.evmelia.client.renderer.blocks;

import com.evmelia.tileentity.TileDnaExtractor;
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
import net.minecraftforge.items.ItemStackHandler;

@OnlyIn(value = Dist.CLIENT)
public class TileDnaExtractorRenderer extends TileEntityRenderer<TileDnaExtractor>
{
	public TileDnaExtractorRenderer(TileEntityRendererDispatcher rendererDispatcherIn)
	{
		super(rendererDispatcherIn);
	}
	
	@Override
	public void func_225616_a_(TileDnaExtractor tileEntity, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int combinedLightIn, int combinedOverlayIn)
	{
		Direction direction = tileEntity.func_195044_w().func_177229_b(BlockStateProperties.field_208157_J);
		matrixStackIn.func_227860_a_();
			matrixStackIn.func_227861_a_(0.5D, 0.5D, 0.5F);
			
			//Orientation of the DNA extractor model
			matrixStackIn.func_227863_a_(direction.func_229384_a_());
			matrixStackIn.func_227862_a_(-0.25F, -0.25F, 0.25F);
			
			//Get items from the DNA Extractor
			ItemStackHandler inventory = tileEntity.getInventory().getItemStackHandler();
			ItemStack itemStack = inventory.getStackInSlot(TileDnaExtractor.SLOT_INDEX_INPUT_FOSSIL);
			// The check is by reference against the shared empty stack. When it matches, nothing
			// is drawn, but the transform is still pushed and restored.
			if(itemStack != ItemStack.field_190927_a)
			{
				// After the mirrored quarter scale, (-0.75, -0.25, 0.95) works out to about (0.19,
				// 0.06, 0.24) blocks in the turned frame. No extra push is needed because this is
				// the last change before the outer restore.
				matrixStackIn.func_227861_a_(-0.75, -0.25, 0.95);
				Minecraft.func_71410_x().func_175599_af().func_229110_a_(itemStack, ItemCameraTransforms.TransformType.FIXED, combinedLightIn, combinedOverlayIn, matrixStackIn, bufferIn);
			}
			
		matrixStackIn.func_227865_b_();
	}
}
