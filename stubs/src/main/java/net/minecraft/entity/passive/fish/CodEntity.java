// Stand-in for Minecraft's net.minecraft.entity.passive.fish.CodEntity: a vanilla mob the mod names as prey or hunter; nothing of its own is used.
package net.minecraft.entity.passive.fish;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class CodEntity extends AbstractFishEntity {
    public CodEntity(EntityType<? extends CodEntity> type, World world) {
        super(type, world);
    }
}
