// Stand-in for Minecraft's net.minecraft.entity.passive.fish.TropicalFishEntity: a vanilla mob the mod names as prey or hunter; nothing of its own is used.
package net.minecraft.entity.passive.fish;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class TropicalFishEntity extends AbstractFishEntity {
    public TropicalFishEntity(EntityType<? extends TropicalFishEntity> type, World world) {
        super(type, world);
    }
}
