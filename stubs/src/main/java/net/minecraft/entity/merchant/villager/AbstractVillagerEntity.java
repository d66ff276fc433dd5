// Stand-in for Minecraft's net.minecraft.entity.merchant.villager.AbstractVillagerEntity: a villager-like trader.
package net.minecraft.entity.merchant.villager;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

/**
 * No trades or inventory here, unlike Minecraft's trader.
 */
public abstract class AbstractVillagerEntity extends AgeableEntity {
    protected AbstractVillagerEntity(EntityType<? extends AbstractVillagerEntity> type, World world) {
        super(type, world);
    }
}
