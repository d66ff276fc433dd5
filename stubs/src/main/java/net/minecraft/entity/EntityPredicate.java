// Stand-in for Minecraft's net.minecraft.entity.EntityPredicate: whether one entity may target another: alive, not a
// spectator, not a creative player unless invulnerables are allowed, within the distance, passing the custom predicate,
// not a team mate, and seen unless sight is not required.
package net.minecraft.entity;

import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.entity.player.PlayerEntity;

public class EntityPredicate {
    private double distance = -1.0D;
    private boolean allowInvulnerable;
    private boolean friendlyFire;
    private boolean requireLineOfSight = true;
    private boolean skipAttackChecks;
    private Predicate<LivingEntity> customPredicate;

    /** setDistance */
    public EntityPredicate func_221013_a(double distance) {
        this.distance = distance;
        return this;
    }

    /** allowInvulnerable */
    public EntityPredicate func_221008_a() {
        this.allowInvulnerable = true;
        return this;
    }

    /** allowFriendlyFire */
    public EntityPredicate func_221011_b() {
        this.friendlyFire = true;
        return this;
    }

    /** setLineOfSiteRequired, which in fact lets the target be out of sight. */
    public EntityPredicate func_221014_c() {
        this.requireLineOfSight = false;
        return this;
    }

    /** setSkipAttackChecks */
    public EntityPredicate func_221009_d() {
        this.skipAttackChecks = true;
        return this;
    }

    /** setUseInvisibilityCheck: the stand-in does not scale the distance by visibility. */
    public EntityPredicate func_221010_e() {
        return this;
    }

    /** setCustomPredicate */
    public EntityPredicate func_221012_a(@Nullable Predicate<LivingEntity> predicate) {
        this.customPredicate = predicate;
        return this;
    }

    /** canTarget */
    public boolean func_221015_a(@Nullable LivingEntity attacker, LivingEntity target) {
        if (attacker == target || target.func_175149_v() || !target.func_70089_S()) return false;
        if (!this.allowInvulnerable && target instanceof PlayerEntity && ((PlayerEntity) target).func_184812_l_()) return false;
        if (this.customPredicate != null && !this.customPredicate.test(target)) return false;
        if (attacker != null) {
            if (!this.friendlyFire && !this.skipAttackChecks && attacker.func_184191_r(target)) return false;
            if (this.distance > 0.0D && attacker.func_70068_e(target) > this.distance * this.distance) return false;
            if (this.requireLineOfSight && attacker instanceof MobEntity && !((MobEntity) attacker).func_70635_at().func_75522_a(target)) return false;
        }
        return true;
    }
}
