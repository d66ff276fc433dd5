/*
 * Builds and shows the De-Pad tree page. init lays out Lifeform buttons and coloured connecting
 * lines on a 30-pixel grid anchored at getTreeStartX and getTreeStartY; the buttons are added to
 * the screen and the lines are kept in two lists owned by this page. Left-drag pans the whole tree
 * on both axes and the mouse wheel pans it sideways. onMouseDragX and onMouseDragY shift every
 * ButtonPadLife and every line by the same amount, so connections stay aligned. Render draws
 * lines, then buttons, then tooltips, and clicking a button opens the research page filtered to
 * its Lifeform.
 */
package com.evmelia.client.gui.pad;

import com.evmelia.client.gui.base.IScreenConstrainedIcon;
import com.evmelia.client.gui.base.IScreenConstraint;
import com.evmelia.client.gui.base.IScreenConstraintDragScroll;
import com.evmelia.client.gui.base.ScreenHelper;
import com.evmelia.client.gui.base.ScreenPage;
import com.evmelia.client.gui.components.ScreenRectangleConstrained;
import com.evmelia.client.gui.components.buttons.ButtonIconVerticalConstrained;
import com.evmelia.client.gui.components.buttons.ButtonIconVerticalPage;
import com.evmelia.enums.Lifeform;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Page Tree is where De-Pad will display the evolutionary tree of life, with
 * the buttons leading to the specified life pages.
 */
@OnlyIn(Dist.CLIENT)
public class ScreenPagePadTree extends ScreenPage<ScreenDePad> implements IScreenConstraint, IScreenConstraintDragScroll {

    /**
     * Pixels per grid cell; every grid coordinate in init is multiplied by this.
     */
    public static final int GRID_SIZE = 30;

    /**
     * Pan offsets. init resets both to 0 before registering anything, so the offsets that the
     * register methods add are 0 for a fresh layout.
     */
    private double xDrag = 0.0D;
    private double yDrag = 0.0D;

    /**
     * Connector lines, kept here rather than on the screen, so this page must render, move and
     * update them itself.
     */
    private List<ScreenLineHorizontalPad> horizontalLines = new ArrayList<>();
    private List<ScreenLineVerticalPad> verticalLines = new ArrayList<>();

    public ScreenPagePadTree(ScreenDePad screen) {
        super(screen,
                new TranslationTextComponent("gui.evmelia.de_pad.page.tree").getString(),
                ScreenDePad.PAGE_TREE,
                256, 170);
    }

    @Override
    protected void init() {
        super.init();
        // Clearing here keeps a repeated init from holding the earlier lines alongside new ones.
        horizontalLines.clear();
        verticalLines.clear();
        xDrag = 0.0D;
        yDrag = 0.0D;

        // Main page button
        {
            screen.func_230480_a_(new ButtonIconVerticalPage(
                    screen, ScreenDePad.PAGE_MAIN,
                    new TranslationTextComponent("gui.evmelia.de_pad.page.tree.button.main"),
                    guiLeft + 228, guiTop + 73, 0, 0, 24, 24,
                    ScreenDePad.GUI_TEXTURE_WIDGETS));
        }

        // Life Forms beginning
        registerButtonLife(Lifeform.BACTERIA, 1, -1);
        // Each branch has a vertical line on a trunk column up or down to the button's row, then a
        // horizontal line along that row to the button's column. For BACTERIA at (1, -1), the
        // vertical line at column 0 covers rows -1 to 0 after the swap, and the horizontal line on
        // row -1 runs from column 0 to 1, the button centre. The trunk itself is row 0.
        registerLineV(0, 0, -1, 255, 60, 160, 160);
        registerLineH(0, -1, 1, 255, 60, 160, 160);

        registerButtonLife(Lifeform.ARCHAEA, 2, 1);
        registerLineV(1, 0, 1, 255, 240, 60, 60);
        registerLineH(1, 1, 2, 255, 240, 60, 60);

        registerButtonLife(Lifeform.PROTISTS, 3, -2);
        registerLineV(2, 0, -2, 255, 180, 225, 205);
        registerLineH(2, -2, 3, 255, 180, 225, 205);

        // Top Branch
        registerButtonLife(Lifeform.BRYOPHYTA, 4, 4);
        registerLineV(3, 0, 4, 255, 75, 115, 30);
        registerLineH(3, 4, 4, 255, 75, 115, 30);

        // GYMNOSPERM has only a horizontal line, on row 2 from column 3, joining the BRYOPHYTA
        // vertical line at column 3 that spans rows 0 to 4.
        registerButtonLife(Lifeform.GYMNOSPERM, 6, 2);
        registerLineH(3, 2, 6, 255, 85, 115, 45);

        registerButtonLife(Lifeform.PTERIDOPHYTA, 5, 3);
        registerLineV(4, 2, 3, 255, 65, 80, 25);
        registerLineH(4, 3, 5, 255, 65, 80, 25);

        registerButtonLife(Lifeform.ANGIOSPERM, 6, 1);
        registerLineV(5, 2, 1, 255, 30, 85, 10);
        registerLineH(5, 1, 6, 255, 30, 85, 10);

        // Downwards Branch
        registerButtonLife(Lifeform.FUNGI, 7, -3);
        registerLineV(4, 0, -3, 255, 195, 10, 10);
        registerLineH(4, -3, 7, 255, 195, 10, 10);

        registerButtonLife(Lifeform.PORIFERA, 6, -2);
        registerLineV(5, 0, -2, 255, 245, 205, 15);
        registerLineH(5, -2, 6, 255, 245, 205, 15);

        // CNIDARIA at (9, -2) needs a stepped path: column 6 to row -1, right to column 7, column
        // 7 to row -2, then right to column 9.
        registerButtonLife(Lifeform.CNIDARIA, 9, -2);
        registerLineV(6, 0, -1, 255, 70, 175, 205);
        registerLineH(6, -1, 7, 255, 70, 175, 205);
        registerLineV(7, -1, -2, 255, 70, 175, 205);
        registerLineH(7, -2, 9, 255, 70, 175, 205);

        // Arthropod Branch
        registerButtonLife(Lifeform.MOLLUSCA, 7, 3);
        // MOLLUSCA at (7, 3) sits on column 7, so one vertical line from row 0 reaches it.
        // ARTHROPODA branches off that line at row 1.
        registerLineV(7, 0, 3, 255, 100, 10, 10);

        registerButtonLife(Lifeform.ARTHROPODA, 8, 4);
        registerLineH(7, 1, 8, 255, 220, 20, 20);
        registerLineV(8, 1, 4, 255, 220, 20, 20);

        // Ocean Branch
        registerButtonLife(Lifeform.ECHINODERMATA, 10, -1);
        registerLineV(8, 0, -1, 255, 160, 40, 40);
        registerLineH(8, -1, 10, 255, 160, 40, 40);

        registerButtonLife(Lifeform.FISH, 10, 3);
        registerLineV(9, 0, 3, 255, 70, 135, 150);
        registerLineH(9, 3, 10, 255, 70, 135, 150);

        // Amphibian Branch
        registerButtonLife(Lifeform.AMPHIBIANS, 11, 2);
        registerLineV(10, 0, 2, 255, 140, 140, 0);
        registerLineH(10, 2, 11, 255, 140, 140, 0);

        registerButtonLife(Lifeform.REPTILES, 11, -3);
        // REPTILES has only a vertical line on column 11. DINOSAURIA and MAMMALS branch off that
        // column at rows -1 and 0, and AVES extends the DINOSAURIA row to column 13.
        registerLineV(11, 0, -3, 255, 100, 125, 90);

        // Reptile Branch
        registerButtonLife(Lifeform.DINOSAURIA, 12, -2);
        registerLineH(11, -1, 12, 255, 100, 125, 150);
        registerLineV(12, -1, -2, 255, 100, 125, 150);

        registerButtonLife(Lifeform.AVES, 13, -1);
        registerLineH(12, -1, 13, 255, 40, 40, 160);

        // Mammalian Branch
        registerButtonLife(Lifeform.MAMMALS, 12, 1);
        registerLineH(11, 0, 12, 255, 125, 80, 40);
        registerLineV(12, 0, 1, 255, 125, 80, 40);

        // Main trunk line
        registerLineH(-1, 0, 11, 255, 250, 250, 250);
    }

    /**
     * Centres the 24-pixel button on its grid point. For BACTERIA at (1, -1), x = guiLeft + 30 +
     * 30 - 12 = guiLeft + 48 and y = getTreeStartY() - 30 - 12, plus the pan offsets.
     */
    private void registerButtonLife(Lifeform life, int gridX, int gridY) {
        screen.func_230480_a_(new ButtonPadLife(
                this, life,
                (int) xDrag + getTreeStartX() + gridX * GRID_SIZE - ButtonPadLife.BUTTON_SIZE / 2,
                (int) yDrag + getTreeStartY() + gridY * GRID_SIZE - ButtonPadLife.BUTTON_SIZE / 2));
    }

    /**
     * Swaps the ends so the line always runs left to right, then converts grid cells to pixels and
     * stores a start point and a length. The trunk, columns -1 to 11, starts 30 pixels left of
     * getTreeStartX with length 12 * 30 = 360.
     */
    private void registerLineH(int gridX_Start, int gridY_Start, int gridX_End, int alpha, int red, int green, int blue) {
        // Swap gridX_Start with End if Start is higher
        if (gridX_End < gridX_Start) {
            int temp = gridX_Start;
            gridX_Start = gridX_End;
            gridX_End = temp;
        }

        gridX_Start *= GRID_SIZE;
        gridY_Start *= GRID_SIZE;
        gridX_End *= GRID_SIZE;
        // Add a new horizontal line by size
        horizontalLines.add(new ScreenLineHorizontalPad(
                this,
                (int) xDrag + getTreeStartX() + gridX_Start,
                (int) yDrag + getTreeStartY() + gridY_Start,
                /* Length of line (end - start) */
                (gridX_End - gridX_Start),
                alpha, red, green, blue));
    }

    /**
     * Vertical counterpart of registerLineH: the column is fixed and the rows are ordered top to
     * bottom. registerLineV(0, 0, -1, ...) becomes a 30-pixel line starting at row -1.
     */
    private void registerLineV(int gridX_Start, int gridY_Start, int gridY_End, int alpha, int red, int green, int blue) {
        // Swap gridY_Start with End
        if (gridY_End < gridY_Start) {
            int temp = gridY_Start;
            gridY_Start = gridY_End;
            gridY_End = temp;
        }

        gridX_Start *= GRID_SIZE;
        gridY_Start *= GRID_SIZE;
        gridY_End *= GRID_SIZE;
        // Add a new vertical line by size
        verticalLines.add(new ScreenLineVerticalPad(
                this,
                (int) xDrag + getTreeStartX() + gridX_Start,
                (int) yDrag + getTreeStartY() + gridY_Start,
                /* Length of line (end - start) */
                (gridY_End - gridY_Start),
                alpha, red, green, blue));
    }

    /**
     * Tree origin x is guiLeft + 30, so column 0 lies one grid cell to the right of guiLeft.
     */
    private int getTreeStartX() {
        return guiLeft + 8 + 20 + 2;
    }

    /**
     * Row 0 is the vertical middle of the page; negative rows are drawn above it and positive rows
     * below it.
     */
    private int getTreeStartY() {
        return guiTop + ySize / 2;
    }

    @Override
    public void mouseMoved(double mouseX, double mouseY) {
        // One inside-pad flag is computed once and given to every life button and line, so they
        // all update together.
        boolean isInsidePad = isInsideArea(mouseX, mouseY);
        // Update buttons
        for (Widget button : screen.getButtons()) {
            if (button instanceof ButtonPadLife) {
                ButtonPadLife buttonLife = (ButtonPadLife) button;
                buttonLife.setInsideConstraint(isInsidePad);
            }
        }
        // Update lines
        for (ScreenLineHorizontalPad line : horizontalLines)
            line.setInsideConstraint(isInsidePad);
        for (ScreenLineVerticalPad line : verticalLines)
            line.setInsideConstraint(isInsidePad);
    }

    @Override
    protected boolean mouseScrolled(double mouseX, double mouseY, double ds) {
        if (isInsideArea(mouseX, mouseY)) {
            // Scroll into x direction
            // Scrolling pans sideways because the tree is wider than its area. AVES is centred 420
            // pixels right of guiLeft, past the right edge at guiLeft + 226.
            xDrag = scrollMouseX(xDrag, ds, 10.0D);
        }
        return super.mouseScrolled(mouseX, mouseY, ds);
    }

    @Override
    public boolean mouseDragged(double mouseX, double mouseY, int buttonKey, double dx, double dy) {
        if (buttonKey == 0) {
            // Only button 0 pans, and only with the cursor inside the pad.
            if (isInsideArea(mouseX, mouseY)) {
                // Drag into both direction
                xDrag = dragMouseX(xDrag,dx);
                yDrag = dragMouseY(yDrag, dy);
            }
        }
        return super.mouseDragged(mouseX, mouseY, buttonKey, dx, dy);
    }

    @Override
    public void onMouseDragX(int dx) {
        // Only ButtonPadLife widgets move, so the main page button stays fixed. Lines move by the
        // same dx, so the connections stay attached.
        for (Widget button : screen.getButtons()) {
            if (button instanceof ButtonPadLife) {
                ButtonPadLife buttonLife = (ButtonPadLife) button;
                buttonLife.addX(dx);
            }
        }

        for (ScreenLineHorizontalPad line : horizontalLines)
            line.addX(dx);
        for (ScreenLineVerticalPad line : verticalLines)
            line.addX(dx);
    }

    @Override
    public void onMouseDragY(int dy) {
        for (Widget button : screen.getButtons()) {
            if (button instanceof ButtonPadLife) {
                ButtonPadLife buttonLife = (ButtonPadLife) button;
                buttonLife.addY(dy);
            }
        }

        for (ScreenLineHorizontalPad line : horizontalLines)
            line.addY(dy);
        for (ScreenLineVerticalPad line : verticalLines)
            line.addY(dy);
    }

    /**
     * Wheel input pans horizontally by reusing onMouseDragX.
     */
    @Override
    public void onMouseScroll(int ds) {
        onMouseDragX(ds);
    }

    /**
     * Lines come first so buttons are drawn over their ends, and tooltips come last so they appear
     * above both.
     */
    @Override
    protected void render(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        // Render lines
        for (ScreenLineHorizontalPad line : horizontalLines)
            line.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
        for (ScreenLineVerticalPad line : verticalLines)
            line.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);

        // Render widgets
        screen.renderButtons(matrixStack, mouseX, mouseY, partialTicks);

        // Render Tool Tip for Buttons
        renderToolTipButtonLife(matrixStack, mouseX, mouseY);
    }

    /**
     * Shows a tooltip 10 pixels below the cursor for each ButtonPadLife whose func_230449_g_ is
     * true, skipping null or empty messages.
     */
    public void renderToolTipButtonLife(MatrixStack matrixStack, int mouseX, int mouseY) {
        // Render Tool Tip for Buttons
        for (Widget button : screen.getButtons()) {
            if (button instanceof ButtonPadLife) {
                ButtonPadLife buttonLife = (ButtonPadLife) button;
                if (buttonLife.func_230449_g_()) {
                    ITextComponent message = buttonLife.func_230458_i_();
                    if (message != null && !message.getString().isEmpty())
                        screen.func_238652_a_(matrixStack, message, mouseX, mouseY + 10);
                }
            }
        }
    }

    /**
     * The filter is set before switching so the ScreenDePad.PAGE_RESEARCH page opens already
     * filtered. If that page is not a ScreenPagePadResearch, the switch still happens without a
     * filter.
     */
    public void goToResearch(Lifeform life) {
        ScreenPage<?> page = screen.getPage(ScreenDePad.PAGE_RESEARCH);
        if (page instanceof ScreenPagePadResearch) {
            ((ScreenPagePadResearch) page).setResearchFilter(life);
        }
        screen.setPage(ScreenDePad.PAGE_RESEARCH);
    }

    /**
     * The constraint box is the full pad interior, unlike the scan page's bottom strip.
     */
    @Override
    public int guiLeftConstraint() {
        return guiLeft + ScreenDePad.PAD_LEFT_CONSTRAINT;
    }

    @Override
    public int guiRightConstraint() {
        return guiLeft + ScreenDePad.PAD_RIGHT_CONSTRAINT;
    }

    @Override
    public int guiTopConstraint() {
        return guiTop + ScreenDePad.PAD_TOP_CONSTRAINT;
    }

    @Override
    public int guiBottomConstraint() {
        return guiTop + ScreenDePad.PAD_BOTTOM_CONSTRAINT;
    }

    /**
     * Fixed drag and scroll limits: 240 on the left, 0 on the right, and two grid cells, 60 at the
     * top and -60 at the bottom.
     */
    @Override
    public int guiLeftConstraintDragScroll() {
        return 240;
    }

    @Override
    public int guiRightConstraintDragScroll() {
        return 0;
    }

    @Override
    public int guiTopConstraintDragScroll() {
        return 2 * GRID_SIZE;
    }

    @Override
    public int guiBottomConstraintDragScroll() {
        return -2 * GRID_SIZE;
    }

    /**
     * Life button whose icon comes from ScreenDePad.GUI_TEXTURE_LIFE at the Lifeform's asset
     * position; clicking it calls goToResearch on the tree page.
     */
    private class ButtonPadLife extends ButtonIconVerticalConstrained implements IScreenConstrainedIcon {

        /**
         * Icon width and height in pixels. It is also used to centre buttons on grid points and to
         * step the texture u, so assetX 2 gives u 48.
         */
        public static final int BUTTON_SIZE = 24;

        private final ScreenPagePadTree pageTree;
        private final Lifeform life;

        /**
         * x and y are the pixel position of the top-left corner. The texture v steps 72 per asset
         * row, so assetY 2 gives v 144.
         */
        public ButtonPadLife(ScreenPagePadTree pageTree, Lifeform life, int x, int y) {
            super(pageTree,
                    new TranslationTextComponent(life.getUnlocalizedName()),
                    x, y,
                    /* Width must match height */
                    // Get correct texture id for life form
                    life.getAssetX() * BUTTON_SIZE,
                    // times three since it has disabled and hover option, too
                    life.getAssetY() * 3 * BUTTON_SIZE,
                    BUTTON_SIZE, BUTTON_SIZE,
                    ScreenDePad.GUI_TEXTURE_LIFE);
            this.pageTree = pageTree;
            this.life = life;
        }

        @Override
        public void func_230982_a_/* onClick */(double mouseX, double mouseY) {
            // Delegates to the outer page, so the research filter is set before the page switch.
            pageTree.goToResearch(life);
        }
    }

    /**
     * Horizontal connector drawn as a rectangle 2 pixels high; a line one grid cell long gets
     * width 32.
     */
    private class ScreenLineHorizontalPad extends ScreenRectangleConstrained {

        public ScreenLineHorizontalPad(IScreenConstraint screen, int x, int y, int width, int alpha, int red, int green, int blue) {
            // Plus 2 to cover the line thickness at the end
            super(screen, x, y, width + 2, 2, ScreenHelper.getColorIntFromARGB(alpha, red, green, blue));
        }

    }

    /**
     * Vertical connector 2 pixels wide. The PROTISTS line at column 2 spans rows -2 to 0, so its
     * height is 60 + 2 = 62.
     */
    private class ScreenLineVerticalPad extends ScreenRectangleConstrained {

        public ScreenLineVerticalPad(IScreenConstraint screen, int x, int y, int height, int alpha, int red, int green, int blue) {
            // Plus 2 to cover the line thickness at the end
            super(screen, x, y, 2, height + 2, ScreenHelper.getColorIntFromARGB(alpha, red, green, blue));
        }

    }
}
