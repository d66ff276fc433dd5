// Stand-in for Minecraft's net.minecraft.entity.passive.CowEntity: a vanilla mob the mod names as prey or hunter; nothing of its own is used.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class CowEntity extends AnimalEntity {
    public CowEntity(EntityType<? extends CowEntity> type, World world) {
        super(type, world);
    }
}
