// Stand-in for Minecraft's net.minecraft.fluid.Fluids: no fluid, and water (source only). They are not registered.
package net.minecraft.fluid;

import net.minecraft.util.ResourceLocation;

public class Fluids {
    public static final Fluid field_204541_a = named("empty", new Fluid() { });
    public static final FlowingFluid field_204546_a = named("water", new FlowingFluid(5) { });

    private static <F extends Fluid> F named(String name, F fluid) {
        fluid.setRegistryName(new ResourceLocation(name));
        return fluid;
    }
}
