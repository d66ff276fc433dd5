// Stand-in for Forge's net.minecraftforge.common.ToolType: a block's harvest tool; the mod only hands tool types on.
package net.minecraftforge.common;

public final class ToolType {
}
