/*
 * Defines the cuvieronius entry, registered unconditionally. init adds its fossil-fragment item to
 * the fossil pool and stores each stat in the shared AnimalAttributes as a pair of numbers. The
 * other methods give the MAMMALS lifeform, a herbivore diet and an origin time of 4.9, and build
 * the entity from ENTITY_CUVIERONIUS. As an ISyringe with no overrides, it uses the
 * Pregnant.LIST_ENTITY_MAMMAL mother test and a maximum birth time of 6000.
 */
package com.evmelia.database.animals;

import com.evmelia.database.DeExtinctedAnimal;
import com.evmelia.database.ISyringe;
import com.evmelia.entities.animals.EntityCuvieronius;
import com.evmelia.enums.Diet;
import com.evmelia.enums.Lifeform;
import com.evmelia.init.DeEntities;
import com.evmelia.init.DeItems;

import net.minecraft.world.World;

public class Cuvieronius extends DeExtinctedAnimal implements ISyringe
{
    public static final String NAME = "cuvieronius";

    public Cuvieronius()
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
        // Only fossil piece, with weight 1, so it is always the weighted result.
        this.fossils.addFossil(DeItems.ITEM_CUVIERONIUS_FOSSIL_FRAGMENTS.get(), 1);
        // These stats and the fossil piece are only set once init has run.
        this.animalAttributes.setGrowthByDays(18);
        this.animalAttributes.setScaleBaby(0.25, 0.8);
        this.animalAttributes.setScaleAdult(0.25, 0.8);

        this.animalAttributes.setMaxHealth(12, 36);
        this.animalAttributes.setKnockbackResistance(0, 0.7);
        this.animalAttributes.setMovementSpeed(0.30, 0.28);

        this.animalAttributes.setArmor(0, 2);
        this.animalAttributes.setArmorToughness(0, 2);

        this.animalAttributes.setSwimSpeed(0.8, 0.6);

        this.animalAttributes.setFollowRange(16, 16);

        this.animalAttributes.setAttackKnockback(0, 0.8);
        this.animalAttributes.setAttackDamage(0, 5);

        this.animalAttributes.setFlyingSpeed(0, 0);
    }

    @Override
    public EntityCuvieronius getEntity(World worldIn)
    {
        // get() resolves the registered type on each call, and func_200721_a then creates the
        // entity in worldIn.
        return DeEntities.ENTITY_CUVIERONIUS.get().func_200721_a(worldIn);
    }

    @Override
    public Lifeform getLifeform()
    {
        return Lifeform.MAMMALS;
    }

    @Override
    public float getOriginTime()
    {
        return 4.9f;
    }

    @Override
    public Diet getDiet()
    {
        return Diet.HERBIVORE;
    }
}
