// Stand-in for net.minecraft.advancements.CriteriaTriggers of Minecraft/Forge: only the members the mod uses; plain bodies.
package net.minecraft.advancements;

import net.minecraft.advancements.criterion.PlacedBlockTrigger;

public class CriteriaTriggers {
    public CriteriaTriggers() { }
    public static PlacedBlockTrigger field_193137_x;
}
