// Stand-in for Minecraft's net.minecraft.util.text.TextFormatting: the colours (with their RGB) and the formats the mod
// names, each written into a string as the section sign and its code.
package net.minecraft.util.text;

public enum TextFormatting {
    DARK_GRAY('8', 0x555555), GRAY('7', 0xAAAAAA), GOLD('6', 0xFFAA00), RED('c', 0xFF5555), WHITE('f', 0xFFFFFF),
    BOLD('l', null), ITALIC('o', null), UNDERLINE('n', null);

    private final char code;
    private final Integer color;

    TextFormatting(char code, Integer color) { this.code = code; this.color = color; }

    /** getColor: null for a format. */
    public Integer func_211163_e() { return color; }

    @Override
    public String toString() { return "\u00a7" + code; }
}
