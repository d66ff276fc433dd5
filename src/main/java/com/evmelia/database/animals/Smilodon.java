/*
 * Declares the database entry for a predatory mammal with live birth. init must fill the fossil
 * table and stat pairs before entities use them. EntityDeAnimal reads the growth time for its
 * stages and the scale pair for its size. It also sets each attribute from its pair for the
 * current growth age whenever the stage changes, keeping the health fraction.
 */
package com.evmelia.database.animals;

import com.evmelia.database.DeExtinctedAnimal;
import com.evmelia.database.ISyringe;
import com.evmelia.entities.animals.EntitySmilodon;
import com.evmelia.enums.Diet;
import com.evmelia.enums.Lifeform;
import com.evmelia.init.DeEntities;
import com.evmelia.init.DeItems;

import net.minecraft.world.World;

/**
 * Live-birth entry with the ISyringe defaults for the mother test and the 6000 birth cap.
 */
public class Smilodon extends DeExtinctedAnimal implements ISyringe
{
    public static final String NAME = "smilodon";

    public Smilodon()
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
        this.fossils.addFossil(DeItems.ITEM_SMILODON_FOSSIL_FRAGMENTS.get(), 1);
        // getGrowthStage divides growth age by the resulting tick count, so the stats are
        // reapplied at each tenth of this time.
        this.animalAttributes.setGrowthByDays(10);
        this.animalAttributes.setScaleBaby(0.3, 1.2);
        this.animalAttributes.setScaleAdult(0.3, 1.2);

        // Health is rescaled with its fraction kept: 4 of 8 would become 15 of 30.
        this.animalAttributes.setMaxHealth(8, 30);
        this.animalAttributes.setKnockbackResistance(0, 0.4);
        this.animalAttributes.setMovementSpeed(0.34, 0.30);

        this.animalAttributes.setArmor(0, 0);
        this.animalAttributes.setArmorToughness(0, 0);

        this.animalAttributes.setSwimSpeed(1.0, 1.0);

        // Equal ends, so the follow range is 20 at every age.
        this.animalAttributes.setFollowRange(20, 20);

        this.animalAttributes.setAttackKnockback(0, 0.4);
        this.animalAttributes.setAttackDamage(1, 8);

        this.animalAttributes.setFlyingSpeed(0, 0);
    }

    @Override
    public EntitySmilodon getEntity(World worldIn)
    {
        // The constructor makes it fully grown with random DNA and sex. initAnimalChild turns it
        // into a newborn.
        return DeEntities.ENTITY_SMILODON.get().func_200721_a(worldIn);
    }

    @Override
    public Lifeform getLifeform()
    {
        return Lifeform.MAMMALS;
    }

    @Override
    public float getOriginTime()
    {
        return 2.5f;
    }

    @Override
    public Diet getDiet()
    {
        return Diet.CARNIVORE;
    }
}
