/*
 * Builds the pad's start page: a header strip, a button to the main page and a two-by-two grid of
 * shortcut buttons, three of which open the research page filtered by a Diet and one of which
 * opens the tree page. Shortcut clicks go through goToResearch, which stores the diet on the
 * research page before switching to it. When rendering, the page draws the screen's buttons and
 * then, for each button reporting func_230449_g_, its title as a tooltip below the cursor.
 */
package com.evmelia.client.gui.pad;

import com.evmelia.client.gui.base.IScreenConstrainedIcon;
import com.evmelia.client.gui.base.ScreenPage;
import com.evmelia.client.gui.components.buttons.ButtonIconVerticalPage;
import com.evmelia.enums.Diet;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(value = Dist.CLIENT)
public class ScreenPagePadMain extends ScreenPage<ScreenDePad>
{

    public ScreenPagePadMain(ScreenDePad screen)
    {
        // The page is 256 by 170.
        super(screen, new TranslationTextComponent("gui.evmelia.de_pad.page.main").getString(), ScreenDePad.PAGE_MAIN, 256, 170);
    }

    @Override
    protected void init()
    {
        super.init();

        // Grid anchor relative to the page: with these values the four shortcuts sit at (53,65),
        // (149,65), (53,113) and (149,113), that is 96 pixels apart across and 48 down.
        int padMiddleX = 101;
        int padMiddleY = 65;

        // The 24 by 24 main-page button at (228,73) uses the widget texture's top-left region.
        screen.func_230480_a_(new ButtonIconVerticalPage(screen, ScreenDePad.PAGE_MAIN, new TranslationTextComponent("gui.evmelia.de_pad.page.main.button.main"), guiLeft + 228, guiTop + 73, 0, 0, 24, 24, ScreenDePad.GUI_TEXTURE_WIDGETS));


        // Shortcut icons are 32 by 32 cells of the widget texture at v=20 and u=72, 104, 136 and
        // 168, in the order carnivores, herbivores, piscivores, tree.
        this.screen.func_230480_a_(new ButtonShortCutToResearch(this, Diet.CARNIVORE, ScreenDePad.PAGE_RESEARCH, new TranslationTextComponent("gui.evmelia.de_pad.page.main.button.carnivores"), guiLeft + padMiddleX - 48, guiTop + padMiddleY, 72, 20, 32, 32, ScreenDePad.GUI_TEXTURE_WIDGETS));
        this.screen.func_230480_a_(new ButtonShortCutToResearch(this, Diet.HERBIVORE, ScreenDePad.PAGE_RESEARCH, new TranslationTextComponent("gui.evmelia.de_pad.page.main.button.herbivores"), guiLeft + padMiddleX + 48, guiTop + padMiddleY, 104, 20, 32, 32, ScreenDePad.GUI_TEXTURE_WIDGETS));
        this.screen.func_230480_a_(new ButtonShortCutToResearch(this, Diet.PISCIVORE, ScreenDePad.PAGE_RESEARCH, new TranslationTextComponent("gui.evmelia.de_pad.page.main.button.piscivores"), guiLeft + padMiddleX - 48, guiTop + padMiddleY + 48, 136, 20, 32, 32, ScreenDePad.GUI_TEXTURE_WIDGETS));

        this.screen.func_230480_a_(new ButtonIconVerticalPage(this.screen, ScreenDePad.PAGE_TREE, new TranslationTextComponent("gui.evmelia.de_pad.page.main.button.tree"), guiLeft + padMiddleX + 48, guiTop + padMiddleY + 48, 168, 20, 32, 32, ScreenDePad.GUI_TEXTURE_WIDGETS));
    }

    @Override
    protected void render(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks)
    {
        RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
        // Blending with SRC_ALPHA and ONE_MINUS_SRC_ALPHA lets transparent pixels of the widget
        // texture show what lies beneath.
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
        Minecraft.func_71410_x().func_110434_K().func_110577_a(ScreenDePad.GUI_TEXTURE_WIDGETS);
        // A 162 by 20 strip taken from (72,0) of the widget texture; x is 117 - 81, so the strip's
        // centre falls 117 pixels from the page's left edge, and its top is at y 30.
        this.func_238474_b_(matrixStack, guiLeft + 117 - 81, guiTop + 10 + 20, 72, 0, 162, 20);

        this.screen.renderButtons(matrixStack, mouseX, mouseY, partialTicks);

        // Drawn after the buttons so the tooltip text lies on top of them.
        this.renderToolTipButtonShortCut(matrixStack, mouseX, mouseY);
    }

    public void renderToolTipButtonShortCut(MatrixStack matrixStack, int mouseX, int mouseY)
    {
        for(Widget button : screen.getButtons())
        {
            // Every button for which func_230449_g_ is true gets a tooltip, so overlapping buttons
            // can each draw one.
            if (button.func_230449_g_())
            {
                ITextComponent title = button.func_230458_i_();
                // Buttons with a null or empty title are skipped; the text is drawn 10 pixels
                // below the cursor.
                if(title != null && !title.getString().isEmpty())
                {
                    this.screen.func_238652_a_(matrixStack, title, mouseX, mouseY + 10);
                }
            }

        }
    }

    public void goToResearch(Diet diet)
    {
        ScreenPage<?> page = screen.getPage(ScreenDePad.PAGE_RESEARCH);
        // The filter is stored before switching because ScreenPagePadResearch.init builds its list
        // only when a filter is set; if the registered page is of another type, the switch still
        // happens without a filter.
        if(page instanceof ScreenPagePadResearch) ((ScreenPagePadResearch)page).setResearchFilter(diet);
        screen.setPage(ScreenDePad.PAGE_RESEARCH);
    }

    /**
     * Inner class, so super receives the enclosing page's screen; pageId is the research page, but
     * a click is sent through goToResearch so that this button's diet travels with it.
     */
    private class ButtonShortCutToResearch extends ButtonIconVerticalPage implements IScreenConstrainedIcon
    {
        private final ScreenPagePadMain pageMain;
        Diet diet;

        public ButtonShortCutToResearch(ScreenPagePadMain pageMain, Diet diet, int pageId, ITextComponent name, int posX, int posY, int texturePosX, int texturePosY, int width, int height, ResourceLocation resourceLocation)
        {
            super(screen, pageId, name, posX, posY, texturePosX, texturePosY, width, height, resourceLocation);
            this.pageMain = pageMain;
            this.diet = diet;
        }

        @Override
        public void func_230982_a_(double mouseX, double mouseY)
        {
            this.pageMain.goToResearch(this.diet);
        }
    }
}
