package com.evmelia.client.gui.components.buttons;

import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Simple Extension of {@link Widget} class.
 * Makes it easier to use coordinates and access them.
 */
@OnlyIn(Dist.CLIENT)
public abstract class ButtonBase extends Widget {
    /**
     * Button disabled.
     */
    public static final int BUTTON_STATE_INACTIVE = 0;
    /**
     * Button enabled but not selected by mouse.
     */
    public static final int BUTTON_STATE_ACTIVE = 1;
    /**
     * Button enabled and hovered by mouse.
     */
    public static final int BUTTON_STATE_HOVERED = 2;

    /**
     * Arguments go straight to Widget as x, y, width, height and text. Nothing is checked, so zero
     * or negative sizes pass through unchanged.
     */
    public ButtonBase(int x, int y, int widthIn, int heightIn, final ITextComponent buttonText) {
        super(x, y, widthIn, heightIn, buttonText);
    }

    /**
     * Constrained subclasses override setX, setY, addX and addY to recompute their cuts, so move
     * buttons through these methods rather than through the fields.
     */
    public void setX(final int posX) {
        this.field_230690_l_ = posX;
    }

    public void addX(final int dx) {
        this.field_230690_l_ += dx;
    }

    public void setY(final int posY) {
        this.field_230691_m_ = posY;
    }

    public void addY(final int dy) {
        this.field_230691_m_ += dy;
    }

    /**
     * No subclass overrides the size methods, so nothing is recomputed when width or height
     * changes.
     */
    public void addWidth(final int dx) {
        this.field_230688_j_ += dx;
    }

    public void addHeight(final int dy) {
        this.field_230689_k_ += dy;
    }

    /**
     * Gets the button state.
     * @return {@code 0} disabled;
     *         {@code 1} enabled but not hovered by mouse;
     *         {@code 2} enabled and hovered by mouse.
     */
    public int getState() {
        // Uses this button's own hover check, so a subclass that overrides it also changes the
        // returned state and the frame drawn.
        return func_230989_a_(this.func_230449_g_());
    }
}
