// Stand-in for Minecraft's net.minecraft.util.text.TranslationTextComponent: a translation key with its arguments.
// The stand-in has no language files, so the text is the key itself, as in the game for a missing translation.
package net.minecraft.util.text;

public class TranslationTextComponent extends TextComponent {
    private final String key;
    private final Object[] args;

    public TranslationTextComponent(String key) { this(key, new Object[0]); }
    public TranslationTextComponent(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    /** getKey */
    public String func_150268_i() { return key; }
    /** getFormatArgs */
    public Object[] func_200142_k() { return args; }
    @Override public String func_150261_e() { return key; }
}
