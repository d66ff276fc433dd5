/*
 * Draws a button's message as text inside its box, with left, centered or right alignment and an
 * optional shadow. func_230431_b_ sets up blending with field_230695_q_ as alpha. It then hands
 * ScreenHelper the string, the positions from getRenderStringX and getRenderStringY, and the value
 * of getColor. Subclasses change the text color by overriding getColor, which the render path
 * calls on every draw.
 */
package com.evmelia.client.gui.components.buttons;

import com.evmelia.client.gui.base.ScreenHelper;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ButtonString extends ButtonBase {

    private final StringAlignment stringAlignment;
    private final boolean renderShadow;

    public ButtonString(ITextComponent message, int x, int y, int width, int height, boolean renderStringWithShadow, StringAlignment stringAlignment) {

        super(x, y, width, height, message);

        this.stringAlignment = stringAlignment;
        this.renderShadow = renderStringWithShadow;

    }

    /**
     * The shorter overloads fill in shadow true and CENTERED alignment wherever those are omitted.
     */
    public ButtonString(ITextComponent message, int x, int y, int width, int height, boolean renderStringWithShadow) {

        this(message, x, y, width, height, renderStringWithShadow, StringAlignment.CENTERED);

    }

    public ButtonString(ITextComponent message, int x, int y, int width, int height, StringAlignment stringAlignment) {

        this(message, x, y, width, height, true, stringAlignment);

    }

    public ButtonString(ITextComponent message, int x, int y, int width, int height) {

        this(message, x, y, width, height, true, StringAlignment.CENTERED);

    }

    @Override
    public void func_230431_b_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {

        RenderSystem.color4f(1.0F, 1.0F, 1.0F, this.field_230695_q_);

        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();

        RenderSystem.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);

        Minecraft minecraft = Minecraft.func_71410_x();

        // Both branches pass the same position and color; only the ScreenHelper routine differs.
        if (this.renderShadow) {

            ScreenHelper.renderStringWithShadow(matrixStack, minecraft.field_71466_p, this.getRenderString(), this.getRenderStringX(minecraft.field_71466_p), this.getRenderStringY(minecraft.field_71466_p), this.getColor());

        } else {

            ScreenHelper.renderString(matrixStack, minecraft.field_71466_p, this.getRenderString(), this.getRenderStringX(minecraft.field_71466_p), this.getRenderStringY(minecraft.field_71466_p), this.getColor());

        }

    }

    public String getRenderString() {

        return this.func_230458_i_().getString();

    }

    public float getRenderStringX(FontRenderer fontRenderer) {

        switch (this.stringAlignment) {

            case LEFT:
                return this.field_230690_l_;
            case CENTERED:
                // The integer division runs before widening to float, so an odd remainder is
                // dropped: a width of 101 and a text width of 40 give field_230690_l_ + 30. Text
                // wider than the box yields a negative offset and starts left of field_230690_l_.
                return this.field_230690_l_ + (this.field_230688_j_ - fontRenderer.func_78256_a(this.getRenderString())) / 2;
            case RIGHT:
                // Right-aligned text ends at field_230690_l_ + field_230688_j_; for a width of 100
                // and a text width of 40 it starts at field_230690_l_ + 60.
                return this.field_230690_l_ + this.field_230688_j_ - fontRenderer.func_78256_a(this.getRenderString());
            // Not reached with the three constants, but the switch needs it so that every path
            // returns a value.
            default:
                return this.field_230690_l_;

        }

    }

    public float getRenderStringY(FontRenderer fontRenderer) {

        // Centers one font line of height field_78288_b vertically using integer division; a box
        // height of 20 and a line height of 9 give field_230691_m_ + 5.
        return this.field_230691_m_ + (this.field_230689_k_ - this.getMessageHeight(fontRenderer)) / 2;

    }

    public int getColor() {

        // The alpha from field_230695_q_, scaled by 255 through func_76123_f, is shifted into bits
        // 24 to 31 and ORed with getFGColor, so any bits getFGColor already sets in that byte stay
        // set.
        return this.getFGColor() | MathHelper.func_76123_f(this.field_230695_q_ * 255.0F) << 24;

    }

    public StringAlignment getStringAlignment() {

        return this.stringAlignment;

    }

    public boolean shouldRenderShadow() {

        return this.renderShadow;

    }

    /**
     * The three width overloads differ only in where the font renderer comes from; this one uses
     * the running Minecraft instance, and the height overloads follow the same split.
     */
    public int getMessageWidth() {

        Minecraft minecraft = Minecraft.func_71410_x();

        return minecraft.field_71466_p.func_78256_a(this.func_230458_i_().getString());

    }

    public int getMessageWidth(FontRenderer fontRenderer) {

        return fontRenderer.func_78256_a(this.func_230458_i_().getString());

    }

    public int getMessageWidth(Minecraft minecraft) {

        return minecraft.field_71466_p.func_78256_a(this.func_230458_i_().getString());

    }

    public int getMessageHeight() {

        Minecraft minecraft = Minecraft.func_71410_x();

        return minecraft.field_71466_p.field_78288_b;

    }

    public int getMessageHeight(FontRenderer fontRenderer) {

        return fontRenderer.field_78288_b;

    }

    public int getMessageHeight(Minecraft minecraft) {

        return minecraft.field_71466_p.field_78288_b;

    }

    public enum StringAlignment {
        LEFT,
        CENTERED,
        RIGHT;
    }

}
