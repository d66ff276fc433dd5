/*
 * Describes a swimming reptile for the animal database. init must run before any entity reads the
 * entry, because EntityDeAnimal takes its growth time, scale and stats from these
 * AnimalAttributes. getEntity then builds the living form, whose stats follow these pairs as it
 * ages.
 */
package com.evmelia.database.animals;

import com.evmelia.database.DeExtinctedAnimal;
import com.evmelia.database.ISyringe;
import com.evmelia.entities.animals.EntityKimmerosaurus;
import com.evmelia.enums.Diet;
import com.evmelia.enums.Lifeform;
import com.evmelia.init.DeEntities;
import com.evmelia.init.DeItems;

import net.minecraft.world.World;

/**
 * Live-birth entry with the ISyringe defaults: the mammal mother test and a birth cap of 6000.
 */
public class Kimmerosaurus extends DeExtinctedAnimal implements ISyringe
{
    public static final String NAME = "kimmerosaurus";

    public Kimmerosaurus()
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
        this.fossils.addFossil(DeItems.ITEM_KIMMEROSAURUS_FOSSIL_FRAGMENTS.get(), 1);
        // getGrowthStage is growthAge * 10 / growthTicks, so the stats are reapplied at each tenth
        // of this growth time.
        this.animalAttributes.setGrowthByDays(14);
        this.animalAttributes.setScaleBaby(0.4, 2);
        this.animalAttributes.setScaleAdult(0.4, 2);

        // When the maximum changes, updateAttributes keeps the health fraction. An animal at 4 of
        // 8 health would hold 15 once its maximum reaches 30.
        this.animalAttributes.setMaxHealth(8, 30);
        this.animalAttributes.setKnockbackResistance(0, 0.4);
        this.animalAttributes.setMovementSpeed(0.30, 0.30);

        this.animalAttributes.setArmor(0, 0);
        this.animalAttributes.setArmorToughness(0, 0);

        this.animalAttributes.setSwimSpeed(1.6, 1.5);

        // Equal ends, so the follow range stays at 24 at every age.
        this.animalAttributes.setFollowRange(24, 24);

        this.animalAttributes.setAttackKnockback(0, 0.5);
        this.animalAttributes.setAttackDamage(1, 5);

        this.animalAttributes.setFlyingSpeed(0, 0);
    }

    @Override
    public EntityKimmerosaurus getEntity(World worldIn)
    {
        // Returns a fully grown animal unless initAnimalChild is called on it afterwards.
        return DeEntities.ENTITY_KIMMEROSAURUS.get().func_200721_a(worldIn);
    }

    @Override
    public Lifeform getLifeform()
    {
        return Lifeform.REPTILES;
    }

    @Override
    public float getOriginTime()
    {
        return 152.0f;
    }

    @Override
    public Diet getDiet()
    {
        return Diet.PISCIVORE;
    }
}
