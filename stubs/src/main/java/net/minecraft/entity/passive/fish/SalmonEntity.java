// Stand-in for Minecraft's net.minecraft.entity.passive.fish.SalmonEntity: a vanilla mob the mod names as prey or hunter; nothing of its own is used.
package net.minecraft.entity.passive.fish;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class SalmonEntity extends AbstractFishEntity {
    public SalmonEntity(EntityType<? extends SalmonEntity> type, World world) {
        super(type, world);
    }
}
