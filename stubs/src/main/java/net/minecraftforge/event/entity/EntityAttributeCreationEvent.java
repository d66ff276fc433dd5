// Stand-in for Forge's net.minecraftforge.event.entity.EntityAttributeCreationEvent: posted on the mod bus so that
// mods give each of their living entity types its attributes; the loader then hands them to
// GlobalEntityTypeAttributes, where a new living entity finds its own.
package net.minecraftforge.event.entity;

import java.util.Map;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraftforge.eventbus.api.Event;

public class EntityAttributeCreationEvent extends Event {
    private final Map<EntityType<? extends LivingEntity>, AttributeModifierMap> map;

    public EntityAttributeCreationEvent(Map<EntityType<? extends LivingEntity>, AttributeModifierMap> map) { this.map = map; }

    public void put(EntityType<? extends LivingEntity> entity, AttributeModifierMap map) {
        if (this.map.containsKey(entity))
            throw new IllegalStateException("Duplicate DefaultAttributes entry: " + entity);
        this.map.put(entity, map);
    }
}
