// Stand-in for Minecraft's net.minecraft.entity.ai.goal.JumpGoal: a goal that takes the move and jump flags.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

public abstract class JumpGoal extends Goal {
    public JumpGoal() {
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.JUMP));
    }
}
