// Stand-in for Minecraft's net.minecraft.entity.ai.goal.Goal: one behaviour of a mob, with the flags (move, look,
// jump, target) it holds while it runs.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
    private final EnumSet<Goal.Flag> flags = EnumSet.noneOf(Goal.Flag.class);

    /** shouldExecute */
    public abstract boolean func_75250_a();
    /** shouldContinueExecuting */
    public boolean func_75253_b() { return this.func_75250_a(); }
    /** isPreemptible: whether a goal of higher priority may take its flags. */
    public boolean func_220685_C_() { return true; }
    /** startExecuting */
    public void func_75249_e() { }
    /** resetTask */
    public void func_75251_c() { }
    /** tick */
    public void func_75246_d() { }

    /** setMutexFlags */
    public void func_220684_a(EnumSet<Goal.Flag> flags) {
        this.flags.clear();
        this.flags.addAll(flags);
    }

    /** getMutexFlags */
    public EnumSet<Goal.Flag> func_220683_h() { return this.flags; }

    public enum Flag {
        MOVE, LOOK, JUMP, TARGET;
    }
}
