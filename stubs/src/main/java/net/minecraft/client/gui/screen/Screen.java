// Stand-in for Minecraft's net.minecraft.client.gui.screen.Screen: init from Minecraft, buttons and children, and
// mouse/key dispatch to the children (the clicked one takes focus and drags); drawing does nothing.
package net.minecraft.client.gui.screen;

import com.mojang.blaze3d.matrix.MatrixStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FocusableGui;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.IGuiEventListener;
import net.minecraft.client.gui.IRenderable;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.util.text.ITextComponent;

/**
 * Unlike Forge's Screen, init posts no pre or post init GUI event, so the widget reset and init()
 * always run.
 */
public abstract class Screen extends FocusableGui implements IRenderable {
    public final ITextComponent field_230704_d_;
    public final List<IGuiEventListener> field_230705_e_ = new ArrayList<>();
    public final List<Widget> field_230710_m_ = new ArrayList<>();
    public Minecraft field_230706_i_;
    public ItemRenderer field_230707_j_;
    public FontRenderer field_230712_o_;
    public int field_230708_k_;
    public int field_230709_l_;
    private IGuiEventListener focused;
    private boolean dragging;

    protected Screen(ITextComponent title) {
        this.field_230704_d_ = title;
    }

    /** init(Minecraft, width, height): called when the screen is shown; clears the widgets and runs init(). */
    public void func_231158_b_(Minecraft minecraft, int width, int height) {
        this.field_230706_i_ = minecraft;
        this.field_230707_j_ = minecraft.func_175599_af();
        this.field_230712_o_ = minecraft.field_71466_p;
        this.field_230708_k_ = width;
        this.field_230709_l_ = height;
        this.field_230710_m_.clear();
        this.field_230705_e_.clear();
        this.focused = null;
        this.func_231160_c_();
    }

    protected void func_231160_c_() { }

    protected <T extends Widget> T func_230480_a_(T button) {
        this.field_230710_m_.add(button);
        this.field_230705_e_.add(button);
        return button;
    }

    public void func_231023_e_() { }

    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        for (int i = 0; i < this.field_230710_m_.size(); ++i) {
            this.field_230710_m_.get(i).func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
        }
    }

    public void func_230446_a_(MatrixStack matrixStack) { }

    public void func_238652_a_(MatrixStack matrixStack, ITextComponent text, int mouseX, int mouseY) { }

    /** Forge's getMinecraft. */
    public Minecraft getMinecraft() { return this.field_230706_i_; }

    /** closeScreen. */
    public void func_231175_as__() { this.field_230706_i_.func_147108_a(null); }

    /** onClose: called when another screen replaces this one. */
    public void func_231164_f_() { }

    @Override
    public boolean func_231044_a_(double mouseX, double mouseY, int button) {
        for (IGuiEventListener child : new ArrayList<>(this.field_230705_e_)) {
            if (child.func_231044_a_(mouseX, mouseY, button)) {
                this.focused = child;
                this.dragging = button == 0;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean func_231048_c_(double mouseX, double mouseY, int button) {
        this.dragging = false;
        IGuiEventListener child = this.childAt(mouseX, mouseY);
        return child != null && child.func_231048_c_(mouseX, mouseY, button);
    }

    @Override
    public boolean func_231045_a_(double mouseX, double mouseY, int button, double dragX, double dragY) {
        return this.focused != null && this.dragging && button == 0 && this.focused.func_231045_a_(mouseX, mouseY, button, dragX, dragY);
    }

    @Override
    public boolean func_231043_a_(double mouseX, double mouseY, double delta) {
        IGuiEventListener child = this.childAt(mouseX, mouseY);
        return child != null && child.func_231043_a_(mouseX, mouseY, delta);
    }

    /** keyPressed: escape (256) closes the screen, other keys go to the focused child. */
    @Override
    public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
        // Escape always closes here, where the game's Screen first asks shouldCloseOnEsc and uses
        // Tab (258) to move focus between children; here Tab goes to the focused child.
        if (keyCode == 256) {
            this.func_231175_as__();
            return true;
        }
        return this.focused != null && this.focused.func_231046_a_(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean func_223281_a_(int keyCode, int scanCode, int modifiers) {
        return this.focused != null && this.focused.func_223281_a_(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean func_231042_a_(char typedChar, int modifiers) {
        return this.focused != null && this.focused.func_231042_a_(typedChar, modifiers);
    }

    private IGuiEventListener childAt(double mouseX, double mouseY) {
        for (IGuiEventListener child : this.field_230705_e_) {
            if (child.func_231047_b_(mouseX, mouseY)) {
                return child;
            }
        }
        return null;
    }
}
