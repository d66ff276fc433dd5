package com.evmelia.capabilities;

import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraftforge.common.util.INBTSerializable;

/**
 * A surrogate mother carrying a de-extincted baby. The server advances the birth time every tick
 * until the baby is ready, then gives birth beside the mother.
 */
public interface IPregnant extends INBTSerializable<CompoundNBT> {

    boolean hasBaby();

    boolean isBabyReady();

    void increaseBirthTime();

    boolean hasMother();

    void setMother(LivingEntity mother);

    void giveBirth();

    void startPregnancy(LivingEntity mother, String deExtinctedName, String dna);
}
