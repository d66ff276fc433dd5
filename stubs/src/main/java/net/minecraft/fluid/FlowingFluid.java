// Stand-in for Minecraft's net.minecraft.fluid.FlowingFluid: a fluid that spreads; the stand-in has no flow.
package net.minecraft.fluid;

import net.minecraft.world.IWorldReader;

public abstract class FlowingFluid extends Fluid {
    private final int tickRate;

    protected FlowingFluid(int tickRate) {
        this.tickRate = tickRate;
    }

    /** The source state; the stand-in keeps no falling flag, so both give the same state. */
    public FluidState func_207204_a(boolean falling) { return func_207188_f(); }

    public int func_205569_a(IWorldReader world) { return tickRate; }
}
