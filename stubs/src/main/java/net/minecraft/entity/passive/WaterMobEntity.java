// Stand-in for Minecraft's net.minecraft.entity.passive.WaterMobEntity: a creature that lives in water.
package net.minecraft.entity.passive;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public abstract class WaterMobEntity extends CreatureEntity {
    protected WaterMobEntity(EntityType<? extends WaterMobEntity> type, World world) {
        super(type, world);
    }

    /** canBreatheUnderwater */
    @Override
    public boolean func_70648_aU() { return true; }
}
