// Stand-in for Minecraft's net.minecraft.util.DamageSource: what hurts an entity, and the entity behind it.
package net.minecraft.util;

import javax.annotation.Nullable;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;

public class DamageSource {
    public static final DamageSource field_76370_b = new DamageSource("onFire");
    public static final DamageSource field_76369_e = new DamageSource("drown");
    public static final DamageSource field_76379_h = new DamageSource("fall");

    private final Entity source;

    public DamageSource(String damageType) {
        this(damageType, null);
    }

    private DamageSource(String damageType, @Nullable Entity source) {
        // The type name is not stored here, unlike Minecraft, where the damage source keeps and
        // reports it.
        this.source = source;
    }

    /** causeMobDamage */
    public static DamageSource func_76358_a(LivingEntity mob) { return new DamageSource("mob", mob); }
    /** causePlayerDamage */
    public static DamageSource func_76365_a(PlayerEntity player) { return new DamageSource("player", player); }

    /** getTrueSource */
    @Nullable
    public Entity func_76346_g() { return this.source; }
}
