package com.evmelia.entities.goals;

import java.util.EnumSet;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.goal.Goal;

public class DeGoalLookRandomly extends Goal
{
    protected final MobEntity entity;
    protected final int lookDuration;
    protected final int chance;

    protected double lookX;
    protected double lookZ;
    protected int lookTime;

    public DeGoalLookRandomly(MobEntity entity , int chance , int lookDuration)
    {
        this.entity = entity;
        this.lookDuration = lookDuration;
        this.lookTime = 0;
        this.chance = chance;
        // MOVE is claimed along with LOOK, so movement goals are held off while glancing around.
        this.func_220684_a(EnumSet.of (Goal.Flag.MOVE , Goal.Flag.LOOK));
    }

    /**
     * Returns whether the Goal should begin execution.
     */
    public boolean func_75250_a()
    {
        if (this.entity.func_70608_bn())
            return false;
        else
            return this.entity.func_70681_au().nextInt(this.chance) == 0;
    }

    /**
     * Execute a one shot task or start executing a continuous task
     */
    public void func_75249_e()
    {
        // Random angle in [0, 2pi) turned into a unit XZ vector. The look point is one block away
        // at eye height.
        double direction = (Math.PI * 2D) * this.entity.func_70681_au().nextDouble();
        this.lookX = Math.cos(direction);
        this.lookZ = Math.sin(direction);
        // Look time lies in [lookDuration, 2*lookDuration - 1]. lookDuration must be positive for
        // nextInt.
        this.lookTime = this.lookDuration + this.entity.func_70681_au().nextInt(this.lookDuration);
    }

    /**
     * Keep ticking a continuous task that has already been started
     */
    public void func_75246_d()
    {
        this.entity.func_70671_ap().func_220679_a(this.entity.func_226277_ct_() + this.lookX , this.entity.func_226280_cw_() , this.entity.func_226281_cx_() + this.lookZ);
        this.lookTime--;
    }

    /**
     * Returns whether an in-progress Goal should continue executing
     */
    public boolean func_75253_b()
    {
        // Continues while lookTime is 0 or more, so it runs one tick longer than the value set at
        // start.
        return this.lookTime >= 0;
    }
}
