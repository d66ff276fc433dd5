// Stand-in for Minecraft's net.minecraft.util.text.TextComponent: holds the style and the siblings.
package net.minecraft.util.text;

import java.util.ArrayList;
import java.util.List;

public abstract class TextComponent implements IFormattableTextComponent {
    protected final List<ITextComponent> field_150264_a = new ArrayList<>();
    private Style style = Style.field_240709_b_;

    @Override public Style func_150256_b() { return style; }
    @Override public List<ITextComponent> func_150253_a() { return field_150264_a; }

    @Override
    public IFormattableTextComponent func_230530_a_(Style style) {
        this.style = style;
        return this;
    }

    /**
     * Plain text here; the game's toString lists style and siblings.
     */
    @Override public String toString() { return getString(); }
}
