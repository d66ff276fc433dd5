/*
 * Forge's capability storage goes through the pregnancy's own tag, so the keys are whatever the
 * instance's serializeNBT writes and reads.
 */
package com.evmelia.capabilities;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;

/**
 * Saves a pregnancy as the compound tag of IPregnant.serializeNBT.
 */
public class PregnantStorage implements Capability.IStorage<IPregnant> {

    @Nullable
    @Override
    public INBT writeNBT(Capability<IPregnant> capability, IPregnant instance, Direction side) {
        return instance.serializeNBT();
    }

    @Override
    public void readNBT(Capability<IPregnant> capability, IPregnant instance, Direction side, INBT nbt) {
        // Any other tag type is ignored, which leaves the pregnancy as it was.
        if (nbt instanceof CompoundNBT) {
            instance.deserializeNBT((CompoundNBT) nbt);
        }
    }
}
