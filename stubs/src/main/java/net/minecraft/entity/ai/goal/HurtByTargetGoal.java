// Stand-in for Minecraft's net.minecraft.entity.ai.goal.HurtByTargetGoal: takes whoever last hurt the mob as attack
// target and, when set to call for help, gives it to the mobs of the same class around that have none.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityPredicate;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class HurtByTargetGoal extends TargetGoal {
    private static final EntityPredicate PREDICATE = new EntityPredicate().func_221014_c().func_221010_e();
    private boolean callsForHelp;
    private int revengeTimerOld;

    /**
     * The excluded classes are ignored here; Minecraft does not retaliate against attackers of
     * those classes.
     */
    public HurtByTargetGoal(CreatureEntity creature, Class<?>... excludeReinforcementTypes) {
        super(creature, true);
        this.func_220684_a(EnumSet.of(Goal.Flag.TARGET));
    }

    @Override
    public boolean func_75250_a() {
        LivingEntity attacker = this.field_75299_d.func_70643_av();
        return this.field_75299_d.func_142015_aE() != this.revengeTimerOld && attacker != null && this.func_220777_a(attacker, PREDICATE);
    }

    /** setCallsForHelp */
    public HurtByTargetGoal func_220794_a(Class<?>... reinforcementTypes) {
        this.callsForHelp = true;
        return this;
    }

    @Override
    public void func_75249_e() {
        this.field_75299_d.func_70624_b(this.field_75299_d.func_70643_av());
        this.field_188509_g = this.field_75299_d.func_70638_az();
        this.revengeTimerOld = this.field_75299_d.func_142015_aE();
        this.field_188510_h = 300;
        if (this.callsForHelp) {
            double range = this.func_111175_f();
            for (MobEntity mob : this.field_75299_d.field_70170_p.func_175647_a(this.field_75299_d.getClass(), this.field_75299_d.func_174813_aQ().func_72314_b(range, 10.0D, range), e -> true)) {
                if (mob != this.field_75299_d && mob.func_70638_az() == null && !mob.func_184191_r(this.field_188509_g)) mob.func_70624_b(this.field_188509_g);
            }
        }
        super.func_75249_e();
    }
}
