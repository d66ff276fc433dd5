// Stand-in for Minecraft's net.minecraft.client.gui.widget.Widget: a box with a message that tracks hover and
// takes left clicks while active and visible; drawing does nothing.
package net.minecraft.client.gui.widget;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.IGuiEventListener;
import net.minecraft.client.gui.IRenderable;
import net.minecraft.util.text.ITextComponent;

/**
 * Unlike the game's Widget, mouse releases and drags fall to the interface defaults and return
 * false, where the game's returns true for the left button and calls its release and drag hooks;
 * there is no keyboard focus and no hover narration.
 */
public abstract class Widget extends AbstractGui implements IRenderable, IGuiEventListener {
    public int field_230690_l_;
    public int field_230691_m_;
    public int field_230688_j_;
    public int field_230689_k_;
    private ITextComponent message;
    protected boolean field_230692_n_;
    public boolean field_230693_o_ = true;
    public boolean field_230694_p_ = true;
    public float field_230695_q_ = 1.0F;

    public Widget(int x, int y, int width, int height, ITextComponent message) {
        this.field_230690_l_ = x;
        this.field_230691_m_ = y;
        this.field_230688_j_ = width;
        this.field_230689_k_ = height;
        this.message = message;
    }

    /** render: updates the hover flag from the mouse, then renderButton. */
    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        if (this.field_230694_p_) {
            this.field_230692_n_ = this.isInside(mouseX, mouseY);
            this.func_230431_b_(matrixStack, mouseX, mouseY, partialTicks);
        }
    }

    public void func_230431_b_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) { }

    /** getYImage: 0 inactive, 1 active, 2 active and hovered. */
    protected int func_230989_a_(boolean hovered) {
        return !this.field_230693_o_ ? 0 : hovered ? 2 : 1;
    }

    /**
     * The game's isHovered is also true while the widget holds keyboard focus; here it is the
     * mouse hover flag alone.
     */
    public boolean func_230449_g_() { return this.field_230692_n_; }

    public void func_230982_a_(double mouseX, double mouseY) { }

    @Override
    public boolean func_231044_a_(double mouseX, double mouseY, int button) {
        if (this.field_230693_o_ && this.field_230694_p_ && this.func_230987_a_(button) && this.func_230992_c_(mouseX, mouseY)) {
            this.func_230988_a_(Minecraft.func_71410_x().func_147118_V());
            this.func_230982_a_(mouseX, mouseY);
            return true;
        }
        return false;
    }

    protected boolean func_230987_a_(int button) { return button == 0; }

    protected boolean func_230992_c_(double mouseX, double mouseY) {
        return this.field_230693_o_ && this.field_230694_p_ && this.isInside(mouseX, mouseY);
    }

    @Override
    public boolean func_231047_b_(double mouseX, double mouseY) { return this.func_230992_c_(mouseX, mouseY); }

    private boolean isInside(double mouseX, double mouseY) {
        return mouseX >= this.field_230690_l_ && mouseY >= this.field_230691_m_ && mouseX < this.field_230690_l_ + this.field_230688_j_ && mouseY < this.field_230691_m_ + this.field_230689_k_;
    }

    /** playDownSound: sound does nothing. */
    public void func_230988_a_(SoundHandler soundHandler) { }

    public ITextComponent func_230458_i_() { return this.message; }

    public void func_238482_a_(ITextComponent message) { this.message = message; }

    public int func_230998_h_() { return this.field_230688_j_; }

    public void func_230991_b_(int width) { this.field_230688_j_ = width; }

    public int func_238483_d_() { return this.field_230689_k_; }

    public void func_230986_a_(float alpha) { this.field_230695_q_ = alpha; }

    /** Forge: white while active, grey otherwise. */
    public int getFGColor() { return this.field_230693_o_ ? 0xFFFFFF : 0xA0A0A0; }
}
