// Stand-in for Minecraft's net.minecraft.client.renderer.ItemRenderer: plain, it bakes and draws no item. Drawing a
// stack that is not empty takes a buffer from the given source, under a render type named by the item.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.renderer.model.IBakedModel;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemRenderer {
    public float field_77023_b;

    /** renderItem */
    public void func_229110_a_(ItemStack stack, ItemCameraTransforms.TransformType transformType, int light, int overlay, MatrixStack matrixStack, IRenderTypeBuffer buffer) {
        if (!stack.func_190926_b()) buffer.getBuffer(new RenderType("item[" + stack.func_77973_b() + "]") { });
    }

    public IBakedModel func_184393_a(ItemStack itemStack, World world, LivingEntity livingEntity) { return null; }
    public void func_229111_a_(ItemStack itemStack, ItemCameraTransforms.TransformType transformType, boolean leftHand, MatrixStack matrixStack, IRenderTypeBuffer buffer, int combinedLight, int combinedOverlay, IBakedModel model) {  }
}
