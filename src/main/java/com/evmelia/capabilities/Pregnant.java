package com.evmelia.capabilities;

import com.evmelia.api.IMammal;
import com.evmelia.database.DeExtincted;
import com.evmelia.database.DeExtinctedAnimal;
import com.evmelia.database.ISyringe;
import com.evmelia.entities.EntityDeAnimal;
import com.evmelia.init.DeDatabase;
import com.evmelia.utils.PredicateMatchingClasses;

import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.CatEntity;
import net.minecraft.entity.passive.CowEntity;
import net.minecraft.entity.passive.FoxEntity;
import net.minecraft.entity.passive.OcelotEntity;
import net.minecraft.entity.passive.PandaEntity;
import net.minecraft.entity.passive.PigEntity;
import net.minecraft.entity.passive.PolarBearEntity;
import net.minecraft.entity.passive.RabbitEntity;
import net.minecraft.entity.passive.SheepEntity;
import net.minecraft.entity.passive.WolfEntity;
import net.minecraft.entity.passive.horse.AbstractHorseEntity;
import net.minecraft.nbt.CompoundNBT;

/**
 * The pregnancy of one entity: the species and DNA of the baby and the ticks carried so far. The
 * mother itself is not saved; it is set again just before the birth.
 */
public class Pregnant implements IPregnant {

    /**
     * Entities that can carry a baby: the mod's mammals and the vanilla ones (horses, donkeys,
     * mules and llamas through AbstractHorseEntity).
     */
    public static final Predicate<LivingEntity> LIST_ENTITY_MAMMAL = new PredicateMatchingClasses(IMammal.class,
            CatEntity.class, CowEntity.class, FoxEntity.class, AbstractHorseEntity.class, OcelotEntity.class, PandaEntity.class,
            PigEntity.class, PolarBearEntity.class, RabbitEntity.class, SheepEntity.class, WolfEntity.class);

    private static final String TAG_DE_EXTINCTED = "PregnantDeExtincted";
    private static final String TAG_DNA = "PregnantDna";
    private static final String TAG_BIRTH_TIME = "PregnantBirthTime";

    @Nullable
    private LivingEntity mother;
    /**
     * Empty while there is no baby.
     */
    private String deExtinctedName = "";
    private String dna = "";
    private int birthTime = 0;

    public static boolean isValidMother(LivingEntity entity) {
        return LIST_ENTITY_MAMMAL.test(entity);
    }

    @Override
    public boolean hasBaby() {
        return !this.deExtinctedName.isEmpty();
    }

    /**
     * Ready once the birth time reaches the species' getBirthTimeMax() (6000 by default).
     */
    @Override
    public boolean isBabyReady() {
        DeExtincted deExtincted = DeDatabase.LIST_DE_EXTINCTED.get(this.deExtinctedName);
        int birthTimeMax = deExtincted instanceof ISyringe ? ((ISyringe) deExtincted).getBirthTimeMax() : ISyringe.DEFAULT_BIRTH_TIME;
        return this.hasBaby() && this.birthTime >= birthTimeMax;
    }

    @Override
    public void increaseBirthTime() {
        this.birthTime++;
    }

    @Override
    public boolean hasMother() {
        return this.mother != null;
    }

    @Override
    public void setMother(LivingEntity mother) {
        this.mother = mother;
    }

    /**
     * Spawns the baby, carrying the stored DNA, at the mother's position, and ends the pregnancy.
     * A species that is no longer an animal of the database ends it without a baby.
     */
    @Override
    public void giveBirth() {
        DeExtincted deExtincted = DeDatabase.LIST_DE_EXTINCTED.get(this.deExtinctedName);

        if (this.mother != null && deExtincted instanceof DeExtinctedAnimal) {
            CreatureEntity baby = ((DeExtinctedAnimal) deExtincted).getEntity(this.mother.field_70170_p);

            if (baby instanceof EntityDeAnimal) {
                ((EntityDeAnimal) baby).initAnimalChild(this.dna);
                baby.func_70107_b(this.mother.func_226277_ct_(), this.mother.func_226278_cu_(), this.mother.func_226281_cx_());
                this.mother.field_70170_p.func_217376_c(baby);
            }
        }

        this.deExtinctedName = "";
        this.dna = "";
        this.birthTime = 0;
    }

    @Override
    public void startPregnancy(LivingEntity mother, String deExtinctedName, String dna) {
        this.mother = mother;
        this.deExtinctedName = deExtinctedName;
        this.dna = dna;
        this.birthTime = 0;
    }

    @Override
    public CompoundNBT serializeNBT() {
        CompoundNBT nbt = new CompoundNBT();
        nbt.func_74778_a(TAG_DE_EXTINCTED, this.deExtinctedName);
        nbt.func_74778_a(TAG_DNA, this.dna);
        nbt.func_74768_a(TAG_BIRTH_TIME, this.birthTime);
        return nbt;
    }

    @Override
    public void deserializeNBT(CompoundNBT nbt) {
        this.deExtinctedName = nbt.func_74779_i(TAG_DE_EXTINCTED);
        this.dna = nbt.func_74779_i(TAG_DNA);
        this.birthTime = nbt.func_74762_e(TAG_BIRTH_TIME);
    }
}
