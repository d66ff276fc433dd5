/*
 * Icon button with a caller-chosen frame direction whose func_230982_a_ override calls setPage on
 * a ScreenPages with a page id fixed at construction. Rendering comes from ButtonIcon, so frames
 * follow whichever direction was passed in.
 */
package com.evmelia.client.gui.components.buttons;

import com.evmelia.client.gui.base.ScreenPages;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Holds a reference to the screen and an id; the screen keeps the current page, and this button
 * only passes its id.
 */
@OnlyIn(Dist.CLIENT)
public class ButtonIconPage extends ButtonIcon {
    private final ScreenPages screen;
    /**
     * Sent unchanged to setPage on every activation; no range check happens here.
     */
    private final int pageId;

    public ButtonIconPage(final ScreenPages screen, final int pageId, final ITextComponent name, final int posX, final int posY,
                                final int texturePosX, final int texturePosY,
                                final int width, final int height, final ButtonDirection direction,
                                final ResourceLocation resourceLocation) {
        super(name, posX, posY, texturePosX, texturePosY, width, height, direction, resourceLocation);
        this.screen = screen;
        this.pageId = pageId;
    }

    public ButtonIconPage(final ScreenPages screen, final int pageId, final int posX, final int posY,
                                final int texturePosX, final int texturePosY,
                                final int width, final int height, final ButtonDirection direction,
                                final ResourceLocation resourceLocation) {
        // Passes an empty StringTextComponent as the name.
        this(screen, pageId, new StringTextComponent(""), posX, posY, texturePosX, texturePosY, width, height, direction, resourceLocation);
    }

    /**
     * Does not call super and ignores the coordinates; the whole effect is switching the screen to
     * pageId.
     */
    @Override
    public void func_230982_a_(double mouseX, double mouseY) {
        this.screen.setPage(this.pageId);
    }
}
