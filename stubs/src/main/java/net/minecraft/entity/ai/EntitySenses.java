// Stand-in for Minecraft's net.minecraft.entity.ai.EntitySenses: what a mob can see.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;

public class EntitySenses {
    private final MobEntity entity;

    public EntitySenses(MobEntity entity) {
        this.entity = entity;
    }

    /** canSee */
    public boolean func_75522_a(Entity target) {
        return this.entity.func_70685_l(target);
    }
}
