// Stand-in for Minecraft's net.minecraft.entity.ai.controller.JumpController: a jump asked for during a tick is passed
// to the mob, which jumps from the ground (or rises in water) in its living tick.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;

public class JumpController {
    private final MobEntity mob;
    protected boolean field_75662_b;

    public JumpController(MobEntity mob) {
        this.mob = mob;
    }

    /** setJumping */
    public void func_75660_a() { this.field_75662_b = true; }

    /** tick */
    public void func_75661_b() {
        this.mob.func_70637_d(this.field_75662_b);
        this.field_75662_b = false;
    }
}
