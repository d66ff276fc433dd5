// Stand-in for Minecraft's net.minecraft.util.text.TextFormatting: the colours (with their RGB) and the formats the mod
// names.
package net.minecraft.util.text;

public enum TextFormatting {
    DARK_GRAY(0x555555), GRAY(0xAAAAAA), GOLD(0xFFAA00), RED(0xFF5555), WHITE(0xFFFFFF), BOLD(null), ITALIC(null);

    private final Integer color;

    TextFormatting(Integer color) { this.color = color; }

    /** getColor: null for a format. */
    public Integer func_211163_e() { return color; }
}
