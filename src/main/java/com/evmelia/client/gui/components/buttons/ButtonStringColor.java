/*
 * Replaces the computed text color of ButtonString with one fixed packed color that callers can
 * change at any time. Constructors accept either a packed int or separate a, r, g, b parts, which
 * ScreenHelper.getColorIntFromARGB combines. Where shadow or alignment is omitted, the
 * constructors default to shadow on and CENTERED alignment.
 */
package com.evmelia.client.gui.components.buttons;

import com.evmelia.client.gui.base.ScreenHelper;

import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ButtonStringColor extends ButtonString {

    /**
     * Public and read on every render through getColor, so any assignment takes effect on the next
     * draw.
     */
    public int color;

    public ButtonStringColor(ITextComponent message, int x, int y, int width, int height, boolean renderShadow, StringAlignment stringAlignment, int color) {

        super(message, x, y, width, height, renderShadow, stringAlignment);

        this.color = color;

    }

    public ButtonStringColor(ITextComponent message, int x, int y, int width, int height, boolean renderShadow, StringAlignment stringAlignment, int a, int r, int g, int b) {

        this(message, x, y, width, height, renderShadow, stringAlignment, ScreenHelper.getColorIntFromARGB(a, r, g, b));

    }

    public ButtonStringColor(ITextComponent message, int x, int y, int width, int height, boolean renderShadow, int color) {

        this(message, x, y, width, height, renderShadow, StringAlignment.CENTERED, color);

    }

    public ButtonStringColor(ITextComponent message, int x, int y, int width, int height, boolean renderShadow, int a, int r, int g, int b) {

        this(message, x, y, width, height, renderShadow, StringAlignment.CENTERED, ScreenHelper.getColorIntFromARGB(a, r, g, b));

    }

    public ButtonStringColor(ITextComponent message, int x, int y, int width, int height, StringAlignment stringAlignment, int color) {

        this(message, x, y, width, height, true, stringAlignment, color);

    }

    public ButtonStringColor(ITextComponent message, int x, int y, int width, int height, StringAlignment stringAlignment, int a, int r, int g, int b) {

        this(message, x, y, width, height, true, stringAlignment, ScreenHelper.getColorIntFromARGB(a, r, g, b));

    }

    public ButtonStringColor(ITextComponent message, int x, int y, int width, int height, int color) {

        this(message, x, y, width, height, StringAlignment.CENTERED, color);

    }

    public ButtonStringColor(ITextComponent message, int x, int y, int width, int height, int a, int r, int g, int b) {

        this(message, x, y, width, height, StringAlignment.CENTERED, ScreenHelper.getColorIntFromARGB(a, r, g, b));

    }

    /**
     * Returns the stored value as is, so unlike ButtonString.getColor it does not OR the
     * field_230695_q_ alpha into the top byte; the alpha is whatever the stored color carries.
     */
    @Override
    public int getColor() {

        return this.color;

    }

    public void setColor(int color) {

        this.color = color;

    }

    /**
     * Behaves like setColor(int) after packing the four parts with
     * ScreenHelper.getColorIntFromARGB.
     */
    public void setColor(int a, int r, int g, int b) {

        this.color = ScreenHelper.getColorIntFromARGB(a, r, g, b);

    }

}
