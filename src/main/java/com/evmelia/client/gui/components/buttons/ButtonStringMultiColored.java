/*
 * Colors a text button by its current state, with one packed color each for inactive, active and
 * hovered. ButtonString calls getColor during rendering; getColor switches on getState() and falls
 * back to ButtonString's alpha-tagged color for any other state. Every constructor chains to the
 * first, which assigns all three colors. The constructors that take no colors pass GRAY, WHITE and
 * GOLD, and omitted shadow or alignment defaults to true and CENTERED.
 */
package com.evmelia.client.gui.components.buttons;

import com.evmelia.client.gui.base.ScreenHelper;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ButtonStringMultiColored extends ButtonString {

    /**
     * Every constructor overwrites these three, so the DARK_GRAY set here never survives
     * construction; the color-less constructors use GRAY instead.
     */
    public int colorInactive = TextFormatting.DARK_GRAY.func_211163_e();
    public int colorActive = TextFormatting.WHITE.func_211163_e();
    /**
     * These are public, so they can also be changed directly, bypassing the setters.
     */
    public int colorHovered = TextFormatting.GOLD.func_211163_e();

    public ButtonStringMultiColored(ITextComponent message, int x, int y, int width, int height, boolean renderShadow, StringAlignment stringAlignment, int colorInactive, int colorActive, int colorHovered) {

        super(message, x, y, width, height, renderShadow, stringAlignment);

        this.colorInactive = colorInactive;
        this.colorActive = colorActive;
        this.colorHovered = colorHovered;

    }

    public ButtonStringMultiColored(ITextComponent message, int x, int y, int width, int height, StringAlignment stringAlignment, int colorInactive, int colorActive, int colorHovered) {

        this(message, x, y, width, height, true, stringAlignment, colorInactive, colorActive, colorHovered);

    }

    public ButtonStringMultiColored(ITextComponent message, int x, int y, int width, int height, boolean renderShadow, int colorInactive, int colorActive, int colorHovered) {

        this(message, x, y, width, height, renderShadow, StringAlignment.CENTERED, colorInactive, colorActive, colorHovered);

    }

    public ButtonStringMultiColored(ITextComponent message, int x, int y, int width, int height, int colorInactive, int colorActive, int colorHovered) {

        this(message, x, y, width, height, true, StringAlignment.CENTERED, colorInactive, colorActive, colorHovered);

    }

    public ButtonStringMultiColored(ITextComponent message, int x, int y, int width, int height, boolean renderShadow, StringAlignment stringAlignment) {

        this(message, x, y, width, height, renderShadow, stringAlignment, TextFormatting.GRAY.func_211163_e(), TextFormatting.WHITE.func_211163_e(), TextFormatting.GOLD.func_211163_e());

    }

    public ButtonStringMultiColored(ITextComponent message, int x, int y, int width, int height, StringAlignment stringAlignment) {

        this(message, x, y, width, height, true, stringAlignment, TextFormatting.GRAY.func_211163_e(), TextFormatting.WHITE.func_211163_e(), TextFormatting.GOLD.func_211163_e());

    }

    public ButtonStringMultiColored(ITextComponent message, int x, int y, int width, int height, boolean renderShadow) {

        this(message, x, y, width, height, renderShadow, StringAlignment.CENTERED, TextFormatting.GRAY.func_211163_e(), TextFormatting.WHITE.func_211163_e(), TextFormatting.GOLD.func_211163_e());

    }

    public ButtonStringMultiColored(ITextComponent message, int x, int y, int width, int height) {

        this(message, x, y, width, height, true, StringAlignment.CENTERED, TextFormatting.GRAY.func_211163_e(), TextFormatting.WHITE.func_211163_e(), TextFormatting.GOLD.func_211163_e());

    }

    @Override
    public int getColor() {

        // The state colors are returned as stored, so field_230695_q_ affects text alpha only in
        // the default branch, which delegates to ButtonString.getColor.
        switch (this.getState()) {

            case BUTTON_STATE_INACTIVE:
                return this.colorInactive;
            case BUTTON_STATE_ACTIVE:
                return this.colorActive;
            case BUTTON_STATE_HOVERED:
                return this.colorHovered;
            default:
                // Reached only when getState() matches none of the three constants.
                return super.getColor();

        }

    }

    /**
     * Replaces all three state colors at once; the next render picks whichever one matches the
     * current state.
     */
    public void setColor(int colorInactive, int colorActive, int colorHovered) {

        this.colorInactive = colorInactive;
        this.colorActive = colorActive;
        this.colorHovered = colorHovered;

    }

    public int getColorInactive() {

        return this.colorInactive;

    }

    /**
     * Each ARGB setter packs its four parts with ScreenHelper.getColorIntFromARGB and otherwise
     * behaves like the int setter for the same color.
     */
    public void setColorInactive(int a, int r, int g, int b) {

        this.colorInactive = ScreenHelper.getColorIntFromARGB(a, r, g, b);

    }

    public void setColorInactive(int colorInactive) {

        this.colorInactive = colorInactive;

    }

    public int getColorActive() {

        return this.colorActive;

    }

    public void setColorActive(int a, int r, int g, int b) {

        this.colorActive = ScreenHelper.getColorIntFromARGB(a, r, g, b);

    }

    public void setColorActive(int colorActive) {

        this.colorActive = colorActive;

    }

    public int getColorHovered() {

        return this.colorHovered;

    }

    public void setColorHovered(int a, int r, int g, int b) {

        this.colorHovered = ScreenHelper.getColorIntFromARGB(a, r, g, b);

    }

    public void setColorHovered(int colorHovered) {

        this.colorHovered = colorHovered;

    }

}
