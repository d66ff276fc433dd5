// Stand-in for Minecraft's net.minecraft.tags.FluidTags: only the water tag, holding the stand-in's water.
package net.minecraft.tags;

import java.util.Collections;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.Fluids;
import net.minecraft.util.ResourceLocation;

public final class FluidTags {
    public static final ITag<Fluid> field_206959_a = new Tag<>(new ResourceLocation("water"), () -> Collections.singletonList(Fluids.field_204546_a));
}
