// Stand-in for Minecraft's net.minecraft.advancements.CriteriaTriggers: only the placed-block trigger the mod fires.
package net.minecraft.advancements;

import net.minecraft.advancements.criterion.PlacedBlockTrigger;

public class CriteriaTriggers {
    public static final PlacedBlockTrigger field_193137_x = new PlacedBlockTrigger();
}
