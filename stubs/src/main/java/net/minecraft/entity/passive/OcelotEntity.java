// Stand-in for Minecraft's net.minecraft.entity.passive.OcelotEntity: a vanilla mob the mod names as prey or hunter; nothing of its own is used.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class OcelotEntity extends AnimalEntity {
    public OcelotEntity(EntityType<? extends OcelotEntity> type, World world) {
        super(type, world);
    }
}
