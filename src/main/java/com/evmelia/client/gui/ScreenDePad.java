/*
 * Client-only screen that draws a fixed 256 by 166 textured panel centred in the window over the
 * standard background, without pausing the game. init computes the panel's top-left corner from
 * the window size and resets the page, and render picks what to draw from that page value.
 */
package com.evmelia.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ScreenDePad extends Screen {
    private static final ResourceLocation GUI_TEXTURE_MAIN = new ResourceLocation("evmelia", "textures/gui/gui_de_pad.png");
    private static final int PAGE_MAIN = 0;
    private static final int PAGE_TREE_OF_LIFE = 1;
    private static final int PAGE_RESEARCHES = 2;

    protected int xSize;
    protected int ySize;
    protected int guiLeft = 0;
    protected int guiTop = 0;

    private int currentPage;

    public ScreenDePad(ITextComponent title) {
        super(title);
        this.xSize = 256;
        this.ySize = 166;
    }

    @Override
    public void init(Minecraft minecraft, int width, int height) {
        super.init(minecraft, width, height);
        // Centres the panel: a 400 by 300 window gives guiLeft (400 - 256) / 2 = 72 and guiTop
        // (300 - 166) / 2 = 67, and odd differences round down.
        this.guiLeft = (this.width - this.xSize) / 2;
        this.guiTop = (this.height - this.ySize) / 2;
        this.currentPage = PAGE_MAIN; // by default start on MAIN page
    }

    @Override
    public boolean isPauseScreen() {
        return false;
    }

    @Override
    public void tick() {
        super.tick();
        if (!this.minecraft.field_71439_g.func_70089_S() || !this.minecraft.field_71439_g.func_70089_S()) minecraft.field_71439_g.func_71053_j();
    }



    @Override
    public void render(int mouseX, int mouseY, float partialTicks) {

        this.renderBackground();

        // All three page values draw the same main panel; any other value leaves only the
        // background.
        switch (this.currentPage) {
            case PAGE_MAIN:
            case PAGE_TREE_OF_LIFE:
            case PAGE_RESEARCHES:
                openPageMain();
                break;
        }
    }

    private void openPageMain() {
        // Resets the draw color to opaque white so the texture is not tinted by a color left from
        // earlier drawing.
        RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.minecraft.func_110434_K().func_110577_a(GUI_TEXTURE_MAIN);
        this.blit(this.guiLeft, this.guiTop, 0, 0, this.xSize, this.ySize);
    }
}
