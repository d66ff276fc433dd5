// Stand-in for net.minecraft.client.gui.INestedGuiEventHandler of Minecraft/Forge: only the members the mod uses; plain bodies.
package net.minecraft.client.gui;


public interface INestedGuiEventHandler extends IGuiEventListener {
}
