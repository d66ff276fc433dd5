// Stand-in for Minecraft's net.minecraft.client.renderer.ItemRenderer: plain, it bakes and draws no item.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.renderer.model.IBakedModel;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemRenderer {
    public ItemRenderer() { }
    public float field_77023_b;
    public void func_229110_a_(ItemStack a0, ItemCameraTransforms.TransformType a1, int a2, int a3, MatrixStack a4, IRenderTypeBuffer a5) {  }
    public IBakedModel func_184393_a(ItemStack a0, World a1, LivingEntity a2) { return null; }
    public void func_229111_a_(ItemStack a0, ItemCameraTransforms.TransformType a1, boolean a2, MatrixStack a3, IRenderTypeBuffer a4, int a5, int a6, IBakedModel a7) {  }
}
