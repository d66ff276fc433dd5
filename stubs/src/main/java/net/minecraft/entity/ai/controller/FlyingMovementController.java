// Stand-in for Minecraft's net.minecraft.entity.ai.controller.FlyingMovementController: moves a flyer straight toward
// its target in three dimensions, without gravity while it moves; with no target it falls back to the ground.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.util.math.MathHelper;

public class FlyingMovementController extends MovementController {
    private final boolean hoversInPlace;

    /**
     * maxTurn is ignored here; Minecraft's flying controller uses it to limit how far the pitch
     * turns each tick, and this one never sets pitch.
     */
    public FlyingMovementController(MobEntity mob, int maxTurn, boolean hoversInPlace) {
        super(mob);
        this.hoversInPlace = hoversInPlace;
    }

    @Override
    public void func_75641_c() {
        if (this.field_188491_h != MovementController.Action.MOVE_TO) {
            if (!this.hoversInPlace) this.field_75648_a.func_189654_d(false);
            this.field_75648_a.func_70659_e(0.0F);
            this.field_75648_a.field_70701_bs = 0.0F;
            return;
        }
        this.field_188491_h = MovementController.Action.WAIT;
        this.field_75648_a.func_189654_d(true);
        double dx = this.field_75646_b - this.field_75648_a.func_226277_ct_();
        double dy = this.field_75647_c - this.field_75648_a.func_226278_cu_();
        double dz = this.field_75644_d - this.field_75648_a.func_226281_cx_();
        if (dx * dx + dy * dy + dz * dz < 2.5E-7D) {
            this.field_75648_a.func_70659_e(0.0F);
            this.field_75648_a.field_70701_bs = 0.0F;
            return;
        }
        float yaw = (float) (MathHelper.func_181159_b(dz, dx) * (180.0D / Math.PI)) - 90.0F;
        this.field_75648_a.field_70177_z = this.func_75639_a(this.field_75648_a.field_70177_z, yaw, 90.0F);
        this.field_75648_a.field_70761_aq = this.field_75648_a.field_70177_z;
        float speed = (float) (this.field_75645_e * (this.field_75648_a.func_233570_aj_()
                ? this.field_75648_a.func_110148_a(Attributes.field_233821_d_).func_111126_e()
                : this.field_75648_a.func_110148_a(Attributes.field_233822_e_).func_111126_e()));
        double horizontal = Math.sqrt(dx * dx + dz * dz);
        // Within 0.5 blocks horizontally the speed drops to zero, which Minecraft's flying
        // controller does not do.
        this.field_75648_a.func_70659_e(horizontal > 0.5D ? speed : 0.0F);
        this.field_75648_a.field_70701_bs = (float) (Math.signum(dy) * Math.min(Math.abs(dy), speed));
    }
}
