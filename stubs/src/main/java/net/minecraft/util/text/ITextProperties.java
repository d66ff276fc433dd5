// Stand-in for Minecraft's net.minecraft.util.text.ITextProperties: text that can be read as a plain string.
package net.minecraft.util.text;

public interface ITextProperties {
    String getString();
}
