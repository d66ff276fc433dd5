/*
 * Shows one DNA sample inside the DNA editor model. It uses the same centre, facing, 90 degree X
 * tilt and mirrored quarter-scale transform as the decoder. The three DNA input slots are checked
 * in order, and the first one that does not hold the shared empty stack is drawn at a single fixed
 * spot, so at most one sample is ever visible.
 */
package com.evmelia.client.renderer.blocks;

import com.evmelia.tileentity.TileDnaEditor;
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
public class TileDnaEditorRenderer extends TileEntityRenderer<TileDnaEditor>
{
	public TileDnaEditorRenderer(TileEntityRendererDispatcher rendererDispatcherIn)
	{
		super(rendererDispatcherIn);
	}
	
	@Override
	public void func_225616_a_(TileDnaEditor tileEntity, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int combinedLightIn, int combinedOverlayIn)
	{
		Direction direction = tileEntity.func_195044_w().func_177229_b(BlockStateProperties.field_208157_J);
		matrixStackIn.func_227860_a_();
			matrixStackIn.func_227861_a_(0.5D, 0.5D, 0.5F);
			
			//Orientation of the DNA editor model
			matrixStackIn.func_227863_a_(direction.func_229384_a_());
			matrixStackIn.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(90f));
			// The scale comes after both turns, so the item offsets below are measured in the
			// tilted frame at a quarter of block size.
			matrixStackIn.func_227862_a_(-0.25F, -0.25F, 0.25F);
			
			//Get items from the DNA Editor
			ItemStackHandler inventory = tileEntity.getInventory().getItemStackHandler();
			ItemStack itemStack = inventory.getStackInSlot(TileDnaEditor.SLOT_INDEX_INPUT_DNA_0);
			if(itemStack != ItemStack.field_190927_a)
			{
				// The item offset is applied without a push of its own. Only the outer restore
				// undoes it, which is enough because just one item is drawn per call.
				matrixStackIn.func_227861_a_(-0.85, -0.425, -0.625);
				Minecraft.func_71410_x().func_175599_af().func_229110_a_(itemStack, ItemCameraTransforms.TransformType.FIXED, combinedLightIn, combinedOverlayIn, matrixStackIn, bufferIn);
			} else {
				// Later slots are read only when every earlier slot holds the shared empty stack.
				// A sample in slot 0 therefore hides any samples in slots 1 and 2.
				itemStack = inventory.getStackInSlot(TileDnaEditor.SLOT_INDEX_INPUT_DNA_1);
				if(itemStack != ItemStack.field_190927_a)
				{
					matrixStackIn.func_227861_a_(-0.85, -0.425, -0.625);
					Minecraft.func_71410_x().func_175599_af().func_229110_a_(itemStack, ItemCameraTransforms.TransformType.FIXED, combinedLightIn, combinedOverlayIn, matrixStackIn, bufferIn);
				} else {
					itemStack = inventory.getStackInSlot(TileDnaEditor.SLOT_INDEX_INPUT_DNA_2);
					if(itemStack != ItemStack.field_190927_a)
					{
						matrixStackIn.func_227861_a_(-0.85, -0.425, -0.625);
						Minecraft.func_71410_x().func_175599_af().func_229110_a_(itemStack, ItemCameraTransforms.TransformType.FIXED, combinedLightIn, combinedOverlayIn, matrixStackIn, bufferIn);
					}
				}
			}
			
		matrixStackIn.func_227865_b_();
	}
	
	
	
}
