/*
 * Switches a ScreenPages screen to a fixed page when this vertical icon button receives
 * func_230982_a_.
 */
package com.evmelia.client.gui.components.buttons;

import com.evmelia.client.gui.base.ScreenPages;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ButtonIconVerticalPage extends ButtonIconVertical {

    private final ScreenPages screen;
    /**
     * Passed as given to setPage on every func_230982_a_; no range check happens here.
     */
    private final int pageId;

    public ButtonIconVerticalPage(ScreenPages screen, int pageId, ITextComponent text, int x, int y, int textureX, int textureY, int textureWidth, int textureHeight, ResourceLocation textureResource) {

        super(text, x, y, textureX, textureY, textureWidth, textureHeight, textureResource);

        this.screen = screen;

        this.pageId = pageId;

    }

    public ButtonIconVerticalPage(ScreenPages screen, int pageId, int x, int y, int textureX, int textureY, int textureWidth, int textureHeight, ResourceLocation textureResource) {

        this(screen, pageId, new StringTextComponent(""), x, y, textureX, textureY, textureWidth, textureHeight, textureResource);

    }

    /**
     * Ignores the mouse coordinates and does not call the superclass method, so the page switch is
     * the whole effect.
     */
    @Override
    public void func_230982_a_(double mouseX, double mouseY) {

        this.screen.setPage(this.pageId);

    }

}
