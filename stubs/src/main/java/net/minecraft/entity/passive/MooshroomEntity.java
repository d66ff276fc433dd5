// Stand-in for Minecraft's net.minecraft.entity.passive.MooshroomEntity: a vanilla mob the mod names as prey or hunter; nothing of its own is used.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class MooshroomEntity extends CowEntity {
    public MooshroomEntity(EntityType<? extends MooshroomEntity> type, World world) {
        super(type, world);
    }
}
