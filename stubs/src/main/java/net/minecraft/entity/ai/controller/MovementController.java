// Stand-in for Minecraft's net.minecraft.entity.ai.controller.MovementController: turns the mob toward the point the
// navigator set and gives it forward speed (speed times its movement speed attribute); it jumps when blocked on ground.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.util.math.MathHelper;

public class MovementController {
    protected final MobEntity field_75648_a;
    protected double field_75646_b;
    protected double field_75647_c;
    protected double field_75644_d;
    protected double field_75645_e;
    protected MovementController.Action field_188491_h = MovementController.Action.WAIT;

    public MovementController(MobEntity mob) {
        this.field_75648_a = mob;
    }

    /** setMoveTo */
    public void func_75642_a(double x, double y, double z, double speed) {
        this.field_75646_b = x;
        this.field_75647_c = y;
        this.field_75644_d = z;
        this.field_75645_e = speed;
        this.field_188491_h = MovementController.Action.MOVE_TO;
    }

    /** tick */
    public void func_75641_c() {
        // STRAFE and JUMPING act like WAIT here, unlike Minecraft, which strafes and keeps the
        // speed until a jump lands.
        if (this.field_188491_h != MovementController.Action.MOVE_TO) {
            this.field_75648_a.func_70659_e(0.0F);
            return;
        }
        this.field_188491_h = MovementController.Action.WAIT;
        double dx = this.field_75646_b - this.field_75648_a.func_226277_ct_();
        double dz = this.field_75644_d - this.field_75648_a.func_226281_cx_();
        if (dx * dx + dz * dz < 2.5E-7D) {
            this.field_75648_a.func_70659_e(0.0F);
            return;
        }
        float yaw = (float) (MathHelper.func_181159_b(dz, dx) * (180.0D / Math.PI)) - 90.0F;
        this.field_75648_a.field_70177_z = this.func_75639_a(this.field_75648_a.field_70177_z, yaw, 90.0F);
        this.field_75648_a.field_70761_aq = this.field_75648_a.field_70177_z;
        this.field_75648_a.func_70659_e((float) (this.field_75645_e * this.field_75648_a.func_110148_a(Attributes.field_233821_d_).func_111126_e()));
        // Jumps only when blocked on ground; Minecraft jumps when the target lies above step
        // height and close by.
        if (this.field_75648_a.field_70123_F && this.field_75648_a.func_233570_aj_()) this.field_75648_a.func_70683_ar().func_75660_a();
    }

    /** limitAngle: turns from one angle toward another by at most the limit. */
    protected float func_75639_a(float from, float to, float limit) {
        float change = MathHelper.func_76131_a(MathHelper.func_76142_g(to - from), -limit, limit);
        return from + change;
    }

    public enum Action {
        WAIT, MOVE_TO, STRAFE, JUMPING;
    }
}
