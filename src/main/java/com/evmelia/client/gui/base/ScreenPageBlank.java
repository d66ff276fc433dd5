/*
 * Placeholder page that ScreenPages installs as its current page before any setPage call, with id
 * -1, an empty title and a zero-sized box. Every boolean input handler returns false. While this
 * page is current, ScreenPages therefore skips the Screen handling it chains after the page's
 * answer, and init, tick and render do nothing.
 */
package com.evmelia.client.gui.base;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ScreenPageBlank extends ScreenPage<ScreenPages> {

    public static final int BLANK_PAGE_ID = -1;

    public ScreenPageBlank(ScreenPages screen) {
        super(screen, "", BLANK_PAGE_ID, 0, 0);
    }

    @Override
    public int getPageId() {
        return BLANK_PAGE_ID;
    }

    @Override
    protected void init() {
    }

    @Override
    protected void tick() {
    }

    @Override
    protected boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        return false;
    }

    @Override
    protected boolean keyReleased(int keyCode, int scanCode, int modifiers) {
        return false;
    }

    @Override
    protected boolean charTyped(char typedChar, int modifiers) {
        return false;
    }

    @Override
    protected boolean mouseClicked(double mouseX, double mouseY, int mouseKey) {
        return false;
    }

    @Override
    protected boolean mouseReleased(double mouseX, double mouseY, int mouseKey) {
        return false;
    }

    @Override
    protected boolean mouseDragged(double mouseX, double mouseY, int mouseKey, double dx, double dy) {
        return false;
    }

    @Override
    protected boolean mouseScrolled(double mouseX, double mouseY, double ds) {
        return false;
    }

    @Override
    protected void render(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
    }
}
