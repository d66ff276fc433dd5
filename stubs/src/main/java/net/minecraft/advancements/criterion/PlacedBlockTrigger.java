// Stand-in for net.minecraft.advancements.criterion.PlacedBlockTrigger of Minecraft/Forge: only the members the mod uses; plain bodies.
package net.minecraft.advancements.criterion;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;

public class PlacedBlockTrigger {
    public PlacedBlockTrigger() { }
    public void func_193173_a(ServerPlayerEntity a0, BlockPos a1, ItemStack a2) {  }
}
