/*
 * Provides the database entry for a flying, egg-laying bird. init sets the fossil drop and stat
 * pairs, and the entity created by getEntity reads them back through getAnimalAttributes. The
 * pairs take effect on the server on the first tick and then at every change of growth stage.
 */
package com.evmelia.database.animals;

import com.evmelia.database.DeExtinctedAnimal;
import com.evmelia.database.IEgg;
import com.evmelia.entities.animals.EntityPelagornis;
import com.evmelia.enums.Diet;
import com.evmelia.enums.Lifeform;
import com.evmelia.init.DeEntities;
import com.evmelia.init.DeItems;

import net.minecraft.world.World;

/**
 * Egg-laying flyer. Hatching uses the IEgg default cap of 6000, and the flying speed grows from 0 at birth.
 */
public class Pelagornis extends DeExtinctedAnimal implements IEgg
{
    public static final String NAME = "pelagornis";

    public Pelagornis()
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
        this.fossils.addFossil(DeItems.ITEM_PELAGORNIS_FOSSIL_FRAGMENTS.get(), 1);
        // Defines the span over which growth age runs from 0 to full. getGrowthStage splits it
        // into ten stages.
        this.animalAttributes.setGrowthByDays(8);
        this.animalAttributes.setScaleBaby(0.3, 1.2);
        this.animalAttributes.setScaleAdult(0.3, 1.2);

        // updateAttributes keeps the health fraction when the maximum moves, so half of 6 would
        // become 9 of 18.
        this.animalAttributes.setMaxHealth(6, 18);
        this.animalAttributes.setKnockbackResistance(0, 0.1);
        this.animalAttributes.setMovementSpeed(0.28, 0.25);

        this.animalAttributes.setArmor(0, 0);
        this.animalAttributes.setArmorToughness(0, 0);

        this.animalAttributes.setSwimSpeed(1.2, 1.2);

        this.animalAttributes.setFollowRange(24, 24);

        // Both ends are zero, so the attack adds no extra knockback at any age.
        this.animalAttributes.setAttackKnockback(0, 0);
        this.animalAttributes.setAttackDamage(0, 4);

        this.animalAttributes.setFlyingSpeed(0, 0.6);
    }

    @Override
    public EntityPelagornis getEntity(World worldIn)
    {
        // The new entity is fully grown, with random DNA and sex, until initAnimalChild makes it a
        // newborn.
        return DeEntities.ENTITY_PELAGORNIS.get().func_200721_a(worldIn);
    }

    @Override
    public Lifeform getLifeform()
    {
        return Lifeform.AVES;
    }

    @Override
    public float getOriginTime()
    {
        return 25.0f;
    }

    @Override
    public Diet getDiet()
    {
        return Diet.CARNIVORE;
    }
}
