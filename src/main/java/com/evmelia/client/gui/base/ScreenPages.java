/*
 * Screen that shows one ScreenPage at a time out of a list filled by the subclass's registerPages.
 * setPage finds a page by id and reruns func_231160_c_, which clears the widget lists, calls the
 * page's init and narrates its title. Each input event is offered to the current page first, and
 * the Screen's own handler runs only if the page returns true. Drawing goes global background,
 * then the page, then global foreground. A shared alpha value can be stepped and pushed to every
 * widget to fade them.
 */
package com.evmelia.client.gui.base;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.IGuiEventListener;
import net.minecraft.client.gui.chat.NarratorChatListener;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.util.InputMappings;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public abstract class ScreenPages extends Screen {

    protected final List<ScreenPage<?>> pages;
    protected ScreenPage<?> page;
    private float alpha;

    public ScreenPages(ITextComponent title) {
        super(title);
        this.pages = new ArrayList<>();
        this.alpha = 1.0f;
        // Starts on the blank page, so page is never null, even if setPage is never called or only
        // gets unknown ids.
        this.page = new ScreenPageBlank(this);
        // Runs inside this constructor, before any subclass field initializers, so registerPages
        // sees those fields at their default values.
        this.registerPages();
    }

    public void setPage(int pageId) {
        // Takes the first registered page with a matching id. registerPage does not reject
        // duplicate ids, so any later page with the same id is never chosen here. An unknown id
        // leaves the page and the widgets untouched.
        for (ScreenPage<?> page : this.pages) {
            if (page.getPageId() == pageId) {
                this.page = page;
                this.func_231160_c_();
                return;
            }
        }
    }

    public void registerPage(ScreenPage<?> page) {
        this.pages.add(page);
    }

    public ScreenPage<?> getPage(int pageId) {
        for (ScreenPage<?> page : this.pages) {
            if (page.getPageId() == pageId) {
                return page;
            }
        }
        // Returns null for an unknown id, whereas setPage just ignores it.
        return null;
    }

    public ScreenPage<?> getPage() {
        return this.page;
    }

    @Override
    protected void func_231160_c_() {
        super.func_231160_c_();
        // Clearing after super leaves only widgets added afterwards, such as by page.init, so the
        // previous page's widgets are dropped.
        this.cleanComponents();
        this.page.init();
        this.narrate(this.page.getNarrationMessage());
    }

    protected void narrate(String message) {
        if (message != null && !message.isEmpty()) {
            NarratorChatListener.field_193643_a.func_216864_a(message);
        }
    }

    public void cleanComponents() {
        this.field_230705_e_.clear();
        this.field_230710_m_.clear();
    }

    @Override
    public void func_231023_e_() {
        super.func_231023_e_();
        // When func_70089_S returns false for field_71439_g, func_71053_j is called on it; the
        // page is still ticked afterwards.
        if (!this.field_230706_i_.field_71439_g.func_70089_S()) {
            this.field_230706_i_.field_71439_g.func_71053_j();
        }
        this.page.tick();
    }

    @Override
    public boolean func_231046_a_(int keyId, int scanCode, int modifiers) {
        InputMappings.Input input = InputMappings.func_197954_a(keyId, scanCode);
        // Escape or the inventory key closes the screen.
        if (keyId != 256 && !this.field_230706_i_.field_71474_y.field_151445_Q.isActiveAndMatches(input)) {
            // The && short-circuits, so a page returning false stops the Screen handler and the
            // result is false; the handlers below follow the same rule.
            return this.page.keyPressed(keyId, scanCode, modifiers) && super.func_231046_a_(keyId, scanCode, modifiers);
        } else {
            // Handled here, so the page never receives these keys.
            this.field_230706_i_.field_71439_g.func_71053_j();
            return true;
        }
    }

    @Override
    public boolean func_223281_a_(int keyCode, int scanCode, int modifiers) {
        return this.page.keyReleased(keyCode, scanCode, modifiers) && super.func_223281_a_(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean func_231042_a_(char typedChar, int modifiers) {
        return this.page.charTyped(typedChar, modifiers) && super.func_231042_a_(typedChar, modifiers);
    }

    @Override
    public void func_212927_b(double mouseX, double mouseY) {
        // Unlike the other events, mouse movement always reaches both super and the page.
        super.func_212927_b(mouseX, mouseY);
        this.page.mouseMoved(mouseX, mouseY);
    }

    @Override
    public boolean func_231044_a_(double mouseX, double mouseY, int mouseKey) {
        return this.page.mouseClicked(mouseX, mouseY, mouseKey) && super.func_231044_a_(mouseX, mouseY, mouseKey);
    }

    @Override
    public boolean func_231048_c_(double mouseX, double mouseY, int mouseKey) {
        return this.page.mouseReleased(mouseX, mouseY, mouseKey) && super.func_231048_c_(mouseX, mouseY, mouseKey);
    }

    @Override
    public boolean func_231045_a_(double mouseX, double mouseY, int mouseKey, double dx, double dy) {
        return this.page.mouseDragged(mouseX, mouseY, mouseKey, dx, dy) && super.func_231045_a_(mouseX, mouseY, mouseKey, dx, dy);
    }

    @Override
    public boolean func_231043_a_(double mouseX, double mouseY, double dy) {
        return this.page.mouseScrolled(mouseX, mouseY, dy) && super.func_231043_a_(mouseX, mouseY, dy);
    }

    @SuppressWarnings("override")
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        this.renderGlobalBackground(matrixStack, mouseX, mouseY, partialTicks);
        this.page.render(matrixStack, mouseX, mouseY, partialTicks);
        this.renderGlobalForeground(matrixStack, mouseX, mouseY, partialTicks);
    }

    public void renderButtons(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        for (int i = 0; i < this.field_230710_m_.size(); ++i) {
            this.field_230710_m_.get(i).func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
        }
    }

    public void renderToolTipButtons(MatrixStack matrixStack, int mouseX, int mouseY) {
        for (Widget button : this.field_230710_m_) {
            // Each widget for which func_230449_g_ is true and whose func_230458_i_ text is
            // non-empty draws that text through func_238652_a_, 10 units below the mouse; several
            // widgets can draw in one call.
            if (button.func_230449_g_()) {
                ITextComponent message = button.func_230458_i_();
                if (message != null && !message.getString().isEmpty()) {
                    this.func_238652_a_(matrixStack, message, mouseX, mouseY + 10);
                }
            }
        }
    }

    public void applyFadeEffectToButtons() {
        for (Widget widgets : this.field_230710_m_) {
            // Applies the current alpha with func_230986_a_. Widgets added later do not get it
            // until this is called again.
            widgets.func_230986_a_(this.alpha);
        }
    }

    public float getAlpha() {
        return this.alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public void addAlpha(float da) {
        // Not clamped, so repeated steps can push alpha below 0 or above 1.
        this.alpha += da;
    }

    @SuppressWarnings("override")
    public void func_238468_a_(MatrixStack matrixStack, int x1, int y1, int x2, int y2, int color1, int color2) {
        // Only delegates to super; being public here lets pages reach it through their screen
        // field.
        super.func_238468_a_(matrixStack, x1, y1, x2, y2, color1, color2);
    }

    /**
     * All Button must be rendered using "renderButtons(matrixStack, mouseX, mouseY, partialTicks);".
     */
    @SuppressWarnings("override")
    public <T extends Widget> T func_230480_a_(T button) {
        // Only delegates to super, so pages can add widgets through their screen field.
        return super.func_230480_a_(button);
    }

    public List<IGuiEventListener> getChildren() {
        // Returns the screen's own list, so changes made through it affect the screen, and
        // cleanComponents empties it on every func_231160_c_.
        return this.field_230705_e_;
    }

    public List<Widget> getButtons() {
        return this.field_230710_m_;
    }

    public FontRenderer getFont() {
        return this.field_230712_o_;
    }

    public ItemRenderer getItemRenderer() {
        return this.field_230707_j_;
    }

    protected abstract void registerPages();

    /**
     * Drawn before the current page.
     */
    protected abstract void renderGlobalBackground(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks);

    /**
     * Drawn after the page, on top of it.
     */
    protected abstract void renderGlobalForeground(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks);
}
