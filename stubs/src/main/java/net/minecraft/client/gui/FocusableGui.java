// Stand-in for net.minecraft.client.gui.FocusableGui of Minecraft/Forge: only the members the mod uses; plain bodies.
package net.minecraft.client.gui;


public abstract class FocusableGui extends AbstractGui implements IGuiEventListener {
}
