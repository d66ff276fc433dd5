/*
 * Draws a broken fossil block's skeleton model inside its block, using the species record reached
 * through the fossil item that the tile entity holds. Each frame it reads the held stack and item,
 * asks the species record for a model and a texture, passes the tile entity's stored position and
 * rotation values to the model along with the partial tick, and draws it. Nothing is drawn when
 * the stack is empty, the item is null or the item has no species record.
 */
package com.evmelia.client.renderer.blocks;

import com.evmelia.client.renderer.ModelFossil;
import com.evmelia.client.renderer.blocks.models.FossilGenericModel;
import com.evmelia.database.DeExtincted;
import com.evmelia.items.ItemFossilBroken;
import com.evmelia.tileentity.TileFossilBroken;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Renders the fossil model of a broken fossil tile entity in the world
 * 
 */
@OnlyIn(value = Dist.CLIENT)
public class TileBrokenFossilRenderer extends TileEntityRenderer<TileFossilBroken>
{
	public static final ResourceLocation FOSSIL_GENERIC_TEXTURE = new ResourceLocation("evmelia", "textures/blocks/fossils/block_fossil_red.png");
	public static final FossilGenericModel FOSSIL_GENERIC_MODEL = new FossilGenericModel();
	
	public TileBrokenFossilRenderer(TileEntityRendererDispatcher rendererDispatcherIn)
	{
		super(rendererDispatcherIn);
	}
	
	@Override
	public void func_225616_a_(TileFossilBroken tileEntity, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int combinedLightIn, int combinedOverlayIn)
	{
		ItemStack fossilStack = tileEntity.getFossilStack();
		
		if(!fossilStack.func_190926_b())
		{
			ItemFossilBroken fossilItem = tileEntity.getFossilItem();
			
			if(fossilItem != null)
			{
				DeExtincted deExtincted = fossilItem.getDeExtincted();

				if(deExtincted != null)
				{
					// The transform steps move the origin to the block centre, turn it to the
					// stored fossil direction, then mirror X and Y at full size. The closing call
					// at the end must stay paired with this one, or later renders would inherit
					// the transform.
					matrixStackIn.func_227860_a_();
					matrixStackIn.func_227861_a_(0.5F, 0.5F, 0.5F);
					matrixStackIn.func_227863_a_(tileEntity.getFossilBlockDirection().func_229384_a_());
					matrixStackIn.func_227862_a_(-1.0F, -1.0F, 1.0F);
					
					ModelFossil model = deExtincted.getFossilModel(fossilItem);
					// The pose is read from the tile entity on every frame, so each placed fossil
					// keeps its own position and rotation. partialTicks is passed through with
					// them.
					model.setRotations(tileEntity.getFossilPositionX(), tileEntity.getFossilPositionY(), tileEntity.getFossilPositionZ(),
					tileEntity.getFossilRotationX(), tileEntity.getFossilRotationY(), tileEntity.getFossilRotationZ(), partialTicks);
					
					// The buffer is fetched for the render type that the model builds from this
					// item's species texture. The four 1.0 values draw the model at full colour
					// and full opacity.
					IVertexBuilder ivertexbuilder = bufferIn.getBuffer(model.func_228282_a_(deExtincted.getFossilTexture(fossilItem)));
					model.func_225598_a_(matrixStackIn, ivertexbuilder, combinedLightIn, combinedOverlayIn, 1.0F, 1.0F, 1.0F, 1.0F);

					matrixStackIn.func_227865_b_();
				}
			}
		}
	}

	
	
	
}
