// Stand-in for Minecraft's net.minecraft.entity.ai.goal.TargetGoal: a goal that keeps the mob's attack target while it
// is alive, suitable, within the follow range and, if sight is checked, seen in the last unseenMemoryTicks ticks.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.EntityPredicate;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;

public abstract class TargetGoal extends Goal {
    protected final MobEntity field_75299_d;
    protected final boolean field_75297_f;
    protected LivingEntity field_188509_g;
    protected int field_188510_h = 60;
    private int targetUnseenTicks;

    public TargetGoal(MobEntity mob, boolean checkSight) {
        this.field_75299_d = mob;
        this.field_75297_f = checkSight;
    }

    @Override
    public boolean func_75253_b() {
        LivingEntity target = this.field_75299_d.func_70638_az();
        if (target == null) target = this.field_188509_g;
        if (target == null || !target.func_70089_S() || this.field_75299_d.func_184191_r(target)) return false;
        double distance = this.func_111175_f();
        if (this.field_75299_d.func_70068_e(target) > distance * distance) return false;
        if (this.field_75297_f) {
            if (this.field_75299_d.func_70635_at().func_75522_a(target)) this.targetUnseenTicks = 0;
            else if (++this.targetUnseenTicks > this.field_188510_h) return false;
        }
        // Minecraft also drops a player that cannot take damage at this point; this stub does not.
        this.field_75299_d.func_70624_b(target);
        return true;
    }

    /** getTargetDistance: the follow range. */
    protected double func_111175_f() {
        // A missing follow range gives 16 here; Minecraft reads the attribute directly and throws
        // when it is missing.
        ModifiableAttributeInstance range = this.field_75299_d.func_110148_a(Attributes.field_233819_b_);
        return range == null ? 16.0D : range.func_111126_e();
    }

    @Override
    public void func_75249_e() {
        this.targetUnseenTicks = 0;
    }

    @Override
    public void func_75251_c() {
        this.field_75299_d.func_70624_b(null);
        this.field_188509_g = null;
    }

    /** isSuitableTarget */
    protected boolean func_220777_a(LivingEntity target, EntityPredicate predicate) {
        return target != null && predicate.func_221015_a(this.field_75299_d, target);
    }
}
