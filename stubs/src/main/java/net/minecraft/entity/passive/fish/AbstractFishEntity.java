// Stand-in for Minecraft's net.minecraft.entity.passive.fish.AbstractFishEntity: a fish.
package net.minecraft.entity.passive.fish;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.passive.WaterMobEntity;
import net.minecraft.world.World;

/**
 * Lacks the game's bucket and flopping behaviour.
 */
public abstract class AbstractFishEntity extends WaterMobEntity {
    protected AbstractFishEntity(EntityType<? extends AbstractFishEntity> type, World world) {
        super(type, world);
    }
}
