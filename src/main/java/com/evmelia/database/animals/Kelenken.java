/*
 * Holds the database entry for one extinct animal. init fills the fossil table and the stat pairs
 * in the entry's AnimalAttributes, and getEntity creates the matching living entity. Each pair is
 * blended by growth age. The entity applies the pairs on its first server tick and again whenever
 * getGrowthStage changes, keeping the same fraction of its health.
 */
package com.evmelia.database.animals;

import com.evmelia.database.DeExtinctedAnimal;
import com.evmelia.database.IEgg;
import com.evmelia.entities.animals.EntityKelenken;
import com.evmelia.enums.Diet;
import com.evmelia.enums.Lifeform;
import com.evmelia.init.DeEntities;
import com.evmelia.init.DeItems;

import net.minecraft.world.World;

/**
 * Egg-laying entry. Hatching uses the IEgg default cap of 6000.
 */
public class Kelenken extends DeExtinctedAnimal implements IEgg
{
    public static final String NAME = "kelenken";

    public Kelenken()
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
        this.fossils.addFossil(DeItems.ITEM_KELENKEN_FOSSIL_FRAGMENTS.get(), 1);
        // Sets the growth time that getGrowthStage and isFullyGrown divide by or compare to. A
        // growth age equal to it counts as full size.
        this.animalAttributes.setGrowthByDays(10);
        // The baby and adult pairs are equal, so the size curve does not jump when isAdult
        // switches from one pair to the other.
        this.animalAttributes.setScaleBaby(0.3, 1.4);
        this.animalAttributes.setScaleAdult(0.3, 1.4);

        this.animalAttributes.setMaxHealth(8, 30);
        this.animalAttributes.setKnockbackResistance(0, 0.3);
        this.animalAttributes.setMovementSpeed(0.34, 0.32);

        this.animalAttributes.setArmor(0, 0);
        this.animalAttributes.setArmorToughness(0, 0);

        this.animalAttributes.setSwimSpeed(1.0, 1.0);

        this.animalAttributes.setFollowRange(24, 24);

        this.animalAttributes.setAttackKnockback(0, 0.5);
        this.animalAttributes.setAttackDamage(1, 7);

        this.animalAttributes.setFlyingSpeed(0, 0);
    }

    @Override
    public EntityKelenken getEntity(World worldIn)
    {
        // The entity constructor gives the new animal full growth age, random DNA and a random
        // sex. Call initAnimalChild on it to get a newborn.
        return DeEntities.ENTITY_KELENKEN.get().func_200721_a(worldIn);
    }

    @Override
    public Lifeform getLifeform()
    {
        return Lifeform.AVES;
    }

    @Override
    public float getOriginTime()
    {
        return 15.0f;
    }

    @Override
    public Diet getDiet()
    {
        return Diet.CARNIVORE;
    }
}
