// Stand-in for Minecraft's net.minecraft.util.EntityPredicates: shared entity predicates.
package net.minecraft.util;

import java.util.function.Predicate;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;

public final class EntityPredicates {
    /** CAN_AI_TARGET: anything but spectators and creative players. */
    public static final Predicate<Entity> field_188444_d = entity -> !(entity instanceof PlayerEntity) || !entity.func_175149_v() && !((PlayerEntity) entity).func_184812_l_();

    /** notRiding: neither the entity's mount nor its riders. */
    public static Predicate<Entity> func_200820_b(Entity entity) {
        return other -> other != entity.func_184187_bx() && other.func_184187_bx() != entity;
    }
}
