// Stand-in for Minecraft's net.minecraft.fluid.FluidState: the fluid in a block space.
package net.minecraft.fluid;

import com.google.common.collect.ImmutableMap;
import net.minecraft.state.Property;
import net.minecraft.state.StateHolder;
import net.minecraft.tags.ITag;

public final class FluidState extends StateHolder<Fluid, FluidState> {
    public FluidState(Fluid fluid, ImmutableMap<Property<?>, Comparable<?>> values) {
        super(fluid, values);
    }

    public Fluid func_206886_c() { return field_235892_c_; }
    public boolean func_206888_e() { return field_235892_c_.func_204538_c(); }
    public boolean func_206884_a(ITag<Fluid> tag) { return tag.func_230235_a_(field_235892_c_); }
}
