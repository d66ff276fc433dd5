// Stand-in for Minecraft's net.minecraft.client.gui.chat.NarratorChatListener: the narrator; it says nothing.
package net.minecraft.client.gui.chat;

public class NarratorChatListener {
    public static final NarratorChatListener field_193643_a = new NarratorChatListener();

    /** say */
    public void func_216864_a(String message) { }
}
