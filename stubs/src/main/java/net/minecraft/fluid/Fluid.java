// Stand-in for Minecraft's net.minecraft.fluid.Fluid: a fluid with its states (no properties in the stand-in).
package net.minecraft.fluid;

import net.minecraft.state.StateContainer;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Fluid extends ForgeRegistryEntry<Fluid> {
    protected final StateContainer<Fluid, FluidState> field_207182_e;
    private final FluidState defaultState;

    protected Fluid() {
        // Unlike the game, no properties are added, so each fluid has one state.
        this.field_207182_e = new StateContainer.Builder<Fluid, FluidState>(this).func_235882_a_(Fluid::func_207188_f, FluidState::new);
        this.defaultState = field_207182_e.func_177621_b();
    }

    public final FluidState func_207188_f() { return defaultState; }

    public boolean func_204538_c() { return this == Fluids.field_204541_a; }
}
