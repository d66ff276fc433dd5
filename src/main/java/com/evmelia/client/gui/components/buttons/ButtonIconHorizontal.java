/*
 * Fixes the layout to horizontal, so state frames lie side by side and the render override draws
 * only that case, with no direction check. The source x is textureX plus getState() times
 * field_230688_j_, and textureY stays unchanged. A sheet holding the three states of a 20-wide
 * button therefore spans 60 texture columns.
 */
package com.evmelia.client.gui.components.buttons;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Simple {@link ButtonBase} to display an icon in the screen.
 * Defined by a {@link ResourceLocation}.
 */
@OnlyIn(Dist.CLIENT)
public class ButtonIconHorizontal extends ButtonIcon {
    /**
     * Always passes ButtonDirection.HORIZONTAL, so getButtonDirection reports horizontal for every
     * instance.
     */
    public ButtonIconHorizontal(final ITextComponent name, final int posX, final int posY,
                                final int texturePosX, final int texturePosY,
                                final int width, final int height,
                                final ResourceLocation resourceLocation) {
        super(name, posX, posY, texturePosX, texturePosY, width, height, ButtonDirection.HORIZONTAL, resourceLocation);
    }

    public ButtonIconHorizontal(final int posX, final int posY,
                                final int texturePosX, final int texturePosY,
                                final int width, final int height,
                                final ResourceLocation resourceLocation) {
        // Passes an empty StringTextComponent as the name.
        this(new StringTextComponent(""), posX, posY, texturePosX, texturePosY, width, height, resourceLocation);
    }

    /**
     * Does not call super; it repeats the setup and then always uses the horizontal offset.
     * Example: textureX 100 and field_230688_j_ 16 read from x 100 when the state is 0, 116 when
     * it is 1 and 132 when it is 2.
     */
    @Override
    public void func_230431_b_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        // Sets color.
        RenderSystem.color4f(1.0F, 1.0F, 1.0F, this.field_230695_q_);
        // Enables blend and alpha.
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
        //Sets the texture.
        Minecraft.func_71410_x().func_110434_K().func_110577_a(this.resourceLocation);
        //Renders the button texture
        this.func_238474_b_(matrixStack, this.field_230690_l_, this.field_230691_m_, this.textureX + this.getState() * this.field_230688_j_,
                this.textureY, this.field_230688_j_, this.field_230689_k_);
    }
}
