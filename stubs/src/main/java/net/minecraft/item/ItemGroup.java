// Stand-in for Minecraft's net.minecraft.item.ItemGroup: a creative tab; the mod makes its icon.
package net.minecraft.item;

public abstract class ItemGroup {
    public ItemGroup(String label) { }

    /** createIcon */
    public abstract ItemStack func_78016_d();
}
