// Stand-in for net.minecraft.client.gui.chat.NarratorChatListener of Minecraft/Forge: only the members the mod uses; plain bodies.
package net.minecraft.client.gui.chat;


public class NarratorChatListener {
    public NarratorChatListener() { }
    public static NarratorChatListener field_193643_a;
    public void func_216864_a(String a0) {  }
}
