// Stand-in for Minecraft's net.minecraft.entity.ai.goal.AvoidEntityGoal: when an entity of the class that the
// predicate picks comes within the avoid distance, the mob runs straight away from it, faster while it is near.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;
import java.util.function.Predicate;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.util.math.vector.Vector3d;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
    protected final CreatureEntity field_75380_a;
    protected final Class<T> field_75381_h;
    protected final float field_179508_f;
    protected final Predicate<LivingEntity> field_203784_k;
    private final double farSpeed;
    private final double nearSpeed;
    protected T field_75376_d;

    public AvoidEntityGoal(CreatureEntity entity, Class<T> classToAvoid, float avoidDistance, double farSpeed, double nearSpeed, Predicate<LivingEntity> predicate) {
        this.field_75380_a = entity;
        this.field_75381_h = classToAvoid;
        this.field_179508_f = avoidDistance;
        this.farSpeed = farSpeed;
        this.nearSpeed = nearSpeed;
        this.field_203784_k = predicate;
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
    }

    @Override
    public boolean func_75250_a() {
        this.field_75376_d = null;
        double best = this.field_179508_f * this.field_179508_f;
        for (T candidate : this.field_75380_a.field_70170_p.func_175647_a(this.field_75381_h, this.field_75380_a.func_174813_aQ().func_72314_b(this.field_179508_f, 3.0D, this.field_179508_f), e -> true)) {
            double distance = this.field_75380_a.func_70068_e(candidate);
            if (candidate != this.field_75380_a && distance < best && this.field_203784_k.test(candidate) && this.field_75380_a.func_70685_l(candidate)) {
                best = distance;
                this.field_75376_d = candidate;
            }
        }
        if (this.field_75376_d == null) return false;
        Vector3d away = this.field_75380_a.func_213303_ch().func_178788_d(this.field_75376_d.func_213303_ch());
        if (away.func_189985_c() < 1.0E-4D) away = new Vector3d(1.0D, 0.0D, 0.0D);
        // Flees straight away for 8 blocks; Minecraft picks a random point up to 16 blocks away
        // and gives up if it is nearer the threat.
        Vector3d target = this.field_75380_a.func_213303_ch().func_178787_e(new Vector3d(away.field_72450_a, 0.0D, away.field_72449_c).func_72432_b().func_186678_a(8.0D));
        // Moving starts here already; Minecraft only builds the path here and follows it once the
        // goal starts.
        return this.field_75380_a.func_70661_as().func_75492_a(target.field_72450_a, target.field_72448_b, target.field_72449_c, this.farSpeed);
    }

    @Override
    public boolean func_75253_b() {
        return !this.field_75380_a.func_70661_as().func_75500_f();
    }

    @Override
    public void func_75251_c() {
        this.field_75376_d = null;
    }

    @Override
    public void func_75246_d() {
        PathNavigator navigator = this.field_75380_a.func_70661_as();
        navigator.func_75489_a(this.field_75380_a.func_70068_e(this.field_75376_d) < 49.0D ? this.nearSpeed : this.farSpeed);
    }
}
