// Stand-in for Minecraft's net.minecraft.inventory.container.IContainerListener: told about changed tracked ints.
package net.minecraft.inventory.container;

public interface IContainerListener {
    /** sendWindowProperty */
    void func_71112_a(Container container, int id, int value);
}
