// Stand-in for net.minecraft.dispenser.IDispenseItemBehavior of Minecraft/Forge: only the members the mod uses; plain bodies.
package net.minecraft.dispenser;


public interface IDispenseItemBehavior {
}
