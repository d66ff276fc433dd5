// Stand-in for Minecraft's net.minecraft.advancements.criterion.PlacedBlockTrigger: the stand-in has no advancements,
// so firing it does nothing.
package net.minecraft.advancements.criterion;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;

public class PlacedBlockTrigger {
    public void func_193173_a(ServerPlayerEntity player, BlockPos pos, ItemStack stack) { }
}
