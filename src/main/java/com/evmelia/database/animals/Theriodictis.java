/*
 * Holds the database entry for a small predatory mammal. init records one fossil piece and the
 * AnimalAttributes pairs. getEntity creates the entity that reads them back. On the server the
 * entity blends each pair by growth age. It does so on its first tick and again whenever growthAge
 * * 10 / growthTicks reaches a new stage.
 */
package com.evmelia.database.animals;

import com.evmelia.database.DeExtinctedAnimal;
import com.evmelia.database.ISyringe;
import com.evmelia.entities.animals.EntityTheriodictis;
import com.evmelia.enums.Diet;
import com.evmelia.enums.Lifeform;
import com.evmelia.init.DeEntities;
import com.evmelia.init.DeItems;

import net.minecraft.world.World;

/**
 * Live-birth entry. The mother test and the 6000 birth cap come unchanged from ISyringe.
 */
public class Theriodictis extends DeExtinctedAnimal implements ISyringe
{
    public static final String NAME = "theriodictis";

    public Theriodictis()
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
        // The only fossil piece, with weight 1, so every weighted draw returns it.
        this.fossils.addFossil(DeItems.ITEM_THERIODICTIS_FOSSIL_FRAGMENTS.get(), 1);
        // Sets the growth time. setGrowthAge clamps the age to it, and isFullyGrown compares
        // against it.
        this.animalAttributes.setGrowthByDays(6);
        this.animalAttributes.setScaleBaby(0.3, 0.75);
        // Equal to the baby pair, so the size stays continuous when isAdult switches pairs.
        this.animalAttributes.setScaleAdult(0.3, 0.75);

        // When the maximum rises, updateAttributes keeps the health fraction: 3 of 6 would become
        // 10 of 20.
        this.animalAttributes.setMaxHealth(6, 20);
        this.animalAttributes.setKnockbackResistance(0, 0.1);
        this.animalAttributes.setMovementSpeed(0.36, 0.33);

        this.animalAttributes.setArmor(0, 0);
        this.animalAttributes.setArmorToughness(0, 0);

        this.animalAttributes.setSwimSpeed(1.2, 1.2);

        this.animalAttributes.setFollowRange(20, 20);

        this.animalAttributes.setAttackKnockback(0, 0);
        this.animalAttributes.setAttackDamage(0, 5);

        this.animalAttributes.setFlyingSpeed(0, 0);
    }

    @Override
    public EntityTheriodictis getEntity(World worldIn)
    {
        // A new entity starts at full growth age with random DNA and sex. Use initAnimalChild for
        // a newborn.
        return DeEntities.ENTITY_THERIODICTIS.get().func_200721_a(worldIn);
    }

    @Override
    public Lifeform getLifeform()
    {
        return Lifeform.MAMMALS;
    }

    @Override
    public float getOriginTime()
    {
        return 1.0f;
    }

    @Override
    public Diet getDiet()
    {
        return Diet.CARNIVORE;
    }
}
