// Stand-in for Minecraft's net.minecraft.entity.ai.controller.LookController: turns the mob's head toward a point or an
// entity's eyes; without one the head follows the body.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.MathHelper;

public class LookController {
    protected final MobEntity field_75659_a;
    protected double field_75656_e;
    protected double field_75653_f;
    protected double field_75654_g;
    protected boolean field_75655_d;
    private float deltaYaw;
    private float deltaPitch;

    public LookController(MobEntity mob) {
        this.field_75659_a = mob;
    }

    /** setLookPositionWithEntity */
    public void func_75651_a(Entity entity, float deltaYaw, float deltaPitch) {
        this.func_220679_a(entity.func_226277_ct_(), entity.func_226280_cw_(), entity.func_226281_cx_(), deltaYaw, deltaPitch);
    }

    /** setLookPosition, at the mob's own turn speeds. */
    public void func_220679_a(double x, double y, double z) {
        this.func_220679_a(x, y, z, this.field_75659_a.func_184649_cE(), this.field_75659_a.func_70646_bf());
    }

    public void func_220679_a(double x, double y, double z, float deltaYaw, float deltaPitch) {
        this.field_75656_e = x;
        this.field_75653_f = y;
        this.field_75654_g = z;
        this.deltaYaw = deltaYaw;
        this.deltaPitch = deltaPitch;
        this.field_75655_d = true;
    }

    /** tick */
    public void func_75649_a() {
        // Pitch is not reset first, unlike Minecraft, whose default resets it to zero each tick.
        MobEntity mob = this.field_75659_a;
        if (this.field_75655_d) {
            this.field_75655_d = false;
            double dx = this.field_75656_e - mob.func_226277_ct_();
            double dy = this.field_75653_f - mob.func_226280_cw_();
            double dz = this.field_75654_g - mob.func_226281_cx_();
            float yaw = (float) (MathHelper.func_181159_b(dz, dx) * (180.0D / Math.PI)) - 90.0F;
            float pitch = (float) -(MathHelper.func_181159_b(dy, Math.sqrt(dx * dx + dz * dz)) * (180.0D / Math.PI));
            mob.field_70759_as = mob.field_70759_as + MathHelper.func_76131_a(MathHelper.func_76142_g(yaw - mob.field_70759_as), -this.deltaYaw, this.deltaYaw);
            mob.field_70125_A = mob.field_70125_A + MathHelper.func_76131_a(MathHelper.func_76142_g(pitch - mob.field_70125_A), -this.deltaPitch, this.deltaPitch);
        } else {
            // The head snaps to the body at once; Minecraft turns it there by at most 10 degrees a
            // tick.
            mob.field_70759_as = mob.field_70761_aq;
        }
    }
}
