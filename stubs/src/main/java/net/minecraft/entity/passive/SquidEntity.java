// Stand-in for Minecraft's net.minecraft.entity.passive.SquidEntity: a vanilla mob the mod names as prey or hunter; nothing of its own is used.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class SquidEntity extends WaterMobEntity {
    public SquidEntity(EntityType<? extends SquidEntity> type, World world) {
        super(type, world);
    }
}
