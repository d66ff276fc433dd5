/*
 * Gives the database entry for a plant-eating mammal. init registers its single fossil piece and
 * the AnimalAttributes pairs. getEntity creates the entity that reads them. The entity stores no
 * stats of its own: on its first tick and at every growth-stage change, updateAttributes sets each
 * attribute from these pairs for the current growth age.
 */
package com.evmelia.database.animals;

import com.evmelia.database.DeExtinctedAnimal;
import com.evmelia.database.ISyringe;
import com.evmelia.entities.animals.EntityMacrauchenia;
import com.evmelia.enums.Diet;
import com.evmelia.enums.Lifeform;
import com.evmelia.init.DeEntities;
import com.evmelia.init.DeItems;

import net.minecraft.world.World;

/**
 * Live-birth entry. The mother test and the 6000 birth cap are the ISyringe defaults.
 */
public class Macrauchenia extends DeExtinctedAnimal implements ISyringe
{
    public static final String NAME = "macrauchenia";

    public Macrauchenia()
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
        this.fossils.addFossil(DeItems.ITEM_MACRAUCHENIA_FOSSIL_FRAGMENTS.get(), 1);
        // The growth time in days. Growth stage and the isFullyGrown check are measured against
        // the resulting tick count.
        this.animalAttributes.setGrowthByDays(12);
        this.animalAttributes.setScaleBaby(0.3, 1.3);
        this.animalAttributes.setScaleAdult(0.3, 1.3);

        // Health is rescaled with its fraction kept, so an animal at 4 of 8 would have 13 of 26.
        this.animalAttributes.setMaxHealth(8, 26);
        this.animalAttributes.setKnockbackResistance(0, 0.3);
        this.animalAttributes.setMovementSpeed(0.32, 0.30);

        this.animalAttributes.setArmor(0, 0);
        this.animalAttributes.setArmorToughness(0, 0);

        this.animalAttributes.setSwimSpeed(1.0, 0.9);

        // 16 is also the placeholder in createAttributes, so the range reads the same before the
        // first stage update.
        this.animalAttributes.setFollowRange(16, 16);

        this.animalAttributes.setAttackKnockback(0, 0.5);
        this.animalAttributes.setAttackDamage(0, 4);

        this.animalAttributes.setFlyingSpeed(0, 0);
    }

    @Override
    public EntityMacrauchenia getEntity(World worldIn)
    {
        // Full growth age by default. Call initAnimalChild for a newborn.
        return DeEntities.ENTITY_MACRAUCHENIA.get().func_200721_a(worldIn);
    }

    @Override
    public Lifeform getLifeform()
    {
        return Lifeform.MAMMALS;
    }

    @Override
    public float getOriginTime()
    {
        return 7.0f;
    }

    @Override
    public Diet getDiet()
    {
        return Diet.HERBIVORE;
    }
}
