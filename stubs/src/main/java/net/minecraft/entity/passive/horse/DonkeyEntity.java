// Stand-in for Minecraft's net.minecraft.entity.passive.horse.DonkeyEntity: a vanilla mob the mod names as prey or hunter; nothing of its own is used.
package net.minecraft.entity.passive.horse;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class DonkeyEntity extends AbstractChestedHorseEntity {
    public DonkeyEntity(EntityType<? extends DonkeyEntity> type, World world) {
        super(type, world);
    }
}
