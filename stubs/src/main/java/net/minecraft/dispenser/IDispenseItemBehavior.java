// Stand-in for Minecraft's net.minecraft.dispenser.IDispenseItemBehavior: what a dispenser does with a stack.
package net.minecraft.dispenser;

public interface IDispenseItemBehavior {
}
