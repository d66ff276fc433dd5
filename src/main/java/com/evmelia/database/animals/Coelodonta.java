/*
 * Defines the coelodonta entry, whose shouldRegister returns true. init fills the shared
 * AnimalAttributes with a pair of numbers per stat, including nonzero armor and armor toughness.
 * The entry reports the MAMMALS lifeform, a herbivore diet and an origin time of 0.011. As an
 * ISyringe it keeps the default mother test and birth time.
 */
package com.evmelia.database.animals;

import com.evmelia.database.DeExtinctedAnimal;
import com.evmelia.database.ISyringe;
import com.evmelia.enums.Diet;
import com.evmelia.enums.Lifeform;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.world.World;

public class Coelodonta extends DeExtinctedAnimal implements ISyringe
{
    public static final String NAME = "coelodonta";

    public Coelodonta()
    {
        super(NAME);
    }

    @Override
    public boolean shouldRegister()
    {
        return true;
    }

    @Override
    public void init()
    {
        // Each setter receives two numbers; scale uses the same pair, 0.5 and 1.3, for both baby
        // and adult.
        this.animalAttributes.setGrowthByDays(16);
        this.animalAttributes.setScaleBaby(0.5, 1.3);
        this.animalAttributes.setScaleAdult(0.5, 1.3);

        this.animalAttributes.setMaxHealth(10, 36);
        this.animalAttributes.setKnockbackResistance(0, 0.75);
        this.animalAttributes.setMovementSpeed(0.38, 0.35);

        this.animalAttributes.setArmor(2, 4);
        this.animalAttributes.setArmorToughness(2, 4);

        this.animalAttributes.setSwimSpeed(1.0, 0.8);

        this.animalAttributes.setFollowRange(20, 20);

        this.animalAttributes.setAttackKnockback(0, 0.8);
        this.animalAttributes.setAttackDamage(0, 10);

        this.animalAttributes.setFlyingSpeed(0, 0);
    }

    @Override
    public CreatureEntity getEntity(World worldIn)
    {
        return null;
    }

    @Override
    public Lifeform getLifeform()
    {
        return Lifeform.MAMMALS;
    }

    @Override
    public float getOriginTime()
    {
        return 0.011f;
    }

    @Override
    public Diet getDiet()
    {
        return Diet.HERBIVORE;
    }
}
