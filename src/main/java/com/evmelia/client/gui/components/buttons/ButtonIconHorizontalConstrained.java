/*
 * Horizontal-only form of the constrained icon. It renders only when screen.isInsideArea accepts
 * its untrimmed rectangle, and it trims the draw by four cuts from the IScreenConstrainedIcon
 * adjustment methods. Those cuts are refreshed whenever the position changes through the
 * overridden setters. Hover and each overridden input method are gated on isInsideConstraint,
 * which the owner sets through setInsideConstraint; it starts false.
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

/**
 * Simple {@link ButtonBase} to display an icon in the screen.
 * Defined by a {@link ResourceLocation}.
 * The texture gets constrained by an {@link IScreenConstraint} object.
 */
@OnlyIn(Dist.CLIENT)
public class ButtonIconHorizontalConstrained extends ButtonIconHorizontal implements IScreenConstrainedIcon {
    // Parameters to set up the texture.
    /**
     * {@link IScreenConstraint} to adjust the screen space.
     */
    private final IScreenConstraint screen;
    /**
     * If the mouse is inside the constrained area.
     */
    private boolean isInsideConstraint;
    /**
     * {@link IScreenConstrainedIcon#getAjustmentLeft(int, int, int)}.
     */
    protected int textureCutLeft;
    /**
     * {@link IScreenConstrainedIcon#getAjustmentRight(int, int, int)}.
     */
    protected int textureCutRight;
    /**
     * {@link IScreenConstrainedIcon#getAjustmentTop(int, int, int)}.
     */
    protected int textureCutTop;
    /**
     * {@link IScreenConstrainedIcon#getAjustmentBottom(int, int, int)}.
     */
    protected int textureCutBottom;

    /**
     * The cut updates run after screen is assigned because they read its constraint values; moving
     * them above that line would dereference a null screen.
     */
    public ButtonIconHorizontalConstrained(final IScreenConstraint screen,
                                           final ITextComponent name, final int posX, final int posY,
                                           final int texturePosX, final int texturePosY,
                                           final int width, final int height,
                                           final ResourceLocation resourceLocation) {
        super(name, posX, posY, texturePosX, texturePosY, width, height, resourceLocation);
        this.screen = screen;
        this.updateTextureCutX();
        this.updateTextureCutY();
    }

    public ButtonIconHorizontalConstrained(final IScreenConstraint screen,
                                           final int posX, final int posY, final int texturePosX,
                                           final int texturePosY, final int width, final int height,
                                           final ResourceLocation resourceLocation) {
        // Passes an empty StringTextComponent as the name.
        this(screen, new StringTextComponent(""), posX, posY, texturePosX, texturePosY, width, height, resourceLocation);
    }

    /**
     * Does not call super. The trimmed draw shifts the screen and texture origins by
     * textureCutLeft and textureCutTop and shrinks each side by both cuts. Example:
     * field_230688_j_ 16, left cut 4, right cut 0 and state 2 draw 12 columns from textureX + 32 +
     * 4.
     */
    @Override
    public void func_230431_b_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        // When this returns false, nothing in the body runs, so neither the render state nor the
        // texture binding is touched for that frame.
        if (this.screen.isInsideArea(this.field_230690_l_, this.field_230691_m_, this.field_230688_j_, this.field_230689_k_)) {
            // Sets color.
            RenderSystem.color4f(1.0F, 1.0F, 1.0F, this.field_230695_q_);
            // Enables blend and alpha.
            RenderSystem.enableBlend();
            RenderSystem.defaultBlendFunc();
            RenderSystem.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
            //Sets the texture.
            Minecraft.func_71410_x().func_110434_K().func_110577_a(this.resourceLocation);
            //Renders the button texture
            this.func_238474_b_(matrixStack, this.field_230690_l_ + this.textureCutLeft, this.field_230691_m_ + this.textureCutTop,
                    this.textureX + this.getState() * this.field_230688_j_ + this.textureCutLeft, this.textureY + this.textureCutTop,
                    this.field_230688_j_ - this.textureCutLeft - this.textureCutRight, this.field_230689_k_ - this.textureCutTop - this.textureCutBottom);
        }
    }

    /**
     * Sets if the mouse is hovering the constrained area.
     * If it's not the button will be canceled.
     * @param isInside If is inside the constrained area.
     */
    public void setInsideConstraint(boolean isInside) {
        // Nothing else in this class changes the flag, so input stays blocked until the owning
        // screen calls this with true.
        this.isInsideConstraint = isInside;
    }

    /**
     * Gets if the mouse is hovering the constrained area.
     * @return Is the button hit box inside the area.
     */
    public boolean getInsideConstraint() {
        return this.isInsideConstraint;
    }

    @Override
    public boolean func_230449_g_() {
        // Short-circuits past the inherited check. Because getState calls this override, the
        // button shows its non-hovered frame while outside the constraint.
        return this.isInsideConstraint && super.func_230449_g_();
    }

    @Override
    public boolean func_231044_a_(double mouseX, double mouseY, int buttonPressed) {
        // Each of the following overrides returns false without calling super while
        // isInsideConstraint is false, so none of the inherited handling runs.
        return this.isInsideConstraint && super.func_231044_a_(mouseX, mouseY, buttonPressed);
    }

    @Override
    public boolean func_231048_c_(double mouseX, double mouseY, int buttonReleased) {
        return this.isInsideConstraint && super.func_231048_c_(mouseX, mouseY, buttonReleased);
    }

    @Override
    public boolean func_231045_a_(double mouseX, double mouseY, int buttonHeld, double dragX, double dragY) {
        return this.isInsideConstraint && super.func_231045_a_(mouseX, mouseY, buttonHeld, dragX, dragY);
    }

    @Override
    public boolean func_231043_a_(double mouseX, double mouseY, double scroll) {
        return this.isInsideConstraint && super.func_231043_a_(mouseX, mouseY, scroll);
    }

    @Override
    public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
        return this.isInsideConstraint && super.func_231046_a_(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean func_223281_a_(int keyCode, int scanCode, int modifiers) {
        return this.isInsideConstraint && super.func_223281_a_(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean func_231042_a_(char typedChar, int modifiers) {
        return this.isInsideConstraint && super.func_231042_a_(typedChar, modifiers);
    }

    @Override
    public boolean func_231049_c__(boolean isFocused) {
        // Outside the constraint this returns false for any isFocused value.
        return this.isInsideConstraint && super.func_231049_c__(isFocused);
    }

    @Override
    public boolean func_231047_b_(double mouseX, double mouseY) {
        // Outside the constraint this returns false for any coordinates.
        return this.isInsideConstraint && super.func_231047_b_(mouseX, mouseY);
    }

    private void updateTextureCutX() {
        // Reads the screen's right and left values when called, so later changes to them take
        // effect only on the next position change.
        this.textureCutRight = getAjustmentRight(this.field_230690_l_, this.field_230688_j_, this.screen.guiRightConstraint());
        this.textureCutLeft = getAjustmentLeft(this.field_230690_l_, this.field_230688_j_, this.screen.guiLeftConstraint());
    }

    private void updateTextureCutY() {
        // Recomputes the top and bottom cuts from field_230691_m_, field_230689_k_ and the
        // screen's values; the overridden y setters call it.
        this.textureCutTop = getAjustmentTop(this.field_230691_m_, this.field_230689_k_, this.screen.guiTopConstraint());
        this.textureCutBottom = getAjustmentBottom(this.field_230691_m_, this.field_230689_k_, this.screen.guiBottomConstraint());
    }

    @Override
    public void setX(int posX) {
        // super runs first so the cuts are computed from the new x, not the old one.
        super.setX(posX);
        this.updateTextureCutX();
    }

    @Override
    public void setY(int posY) {
        super.setY(posY);
        this.updateTextureCutY();
    }

    @Override
    public void addX(int dx) {
        // Relative moves keep the same order, updating the position before recomputing the cuts.
        super.addX(dx);
        this.updateTextureCutX();
    }

    @Override
    public void addY(int dy) {
        super.addY(dy);
        this.updateTextureCutY();
    }
}
