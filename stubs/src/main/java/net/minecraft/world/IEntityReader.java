// Stand-in for Minecraft's net.minecraft.world.IEntityReader: entity look-ups, all answered from the one abstract
// getEntitiesWithinAABB(Class, box, predicate) and the player list (real).
package net.minecraft.world;

import java.util.List;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityPredicate;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.AxisAlignedBB;

public interface IEntityReader {
    <T extends Entity> List<T> func_175647_a(Class<? extends T> clazz, AxisAlignedBB box, @Nullable Predicate<? super T> filter);

    List<? extends PlayerEntity> func_217369_A();

    default <T extends Entity> List<T> func_217357_a(Class<? extends T> clazz, AxisAlignedBB box) {
        return func_175647_a(clazz, box, e -> !e.func_175149_v());
    }

    default <T extends LivingEntity> List<T> func_225317_b(Class<? extends T> clazz, AxisAlignedBB box) {
        return func_175647_a(clazz, box, e -> !e.func_175149_v());
    }

    /** The closest one (to x, y, z) of the entities that the predicate lets target attack. */
    @Nullable
    default <T extends LivingEntity> T func_217374_a(List<? extends T> entities, EntityPredicate predicate, @Nullable LivingEntity target, double x, double y, double z) {
        double best = -1.0D;
        T closest = null;
        for (T entity : entities) {
            if (predicate.func_221015_a(target, entity)) {
                double d = entity.func_70092_e(x, y, z);
                if (best == -1.0D || d < best) {
                    best = d;
                    closest = entity;
                }
            }
        }
        return closest;
    }

    @Nullable
    default PlayerEntity func_217372_a(EntityPredicate predicate, @Nullable LivingEntity target, double x, double y, double z) {
        return func_217374_a(func_217369_A(), predicate, target, x, y, z);
    }

    @Nullable
    default PlayerEntity func_217370_a(EntityPredicate predicate, LivingEntity target) {
        return func_217372_a(predicate, target, target.func_226277_ct_(), target.func_226278_cu_(), target.func_226281_cx_());
    }

    @Nullable
    default <T extends LivingEntity> T func_225318_b(Class<? extends T> clazz, EntityPredicate predicate, @Nullable LivingEntity target, double x, double y, double z, AxisAlignedBB box) {
        return func_217374_a(func_225317_b(clazz, box), predicate, target, x, y, z);
    }
}
