/*
 * Draws the contents of a cleaning table on its top face: the input fossil on one side, the tool
 * on the other, and the result slots stepped along an arc. The whole scene is moved to just above
 * the block centre, turned by the block's horizontal facing, and shrunk to quarter size with X and
 * Y mirrored. Each input group gets its own push and restore so its offsets do not leak. Non-block
 * items are drawn as several copies, one per 16 in the stack, each nudged and turned a further 45
 * degrees so they fan out.
 */
package com.evmelia.client.renderer.blocks;

import com.evmelia.tileentity.TileCleaningTable;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.item.BlockItem;
import net.minecraft.item.ItemStack;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.items.ItemStackHandler;

@OnlyIn(value = Dist.CLIENT)
public class TileCleaningTableRenderer extends TileEntityRenderer<TileCleaningTable>
{
	public TileCleaningTableRenderer(TileEntityRendererDispatcher rendererDispatcherIn)
	{
		super(rendererDispatcherIn);
	}
	
	@Override
	public void func_225616_a_(TileCleaningTable tileEntity, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int combinedLightIn, int combinedOverlayIn)
	{
		Direction direction = tileEntity.func_195044_w().func_177229_b(BlockStateProperties.field_208157_J);
		matrixStackIn.func_227860_a_();
			// A Y of 1.03125 is one block plus 1/32, which sets the items just above the top
			// surface instead of inside it.
			matrixStackIn.func_227861_a_(0.5D, 1.03125D, 0.5F);
			matrixStackIn.func_227863_a_(direction.func_229384_a_());
			matrixStackIn.func_227862_a_(-0.25F, -0.25F, 0.25F);
			
			//Get items from left area of a cleaning table
			ItemStackHandler inventory = tileEntity.getInventory().getItemStackHandler();
			ItemStack itemStack = inventory.getStackInSlot(TileCleaningTable.SLOT_INDEX_INPUT_FOSSIL);
			// Slot contents are compared by reference against the shared empty stack, so only that
			// exact instance is treated as empty.
			if(itemStack != ItemStack.field_190927_a)
			{
				matrixStackIn.func_227860_a_();
					matrixStackIn.func_227861_a_(1.125, 1.25, 0.16);
					matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(-90f));
					
					//Rendered items are rendered per 16 items in amount
					int stackAmount = (itemStack.func_190916_E()/16);
					for(int i = 0; i <= stackAmount; i++)
					{
						// Each pass shifts slightly along Z and adds another 45 degree turn. These
						// build up because the stack is not restored between copies.
						matrixStackIn.func_227861_a_(0, 0, -0.065D);
						matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(-45f));
						Minecraft.func_71410_x().func_175599_af().func_229110_a_(itemStack, ItemCameraTransforms.TransformType.FIXED, combinedLightIn, combinedOverlayIn, matrixStackIn, bufferIn);	
					}
				matrixStackIn.func_227865_b_();
			}
			
			//Get items from right area of a cleaning table
			itemStack = inventory.getStackInSlot(TileCleaningTable.SLOT_INDEX_INPUT_TOOL);
			if(itemStack != ItemStack.field_190927_a)
			{
				matrixStackIn.func_227860_a_();
					matrixStackIn.func_227861_a_(-1.125, 1.25, 0.1);
					matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(-90f));
					Minecraft.func_71410_x().func_175599_af().func_229110_a_(itemStack, ItemCameraTransforms.TransformType.FIXED, combinedLightIn, combinedOverlayIn, matrixStackIn, bufferIn);
				matrixStackIn.func_227865_b_();
			}
			
			//Get items from results area of the cleaning table
			double offset = 0.0D;
			// Neither this move nor the per-slot moves below is undone inside the loop. Each
			// result slot is therefore placed relative to the previous one until the outer restore
			// at the end.
			matrixStackIn.func_227861_a_(-1.5, -1.5, 0.7175);
			matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(0f));
			for(int slotIndex: TileCleaningTable.SLOT_INDEX_RESULT)
			{
				// The sin and cos steps trace an arc. For the first slot the offset is 0, which
				// gives a step of (0, 0.6). For the second slot the step is (0.8 × 0.5, 0.6 ×
				// 0.866), about (0.4, 0.52). The tiny Z step keeps overlapping items from sitting
				// at exactly the same depth.
				matrixStackIn.func_227861_a_(0.8 * Math.sin(offset), 0.6 * Math.cos(offset), 0.0001);
				itemStack = inventory.getStackInSlot(slotIndex);
				if(itemStack != ItemStack.field_190927_a)
				{
					//If item is a block, we render it normally
					if(itemStack.func_77973_b() instanceof BlockItem)
					{
						matrixStackIn.func_227860_a_();
							matrixStackIn.func_227861_a_(0, 0, -0.225D);
							Minecraft.func_71410_x().func_175599_af().func_229110_a_(itemStack, ItemCameraTransforms.TransformType.FIXED, combinedLightIn, combinedOverlayIn, matrixStackIn, bufferIn);
						matrixStackIn.func_227865_b_();
					//If item is not a block, we will render it per 16 items
					} else
					{
						matrixStackIn.func_227860_a_();
							//Rendered items are rendered per 16 items in amount
							int stackAmount = (itemStack.func_190916_E()/16);
							for(int i = 0; i <= stackAmount; i++)
							{
								matrixStackIn.func_227861_a_(0, 0, -0.065D);
								matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(-45f));
								Minecraft.func_71410_x().func_175599_af().func_229110_a_(itemStack, ItemCameraTransforms.TransformType.FIXED, combinedLightIn, combinedOverlayIn, matrixStackIn, bufferIn);
							}
						matrixStackIn.func_227865_b_();
					}
				}
				// 0.52359877559 is pi/6, so consecutive result slots sit 30 degrees apart along
				// the arc.
				offset += 0.52359877559D;
			}
		matrixStackIn.func_227865_b_();
	}
}
