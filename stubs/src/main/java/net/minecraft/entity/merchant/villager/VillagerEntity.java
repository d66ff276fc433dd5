// Stand-in for Minecraft's net.minecraft.entity.merchant.villager.VillagerEntity: a vanilla mob the mod names as prey or hunter; nothing of its own is used.
package net.minecraft.entity.merchant.villager;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class VillagerEntity extends AbstractVillagerEntity {
    public VillagerEntity(EntityType<? extends VillagerEntity> type, World world) {
        super(type, world);
    }
}
