// Stand-in for Minecraft's net.minecraft.entity.passive.horse.MuleEntity: a vanilla mob the mod names as prey or hunter; nothing of its own is used.
package net.minecraft.entity.passive.horse;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class MuleEntity extends AbstractChestedHorseEntity {
    public MuleEntity(EntityType<? extends MuleEntity> type, World world) {
        super(type, world);
    }
}
