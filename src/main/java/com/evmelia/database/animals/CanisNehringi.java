/*
 * Defines the canis_nehringi entry, with shouldRegister returning true. init places its
 * fossil-fragment item in the fossil pool and fills the shared AnimalAttributes with a pair of
 * numbers per stat. The other methods return the MAMMALS lifeform, a carnivore diet and an origin
 * time of 0.8, and build the entity from ENTITY_CANIS_NEHRINGI. As an ISyringe it inherits the
 * Pregnant.LIST_ENTITY_MAMMAL mother test and the birth maximum of 6000 unchanged.
 */
package com.evmelia.database.animals;

import com.evmelia.database.DeExtinctedAnimal;
import com.evmelia.database.ISyringe;
import com.evmelia.entities.animals.EntityCanisNehringi;
import com.evmelia.enums.Diet;
import com.evmelia.enums.Lifeform;
import com.evmelia.init.DeEntities;
import com.evmelia.init.DeItems;

import net.minecraft.world.World;

public class CanisNehringi extends DeExtinctedAnimal implements ISyringe
{
    public static final String NAME = "canis_nehringi";

    public CanisNehringi()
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
        // Weight 1 as the lone piece, so every weighted draw picks it.
        this.fossils.addFossil(DeItems.ITEM_CANIS_NEHRINGI_FOSSIL_FRAGMENTS.get(), 1);
        // Both the fossil piece and these stats appear only after init is called.
        this.animalAttributes.setGrowthByDays(5);
        this.animalAttributes.setScaleBaby(0.3, 0.55);
        this.animalAttributes.setScaleAdult(0.3, 0.55);

        this.animalAttributes.setMaxHealth(6, 16);
        this.animalAttributes.setKnockbackResistance(0, 0.1);
        this.animalAttributes.setMovementSpeed(0.38, 0.32);

        this.animalAttributes.setArmor(0, 0);
        this.animalAttributes.setArmorToughness(0, 0);

        this.animalAttributes.setSwimSpeed(1.2, 1.2);

        this.animalAttributes.setFollowRange(16, 16);

        this.animalAttributes.setAttackKnockback(0, 0);
        this.animalAttributes.setAttackDamage(0, 5);

        this.animalAttributes.setFlyingSpeed(0, 0);
    }

    @Override
    public EntityCanisNehringi getEntity(World worldIn)
    {
        // The registered type is fetched through get() on each call, and func_200721_a builds the
        // entity for worldIn.
        return DeEntities.ENTITY_CANIS_NEHRINGI.get().func_200721_a(worldIn);
    }

    @Override
    public Lifeform getLifeform()
    {
        return Lifeform.MAMMALS;
    }

    @Override
    public float getOriginTime()
    {
        return 0.8f;
    }

    @Override
    public Diet getDiet()
    {
        return Diet.CARNIVORE;
    }
}
