// Stand-in for Minecraft's net.minecraft.entity.passive.horse.LlamaEntity: a vanilla mob the mod names as prey or hunter; nothing of its own is used.
package net.minecraft.entity.passive.horse;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class LlamaEntity extends AbstractChestedHorseEntity {
    public LlamaEntity(EntityType<? extends LlamaEntity> type, World world) {
        super(type, world);
    }
}
