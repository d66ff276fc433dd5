// Stand-in for Minecraft's net.minecraft.entity.passive.horse.AbstractHorseEntity: a horse-like animal.
package net.minecraft.entity.passive.horse;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.world.World;

/**
 * Lacks the game's taming and riding behaviour.
 */
public abstract class AbstractHorseEntity extends AnimalEntity {
    protected AbstractHorseEntity(EntityType<? extends AbstractHorseEntity> type, World world) {
        super(type, world);
    }
}
