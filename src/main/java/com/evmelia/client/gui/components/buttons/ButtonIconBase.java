/*
 * Holds what icon buttons need to find their image: the texture to bind and the texture origin of
 * the first frame. ButtonDirection names the axis along which the other state frames follow. These
 * are plain mutable fields that subclass render methods read on every draw, so the setters take
 * effect on the next frame.
 */
package com.evmelia.client.gui.components.buttons;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Abstract, so instances come only from subclasses, which supply the drawing that reads these
 * fields.
 */
@OnlyIn(Dist.CLIENT)
public abstract class ButtonIconBase extends ButtonBase {
    /**
     * Direction to get base texture if is vertical or horizontal.
     */
    public enum ButtonDirection {
        HORIZONTAL,
        VERTICAL;
    }

    /**
     * Not final: setResourceLocation can swap the whole texture sheet while the button is live.
     */
    protected ResourceLocation resourceLocation;
    /**
     * Texture x offset.
     */
    protected int textureX;
    /**
     * Texture y offset.
     */
    protected int textureY;

    public ButtonIconBase(final ITextComponent name, final int x, final int y,
                      final int textureX, final int textureY,
                      final int width, final int height, final ResourceLocation resourceLocation) {
        super(x, y, width, height, name);
        this.resourceLocation = resourceLocation;
        this.textureX = textureX;
        this.textureY = textureY;
    }

    public ButtonIconBase(final int x, final int y,
                      final int textureX, final int textureY,
                      final int width, final int height,
                      final ResourceLocation resourceLocation) {
        // Passes an empty StringTextComponent as the name.
        this(new StringTextComponent(""), x, y, textureX, textureY, width, height, resourceLocation);
    }

    public void setResourceLocation(final ResourceLocation resourceLocation) {
        this.resourceLocation = resourceLocation;
    }

    public void setTextureX(final int textureX) {
        this.textureX = textureX;
    }

    public void addTextureX(final int dx) {
        // Shifts the origin relative to its current value. For example, with 20-wide frames, +60
        // moves the origin from one three-frame button strip to the next one on the same sheet.
        this.textureX += dx;
    }

    public void setTextureY(final int textureY) {
        this.textureY = textureY;
    }

    public void addTextureY(final int dy) {
        // Works like addTextureX on the y axis. Both coordinates can be shifted independently.
        this.textureY += dy;
    }
}
