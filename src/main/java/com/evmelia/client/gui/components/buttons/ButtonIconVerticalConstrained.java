/*
 * Draws a vertically stacked icon button clipped to the bounds of an IScreenConstraint, and
 * refuses input unless it is flagged as inside that constraint. The getAjustment helpers derive
 * the four textureCut values from the button's position and size against the constraint's bounds,
 * first in the constructor and again whenever a position setter runs. Rendering is skipped when
 * screen.isInsideArea rejects the button's rectangle; otherwise only the uncut part of the current
 * state's frame is blitted. The input flag is independent of the cuts and is set from outside
 * through setInsideConstraint.
 */
package com.evmelia.client.gui.components.buttons;

import com.evmelia.client.gui.base.IScreenConstrainedIcon;
import com.evmelia.client.gui.base.IScreenConstraint;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ButtonIconVerticalConstrained extends ButtonIconVertical implements IScreenConstrainedIcon {

    /**
     * Supplies the four bounds read when computing the cuts, and the area test used before
     * drawing.
     */
    private final IScreenConstraint screen;

    /**
     * Starts false, so every gated input method below returns false until
     * setInsideConstraint(true) is called.
     */
    private boolean isInsideConstraint;

    /**
     * Pixels trimmed from each edge of the drawn region; only the constructor and the setX, setY,
     * addX and addY overrides recompute them.
     */
    protected int textureCutLeft;
    protected int textureCutRight;
    protected int textureCutTop;
    protected int textureCutBottom;

    public ButtonIconVerticalConstrained(IScreenConstraint screen, ITextComponent text, int x, int y, int textureX, int textureY, int textureWidth, int textureHeight, ResourceLocation textureResource) {

        super(text, x, y, textureX, textureY, textureWidth, textureHeight, textureResource);

        // Must be assigned before the cut updates below, since both read the constraint's bounds
        // from this field.
        this.screen = screen;

        this.updateTextureCutX();
        this.updateTextureCutY();

    }

    public ButtonIconVerticalConstrained(IScreenConstraint screen, int x, int y, int textureX, int textureY, int textureWidth, int textureHeight, ResourceLocation textureResource) {

        this(screen, new StringTextComponent(""), x, y, textureX, textureY, textureWidth, textureHeight, textureResource);

    }

    @Override
    public void func_230431_b_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {

        // Nothing is drawn at all when the constraint rejects the button's rectangle.
        if (screen.isInsideArea(this.field_230690_l_, this.field_230691_m_, this.field_230688_j_, this.field_230689_k_)) {

            RenderSystem.color4f(1.0F, 1.0F, 1.0F, this.field_230695_q_);

            RenderSystem.enableBlend();
            RenderSystem.defaultBlendFunc();
            RenderSystem.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);

            // The source y picks the frame for getState() from a vertical strip of frames that are
            // each field_230689_k_ tall, then adds the top cut; for example, state 2 with frame
            // height 20 and a top cut of 5 reads from textureY + 45. The drawn width and height
            // shrink by the cuts on both sides.
            Minecraft.func_71410_x().func_110434_K().func_110577_a(this.resourceLocation);

            // Only the part of the texture inside the screen's constraint area is drawn
            this.func_238474_b_(matrixStack, this.field_230690_l_ + textureCutLeft, this.field_230691_m_ + textureCutTop, this.textureX + textureCutLeft, this.textureY + this.getState() * this.field_230689_k_ + textureCutTop, this.field_230688_j_ - textureCutLeft - textureCutRight, this.field_230689_k_ - textureCutTop - textureCutBottom);

        }

    }

    public void setInsideConstraint(boolean isInsideConstraint) {

        this.isInsideConstraint = isInsideConstraint;

    }

    public boolean getInsideConstraint() {

        return this.isInsideConstraint;

    }

    @Override
    public boolean func_230449_g_() {

        // The && short-circuits, so when the flag is false the superclass method is never called
        // and its side effects are skipped; every input override below follows the same pattern.
        return this.isInsideConstraint && super.func_230449_g_();

    }

    @Override
    public boolean func_231044_a_(double mouseX, double mouseY, int key) {

        return this.isInsideConstraint && super.func_231044_a_(mouseX, mouseY, key);

    }

    @Override
    public boolean func_231048_c_(double mouseX, double mouseY, int key) {

        return this.isInsideConstraint && super.func_231048_c_(mouseX, mouseY, key);

    }

    @Override
    public boolean func_231045_a_(double mouseX, double mouseY, int key, double dragX, double dragY) {

        return this.isInsideConstraint && super.func_231045_a_(mouseX, mouseY, key, dragX, dragY);

    }

    @Override
    public boolean func_231043_a_(double mouseX, double mouseY, double amountScrolled) {

        return this.isInsideConstraint && super.func_231043_a_(mouseX, mouseY, amountScrolled);

    }

    @Override
    public boolean func_231046_a_(int key, int scanCode, int mods) {

        return this.isInsideConstraint && super.func_231046_a_(key, scanCode, mods);

    }

    @Override
    public boolean func_223281_a_(int key, int scanCode, int mods) {

        return this.isInsideConstraint && super.func_223281_a_(key, scanCode, mods);

    }

    @Override
    public boolean func_231042_a_(char character, int modifiers) {

        return this.isInsideConstraint && super.func_231042_a_(character, modifiers);

    }

    @Override
    public boolean func_231049_c__(boolean focus) {

        return this.isInsideConstraint && super.func_231049_c__(focus);

    }

    @Override
    public boolean func_231047_b_(double mouseX, double mouseY) {

        return this.isInsideConstraint && super.func_231047_b_(mouseX, mouseY);

    }

    private void updateTextureCutX() {

        // Only the horizontal cuts depend on field_230690_l_ and field_230688_j_, so a horizontal
        // move refreshes just these two and a vertical move refreshes just the other two.
        this.textureCutRight = this.getAjustmentRight(this.field_230690_l_, this.field_230688_j_, screen.guiRightConstraint());

        this.textureCutLeft = this.getAjustmentLeft(this.field_230690_l_, this.field_230688_j_, screen.guiLeftConstraint());

    }

    private void updateTextureCutY() {

        this.textureCutTop = this.getAjustmentTop(this.field_230691_m_, this.field_230689_k_, screen.guiTopConstraint());

        this.textureCutBottom = this.getAjustmentBottom(this.field_230691_m_, this.field_230689_k_, screen.guiBottomConstraint());

    }

    /**
     * The cuts are recomputed after super so they use the new position; the other three setters
     * follow the same order.
     */
    @Override
    public void setX(int x) {

        super.setX(x);

        this.updateTextureCutX();

    }

    @Override
    public void setY(int y) {

        super.setY(y);

        this.updateTextureCutY();

    }

    @Override
    public void addX(int dx) {

        super.addX(dx);

        this.updateTextureCutX();

    }

    @Override
    public void addY(int dy) {

        super.addY(dy);

        this.updateTextureCutY();

    }

}
