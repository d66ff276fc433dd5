/*
 * Defines the basilosaurus entry, which shouldRegister always accepts. init adds its
 * fossil-fragment item to the fossil pool and sets every stat in the shared AnimalAttributes as a
 * pair of numbers. The other methods give the MAMMALS lifeform, a piscivore diet and an origin
 * time of 41.3, and build the entity from ENTITY_BASILOSAURUS. Being an ISyringe without
 * overrides, it uses the default mammal mother test and a birth time of 6000.
 */
package com.evmelia.database.animals;

import com.evmelia.database.DeExtinctedAnimal;
import com.evmelia.database.ISyringe;
import com.evmelia.entities.animals.EntityBasilosaurus;
import com.evmelia.enums.Diet;
import com.evmelia.enums.Lifeform;
import com.evmelia.init.DeEntities;
import com.evmelia.init.DeItems;

import net.minecraft.world.World;

public class Basilosaurus extends DeExtinctedAnimal implements ISyringe
{
    public static final String NAME = "basilosaurus";

    public Basilosaurus()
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
        // Single fossil piece with weight 1, so it takes the whole pool.
        this.fossils.addFossil(DeItems.ITEM_BASILOSAURUS_FOSSIL_FRAGMENTS.get(), 1);
        // init has to run before any of these stats or the fossil piece can be read.
        this.animalAttributes.setGrowthByDays(22);
        this.animalAttributes.setScaleBaby(0.4, 1.9);
        this.animalAttributes.setScaleAdult(0.4, 1.9);

        this.animalAttributes.setMaxHealth(8, 48);
        this.animalAttributes.setKnockbackResistance(0, 1.0);
        this.animalAttributes.setMovementSpeed(0.30, 0.30);

        this.animalAttributes.setArmor(0, 0);
        this.animalAttributes.setArmorToughness(0, 0);

        this.animalAttributes.setSwimSpeed(1.6, 1.4);

        this.animalAttributes.setFollowRange(24, 24);

        this.animalAttributes.setAttackKnockback(0, 1.5);
        this.animalAttributes.setAttackDamage(2, 12);

        this.animalAttributes.setFlyingSpeed(0, 0);
    }

    @Override
    public EntityBasilosaurus getEntity(World worldIn)
    {
        // Resolves ENTITY_BASILOSAURUS through get() at call time, then calls func_200721_a on it
        // with the given world.
        return DeEntities.ENTITY_BASILOSAURUS.get().func_200721_a(worldIn);
    }

    @Override
    public Lifeform getLifeform()
    {
        return Lifeform.MAMMALS;
    }

    @Override
    public float getOriginTime()
    {
        return 41.3f;
    }

    @Override
    public Diet getDiet()
    {
        return Diet.PISCIVORE;
    }
}
