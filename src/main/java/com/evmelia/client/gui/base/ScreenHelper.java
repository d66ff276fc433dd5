/*
 * Static client-side drawing helpers for GUI screens: textured quads, plain, shadowed and centered
 * text, the player inventory label, ARGB color packing and unpacking, and one-off 3D draws of a
 * living entity or an item stack. The shorter overloads fill in defaults (a 256 by 256 texture,
 * full alpha, DEFAULT_CONTAINER_STRING_COLOR, an x of 8) and forward to the fullest variant. Each
 * of the two 3D methods pushes a RenderSystem matrix and builds a fresh MatrixStack. It draws
 * through the buffer source from func_71410_x().func_228019_au_().func_228487_b_(), flushes that
 * buffer with func_228461_a_ and pops the matrix again.
 */
package com.evmelia.client.gui.base;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.model.IBakedModel;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Quaternion;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ScreenHelper {

    /**
     * Color used by every text overload below that takes no color argument.
     */
    public static final int DEFAULT_CONTAINER_STRING_COLOR = 4210752;
    public static final int DEFAULT_FONT_HEIGHT_NO_SHADOW = 8;
    /**
     * Derived as 8 + 1, so 9.
     */
    public static final int DEFAULT_FONT_HEIGHT_SHADOW = DEFAULT_FONT_HEIGHT_NO_SHADOW + 1;

    /**
     * Sets the RenderSystem color to white with the given alpha, so an alpha below 1 fades the
     * quad, and nothing here resets that color afterwards. The texture is passed to func_110577_a
     * on minecraft.func_110434_K(), and then func_238463_a_ draws the width by height region
     * starting at textureX, textureY of a textureSizeX by textureSizeY sheet.
     */
    public static void renderTexture(Minecraft minecraft, MatrixStack matrixStack, int x, int y, int textureX, int textureY, int width, int height, int textureSizeX, int textureSizeY, float alpha, ResourceLocation texture) {
        RenderSystem.color4f(1.0f, 1.0f, 1.0f, alpha);
        minecraft.func_110434_K().func_110577_a(texture);
        AbstractGui.func_238463_a_(matrixStack, x, y, textureX, textureY, width, height, textureSizeX, textureSizeY);
    }

    /**
     * Assumes a 256 by 256 sheet.
     */
    public static void renderTexture(Minecraft minecraft, MatrixStack matrixStack, int x, int y, int textureX, int textureY, int width, int height, float alpha, ResourceLocation texture) {
        renderTexture(minecraft, matrixStack, x, y, textureX, textureY, width, height, 256, 256, alpha, texture);
    }

    /**
     * Assumes a 256 by 256 sheet and full alpha.
     */
    public static void renderTexture(Minecraft minecraft, MatrixStack matrixStack, int x, int y, int textureX, int textureY, int width, int height, ResourceLocation texture) {
        renderTexture(minecraft, matrixStack, x, y, textureX, textureY, width, height, 256, 256, 1.0f, texture);
    }

    public static void renderString(MatrixStack matrixStack, FontRenderer font, String text, float x, float y, int color) {
        font.func_238421_b_(matrixStack, text, x, y, color);
    }

    public static void renderString(MatrixStack matrixStack, FontRenderer font, String text, float x, float y) {
        renderString(matrixStack, font, text, x, y, DEFAULT_CONTAINER_STRING_COLOR);
    }

    public static void renderStringWithShadow(MatrixStack matrixStack, FontRenderer font, String text, float x, float y, int color) {
        font.func_238405_a_(matrixStack, text, x, y, color);
    }

    public static void renderStringWithShadow(MatrixStack matrixStack, FontRenderer font, String text, float x, float y) {
        renderStringWithShadow(matrixStack, font, text, x, y, DEFAULT_CONTAINER_STRING_COLOR);
    }

    /**
     * Shifts x left by half of func_78256_a(text). The int division truncates, so a width of 45
     * moves the text 22 units, not 22.5.
     */
    public static void renderCenteredString(MatrixStack matrixStack, FontRenderer font, String text, float x, float y, int color) {
        font.func_238421_b_(matrixStack, text, x - (font.func_78256_a(text) / 2), y, color);
    }

    public static void renderCenteredString(MatrixStack matrixStack, FontRenderer font, String text, float x, float y) {
        renderCenteredString(matrixStack, font, text, x, y, DEFAULT_CONTAINER_STRING_COLOR);
    }

    /**
     * Same centering as renderCenteredString, drawn with func_238405_a_ instead of func_238421_b_.
     */
    public static void renderCenteredStringWithShadow(MatrixStack matrixStack, FontRenderer font, String text, float x, float y, int color) {
        font.func_238405_a_(matrixStack, text, x - (font.func_78256_a(text) / 2), y, color);
    }

    public static void renderCenteredStringWithShadow(MatrixStack matrixStack, FontRenderer font, String text, float x, float y) {
        renderCenteredStringWithShadow(matrixStack, font, text, x, y, DEFAULT_CONTAINER_STRING_COLOR);
    }

    public static void renderPlayerInventoryString(MatrixStack matrixStack, FontRenderer font, PlayerInventory playerInventory, int x, int ySize) {
        // y is ySize - 96 + 2, so a ySize of 166 puts the text at 72. The text drawn is the string
        // form of playerInventory.func_145748_c_().
        font.func_238421_b_(matrixStack, playerInventory.func_145748_c_().getString(), x, ySize - 96 + 2, DEFAULT_CONTAINER_STRING_COLOR);
    }

    public static void renderPlayerInventoryString(MatrixStack matrixStack, FontRenderer font, PlayerInventory playerInventory, int ySize) {
        // Uses an x of 8.
        renderPlayerInventoryString(matrixStack, font, playerInventory, 8, ySize);
    }

    /**
     * Unpacks each byte into the range 0..1 and returns them in the order alpha, red, green, blue.
     * The & 255 drops the sign bits that >> copies in, so a negative int such as 0x80FF0000 still
     * gives a = 128/255 ≈ 0.502, r = 1, g = 0, b = 0.
     */
    public static float[] getColorARGBFromInt(int color) {
        float a = (color >> 24 & 255) / 255.0f; // Four Bytes Integer Decoding Process.
        float r = (color >> 16 & 255) / 255.0f; // Four Bytes Integer Decoding Process.
        float g = (color >> 8 & 255) / 255.0f; // Four Bytes Integer Decoding Process.
        float b = (color & 255) / 255.0f; // Four Bytes Integer Decoding Process.
        return new float[]{a, r, g, b};
    }

    /**
     * Inverse of getColorARGBFromInt for components in 0..255. Values outside that range are added
     * without masking and spill into the neighbouring byte. Example: (255, 255, 0, 0) gives
     * 0xFFFF0000, which is negative as a Java int.
     */
    public static int getColorIntFromARGB(int alpha, int red, int green, int blue) {
        return (alpha << 24) + (red << 16) + (green << 8) + blue;
    }

    /**
     * Overwrites livingEntity's rotation fields with yaw taken from lookX and pitch from -lookY
     * for a single render, then restores them from the saved locals.
     */
    public static void drawLivingEntityOnScreen(int posX, int posY, int scale, float lookX, float lookY, LivingEntity livingEntity) {
        // scale is divided by func_213302_cg() only when that value is at least 1, then truncated
        // to int. A scale of 30 with 1.8 gives 16; with 0.5 it stays 30.
        scale = (int) ((float) scale / (livingEntity.func_213302_cg() < 1.0f ? 1.0f : livingEntity.func_213302_cg()));
        RenderSystem.pushMatrix();
        // The RenderSystem matrix takes the screen position, a z of 1100 and a z flip. The local
        // MatrixStack adds its own z of 1000 and the scale, so both transforms apply to the draw.
        RenderSystem.translatef((float) posX, (float) posY, 1100.0f);
        RenderSystem.scalef(1.0F, 1.0F, -1.0F);
        MatrixStack matrixStack = new MatrixStack();
        matrixStack.func_227861_a_(0.0D, 0.0D, 1000.0D);
        matrixStack.func_227862_a_((float) scale, (float) scale, (float) scale);
        // 180 degrees about field_229183_f_, combined below with a tilt of lookY * 20 degrees
        // about field_229179_b_; a lookY of 1 tilts by 20 degrees.
        Quaternion rotationLook = Vector3f.field_229183_f_.func_229187_a_(180.0F);
        Quaternion placement = Vector3f.field_229179_b_.func_229187_a_(lookY * 20.0F);
        // placement is folded into rotationLook here, before placement.func_195892_e() changes it.
        rotationLook.func_195890_a(placement);
        matrixStack.func_227863_a_(rotationLook);
        // Saves all eight fields that are overwritten below. The entity passed in is the live
        // object, so without the restore at the end these values would stay changed after the
        // draw.
        float prevRenderYawOffset = livingEntity.field_70760_ar;
        float renderYawOffset = livingEntity.field_70761_aq;
        float prevRotationYaw = livingEntity.field_70126_B;
        float rotationYaw = livingEntity.field_70177_z;
        float prevRotationPitch = livingEntity.field_70127_C;
        float rotationPitch = livingEntity.field_70125_A;
        float prevRotationYawHead = livingEntity.field_70758_at;
        float rotationYawHead = livingEntity.field_70759_as;
        livingEntity.field_70760_ar = lookX;
        livingEntity.field_70761_aq = lookX;
        livingEntity.field_70126_B = lookX;
        livingEntity.field_70177_z = lookX;
        livingEntity.field_70127_C = -lookY;
        livingEntity.field_70125_A = -lookY;
        // Both head fields copy field_70177_z, so these lines must stay after the assignment that
        // sets it to lookX.
        livingEntity.field_70758_at = livingEntity.field_70177_z;
        livingEntity.field_70759_as = livingEntity.field_70177_z;
        EntityRendererManager entityRenderer = Minecraft.func_71410_x().func_175598_ae();
        // The quaternion changed here is the one func_229089_a_ receives.
        placement.func_195892_e();
        entityRenderer.func_229089_a_(placement);
        // Switched off only for this draw and switched back on by func_178633_a(true) after it.
        entityRenderer.func_178633_a(false);
        IRenderTypeBuffer.Impl bufferSource = Minecraft.func_71410_x().func_228019_au_().func_228487_b_();
        // Drawn at the MatrixStack origin with partial tick 1.0 and the constant 15728880 as the
        // last argument; func_228461_a_ flushes the buffer before the flag is switched back on.
        entityRenderer.func_229084_a_(livingEntity, 0.0D, 0.0D, 0.0D, 0.0F, 1.0F, matrixStack, bufferSource, 15728880);
        bufferSource.func_228461_a_();
        entityRenderer.func_178633_a(true);
        // Resetting Rotation Angles to their Original Value.
        livingEntity.field_70760_ar = prevRenderYawOffset;
        livingEntity.field_70761_aq = renderYawOffset;
        livingEntity.field_70126_B = prevRotationYaw;
        livingEntity.field_70177_z = rotationYaw;
        livingEntity.field_70127_C = prevRotationPitch;
        livingEntity.field_70125_A = rotationPitch;
        livingEntity.field_70758_at = prevRotationYawHead;
        livingEntity.field_70759_as = rotationYawHead;
        // Balances the pushMatrix near the top.
        RenderSystem.popMatrix();
    }

    /**
     * Draws itemStack's model, looked up by func_184393_a with no world or entity, at posX, posY
     * and scaled by scale. Blend, alpha test, rescale normal and depth test are switched on, then
     * switched off again at the end whatever their earlier state, and the RenderSystem color is
     * left white.
     */
    public static void drawItemStackOnScreen(Screen screen, ItemRenderer itemRenderer, ItemStack itemStack, int posX, int posY, float scale) {
        IBakedModel bakedModel = itemRenderer.func_184393_a(itemStack, (World) null, (LivingEntity) null);
        RenderSystem.pushMatrix();
        RenderSystem.enableDepthTest();
        RenderSystem.enableRescaleNormal();
        RenderSystem.enableAlphaTest();
        RenderSystem.defaultAlphaFunc();
        RenderSystem.enableBlend();
        RenderSystem.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
        RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
        // y moves by 8 - scale / 2, so posY 40 stays at 40 with a scale of 16 and becomes 32 with
        // a scale of 32. z is 100 plus itemRenderer.field_77023_b.
        RenderSystem.translatef((float) posX, (float) posY + 8.f - (scale / 2.f), 100.0F + itemRenderer.field_77023_b);
        // The y flip comes before the scale, both on the RenderSystem matrix. The MatrixStack
        // passed to func_229111_a_ is a fresh identity stack.
        RenderSystem.scalef(1.0F, -1.0F, 1.0F);
        RenderSystem.scalef(scale, scale, scale);
        MatrixStack matrixstack = new MatrixStack();
        IRenderTypeBuffer.Impl bufferSource = Minecraft.func_71410_x().func_228019_au_().func_228487_b_();
        itemRenderer.func_229111_a_(itemStack, ItemCameraTransforms.TransformType.NONE, false, matrixstack, bufferSource, 15728880, OverlayTexture.field_229196_a_, bakedModel);
        bufferSource.func_228461_a_();
        // Disables in the reverse order of enabling, then pops.
        RenderSystem.disableBlend();
        RenderSystem.disableAlphaTest();
        RenderSystem.disableRescaleNormal();
        RenderSystem.disableDepthTest();
        RenderSystem.popMatrix();
    }
}
