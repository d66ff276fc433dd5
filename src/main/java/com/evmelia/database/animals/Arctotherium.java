/*
 * Defines the arctotherium entry, registered unconditionally. init adds its fossil-fragment item
 * to the fossil pool and writes each stat into the shared AnimalAttributes as a pair of numbers.
 * The other methods report the MAMMALS lifeform, a carnivore diet and an origin time of 1.2, and
 * build the entity from ENTITY_ARCTOTHERIUM. As an ISyringe it keeps the
 * Pregnant.LIST_ENTITY_MAMMAL mother test and the default birth time of 6000, overriding neither.
 */
package com.evmelia.database.animals;

import com.evmelia.database.DeExtinctedAnimal;
import com.evmelia.database.ISyringe;
import com.evmelia.entities.animals.EntityArctotherium;
import com.evmelia.enums.Diet;
import com.evmelia.enums.Lifeform;
import com.evmelia.init.DeEntities;
import com.evmelia.init.DeItems;

import net.minecraft.world.World;

public class Arctotherium extends DeExtinctedAnimal implements ISyringe
{
    public static final String NAME = "arctotherium";

    public Arctotherium()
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
        // This is the only fossil piece, with weight 1, so weighted draws always return it.
        this.fossils.addFossil(DeItems.ITEM_ARCTOTHERIUM_FOSSIL_FRAGMENTS.get(), 1);
        // The stats and the fossil are only in place once init has been called.
        this.animalAttributes.setGrowthByDays(12);
        this.animalAttributes.setScaleBaby(0.4, 1.25);
        this.animalAttributes.setScaleAdult(0.4, 1.25);

        this.animalAttributes.setMaxHealth(10, 32);
        this.animalAttributes.setKnockbackResistance(0, 0.5);
        this.animalAttributes.setMovementSpeed(0.33, 0.28);

        this.animalAttributes.setArmor(0, 0);
        this.animalAttributes.setArmorToughness(0, 0);

        this.animalAttributes.setSwimSpeed(1.2, 1.2);

        this.animalAttributes.setFollowRange(16, 16);

        this.animalAttributes.setAttackKnockback(0, 0.2);
        this.animalAttributes.setAttackDamage(0, 8);

        this.animalAttributes.setFlyingSpeed(0, 0);
    }

    @Override
    public EntityArctotherium getEntity(World worldIn)
    {
        // The entity type is looked up through get() on each call and handed the world via
        // func_200721_a.
        return DeEntities.ENTITY_ARCTOTHERIUM.get().func_200721_a(worldIn);
    }

    @Override
    public Lifeform getLifeform()
    {
        return Lifeform.MAMMALS;
    }

    @Override
    public float getOriginTime()
    {
        return 1.2f;
    }

    @Override
    public Diet getDiet()
    {
        return Diet.CARNIVORE;
    }
}
