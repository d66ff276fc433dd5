/*
 * Base for one page shown inside a ScreenPages screen. It keeps the owning screen, a title, an id
 * that ScreenPages.setPage and getPage match on, and a fixed xSize by ySize box. The box's
 * top-left corner, guiLeft and guiTop, is derived from the screen's field_230708_k_ and
 * field_230709_l_. ScreenPages forwards init, tick, input and render calls to its current page.
 * Each boolean input handler's result is ANDed with the screen's own handling, so the default true
 * lets that handling run and false stops it.
 */
package com.evmelia.client.gui.base;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.AbstractGui;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public abstract class ScreenPage<T extends ScreenPages> extends AbstractGui {

    public final String title;
    public final T screen;
    public final int pageId;
    public final int xSize;
    public final int ySize;
    public int guiLeft;
    public int guiTop;

    public ScreenPage(T screen, String title, int pageId, int xSize, int ySize) {
        this.title = title;
        this.pageId = pageId;
        this.xSize = xSize;
        this.ySize = ySize;
        this.screen = screen;
        // Half the difference: a field_230708_k_ of 320 and an xSize of 176 give a guiLeft of 72.
        // init() repeats this each time the screen runs func_231160_c_ while this page is current.
        this.guiLeft = (this.screen.field_230708_k_ - this.xSize) / 2;
        this.guiTop = (this.screen.field_230709_l_ - this.ySize) / 2;
    }

    public String getTitle() {
        return this.title;
    }

    public String getNarrationMessage() {
        String s = this.getTitle();
        // A null or empty title gives "", which ScreenPages.narrate skips.
        return s != null && !s.isEmpty() ? this.getTitle() : "";
    }

    public int getPageId() {
        return this.pageId;
    }

    protected void init() {
        this.guiLeft = (this.screen.field_230708_k_ - this.xSize) / 2;
        this.guiTop = (this.screen.field_230709_l_ - this.ySize) / 2;
    }

    protected void tick() {
    }

    protected boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        return true;
    }

    protected boolean keyReleased(int keyCode, int scanCode, int modifiers) {
        return true;
    }

    protected boolean charTyped(char typedChar, int modifiers) {
        return true;
    }

    public void mouseMoved(double mouseX, double mouseY) {
    }

    protected boolean mouseClicked(double mouseX, double mouseY, int mouseKey) {
        return true;
    }

    protected boolean mouseReleased(double mouseX, double mouseY, int mouseKey) {
        return true;
    }

    protected boolean mouseDragged(double mouseX, double mouseY, int mouseKey, double dx, double dy) {
        return true;
    }

    protected boolean mouseScrolled(double mouseX, double mouseY, double ds) {
        return true;
    }

    protected abstract void render(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks);
}
