/*
 * Records the database entry for an egg-laying reptile. init fills its fossil table and
 * AnimalAttributes. The entity from getEntity sizes itself from the scale pair and sets its stats
 * from the other pairs at each growth stage. Those updates run on the server, with the first one
 * on the entity's first tick.
 */
package com.evmelia.database.animals;

import com.evmelia.database.DeExtinctedAnimal;
import com.evmelia.database.IEgg;
import com.evmelia.entities.animals.EntitySebecus;
import com.evmelia.enums.Diet;
import com.evmelia.enums.Lifeform;
import com.evmelia.init.DeEntities;
import com.evmelia.init.DeItems;

import net.minecraft.world.World;

/**
 * Egg-laying entry, so hatching uses the IEgg default cap of 6000.
 */
public class Sebecus extends DeExtinctedAnimal implements IEgg
{
    public static final String NAME = "sebecus";

    public Sebecus()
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
        this.fossils.addFossil(DeItems.ITEM_SEBECUS_FOSSIL_FRAGMENTS.get(), 1);
        // Growth time in days. getGrowthStage divides the growth age by the resulting tick count.
        this.animalAttributes.setGrowthByDays(9);
        this.animalAttributes.setScaleBaby(0.3, 1.1);
        this.animalAttributes.setScaleAdult(0.3, 1.1);

        // Max health is blended by age, and updateAttributes keeps the health fraction, so 3 of 6
        // becomes 11 of 22.
        this.animalAttributes.setMaxHealth(6, 22);
        this.animalAttributes.setKnockbackResistance(0, 0.2);
        this.animalAttributes.setMovementSpeed(0.32, 0.30);

        // Armor is blended from 0, but toughness stays 0 at every age.
        this.animalAttributes.setArmor(0, 2);
        this.animalAttributes.setArmorToughness(0, 0);

        this.animalAttributes.setSwimSpeed(1.2, 1.2);

        this.animalAttributes.setFollowRange(16, 16);

        this.animalAttributes.setAttackKnockback(0, 0);
        this.animalAttributes.setAttackDamage(1, 6);

        this.animalAttributes.setFlyingSpeed(0, 0);
    }

    @Override
    public EntitySebecus getEntity(World worldIn)
    {
        // The constructor sets full growth age, random DNA and sex. initAnimalChild gives a
        // newborn.
        return DeEntities.ENTITY_SEBECUS.get().func_200721_a(worldIn);
    }

    @Override
    public Lifeform getLifeform()
    {
        return Lifeform.REPTILES;
    }

    @Override
    public float getOriginTime()
    {
        return 50.0f;
    }

    @Override
    public Diet getDiet()
    {
        return Diet.CARNIVORE;
    }
}
