// Stand-in for Minecraft's net.minecraft.inventory.container.ClickType: only the shift-click.
package net.minecraft.inventory.container;

public enum ClickType {
    QUICK_MOVE
}
