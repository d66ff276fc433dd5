/*
 * Horizontal icon button whose func_230982_a_ override calls setPage on a ScreenPages with a page
 * id fixed at construction. Drawing and state frames are inherited from ButtonIconHorizontal
 * unchanged.
 */
package com.evmelia.client.gui.components.buttons;

import com.evmelia.client.gui.base.ScreenPages;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Keeps no page state of its own; only the id it passes on each activation.
 */
@OnlyIn(Dist.CLIENT)
public class ButtonIconHorizontalPage extends ButtonIconHorizontal {
    private final ScreenPages screen;
    /**
     * Passed unchanged on every call; this class does no range check on it.
     */
    private final int pageId;

    public ButtonIconHorizontalPage(final ScreenPages screen, final int pageId, final ITextComponent name, final int posX, final int posY,
                                final int texturePosX, final int texturePosY,
                                final int width, final int height,
                                final ResourceLocation resourceLocation) {
        super(name, posX, posY, texturePosX, texturePosY, width, height, resourceLocation);
        this.screen = screen;
        this.pageId = pageId;
    }

    public ButtonIconHorizontalPage(final ScreenPages screen, final int pageId, final int posX, final int posY,
                                final int texturePosX, final int texturePosY,
                                final int width, final int height,
                                final ResourceLocation resourceLocation) {
        // Passes an empty StringTextComponent as the name.
        this(screen, pageId, new StringTextComponent(""), posX, posY, texturePosX, texturePosY, width, height, resourceLocation);
    }

    /**
     * Replaces the inherited handler without calling super and ignores both coordinates, so its
     * only effect is the setPage call.
     */
    @Override
    public void func_230982_a_(double mouseX, double mouseY) {
        this.screen.setPage(this.pageId);
    }
}
