package com.evmelia.capabilities;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

/**
 * Gives one entity its own pregnancy. Call register() once in the common setup, then attach a new
 * provider under ID to every entity for which Pregnant.isValidMother holds.
 */
public class PregnantCapabilityProvider implements ICapabilitySerializable<CompoundNBT> {

    public static final ResourceLocation ID = new ResourceLocation("evmelia", "pregnant");

    /**
     * Filled by Forge when register() has run.
     */
    @CapabilityInject(IPregnant.class)
    public static Capability<IPregnant> PREGNANT_CAPABILITY = null;

    private final IPregnant pregnant = new Pregnant();
    private final LazyOptional<IPregnant> optional = LazyOptional.of(() -> this.pregnant);

    public static void register() {
        CapabilityManager.INSTANCE.register(IPregnant.class, new PregnantStorage(), Pregnant::new);
    }

    @Nonnull
    @Override
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> capability, @Nullable Direction side) {
        return capability == PREGNANT_CAPABILITY ? this.optional.cast() : LazyOptional.empty();
    }

    @Override
    public CompoundNBT serializeNBT() {
        return this.pregnant.serializeNBT();
    }

    @Override
    public void deserializeNBT(CompoundNBT nbt) {
        this.pregnant.deserializeNBT(nbt);
    }
}
