// Stand-in for Minecraft's net.minecraft.entity.ai.goal.NearestAttackableTargetGoal: on one tick in targetChance it
// takes the nearest entity of the class within the follow range that the predicate allows as attack target.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.entity.EntityPredicate;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    protected final Class<T> field_75307_b;
    protected final int field_75308_c;
    protected LivingEntity field_75309_a;
    protected EntityPredicate field_220779_d;

    /**
     * nearbyOnly is ignored here; Minecraft then also needs a short path toward the target.
     */
    public NearestAttackableTargetGoal(MobEntity mob, Class<T> targetClass, int targetChance, boolean checkSight, boolean nearbyOnly, @Nullable Predicate<LivingEntity> targetPredicate) {
        super(mob, checkSight);
        this.field_75307_b = targetClass;
        this.field_75308_c = targetChance;
        this.func_220684_a(EnumSet.of(Goal.Flag.TARGET));
        this.field_220779_d = new EntityPredicate().func_221013_a(this.func_111175_f()).func_221012_a(targetPredicate);
        if (!checkSight) this.field_220779_d.func_221014_c();
    }

    @Override
    public boolean func_75250_a() {
        if (this.field_75308_c > 0 && this.field_75299_d.func_70681_au().nextInt(this.field_75308_c) != 0) return false;
        this.func_190883_j();
        return this.field_75309_a != null;
    }

    /** findNearestTarget */
    protected void func_190883_j() {
        double range = this.func_111175_f();
        this.field_75309_a = null;
        double best = Double.MAX_VALUE;
        for (T candidate : this.field_75299_d.field_70170_p.func_175647_a(this.field_75307_b, this.field_75299_d.func_174813_aQ().func_72314_b(range, 4.0D, range), e -> true)) {
            double distance = this.field_75299_d.func_70068_e(candidate);
            if (distance < best && this.field_220779_d.func_221015_a(this.field_75299_d, candidate)) {
                best = distance;
                this.field_75309_a = candidate;
            }
        }
    }

    @Override
    public void func_75249_e() {
        this.field_75299_d.func_70624_b(this.field_75309_a);
        super.func_75249_e();
    }
}
