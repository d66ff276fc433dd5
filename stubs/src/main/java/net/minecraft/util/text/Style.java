// Stand-in for Minecraft's net.minecraft.util.text.Style: colour, bold, italic and underline of a text. Immutable:
// every setter answers a new style.
package net.minecraft.util.text;

import com.google.gson.JsonObject;
import java.util.Locale;

public class Style {
    public static final Style field_240709_b_ = new Style(null, false, false, false);

    private final TextFormatting color;
    private final boolean bold;
    private final boolean italic;
    private final boolean underlined;

    private Style(TextFormatting color, boolean bold, boolean italic, boolean underlined) {
        this.color = color;
        this.bold = bold;
        this.italic = italic;
        this.underlined = underlined;
    }

    /** applyFormatting */
    public Style func_240712_a_(TextFormatting formatting) {
        if (formatting == TextFormatting.BOLD) return new Style(color, true, italic, underlined);
        if (formatting == TextFormatting.ITALIC) return new Style(color, bold, true, underlined);
        // UNDERLINE and other formats become the colour here; the game sets the underline flag
        // instead.
        return new Style(formatting, bold, italic, underlined);
    }

    void write(JsonObject json) {
        if (color != null) json.addProperty("color", color.name().toLowerCase(Locale.ROOT));
        if (bold) json.addProperty("bold", true);
        if (italic) json.addProperty("italic", true);
        if (underlined) json.addProperty("underlined", true);
    }

    static Style read(JsonObject json) {
        // Unknown names and #RRGGBB throw here; the game reads hex and leaves unknown names
        // uncoloured.
        TextFormatting color = json.has("color") ? TextFormatting.valueOf(json.get("color").getAsString().toUpperCase(Locale.ROOT)) : null;
        return new Style(color, json.has("bold") && json.get("bold").getAsBoolean(), json.has("italic") && json.get("italic").getAsBoolean(),
                json.has("underlined") && json.get("underlined").getAsBoolean());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Style s && color == s.color && bold == s.bold && italic == s.italic && underlined == s.underlined;
    }
    @Override public int hashCode() { return java.util.Objects.hash(color, bold, italic, underlined); }
}
