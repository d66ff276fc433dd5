/*
 * Supplies the database entry for a large marine mammal: one fossil piece, a growth time and
 * paired stats. EntityDeAnimal blends each pair by age on the server, at each of ten growth
 * stages. Unlike most entries here, it gives armor and toughness a nonzero end.
 */
package com.evmelia.database.animals;

import com.evmelia.database.DeExtinctedAnimal;
import com.evmelia.database.ISyringe;
import com.evmelia.entities.animals.EntityLivyatan;
import com.evmelia.enums.Diet;
import com.evmelia.enums.Lifeform;
import com.evmelia.init.DeEntities;
import com.evmelia.init.DeItems;

import net.minecraft.world.World;

/**
 * Live-birth entry using the ISyringe mother test and the 6000 birth cap.
 */
public class Livyatan extends DeExtinctedAnimal implements ISyringe
{
    public static final String NAME = "livyatan";

    public Livyatan()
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
        this.fossils.addFossil(DeItems.ITEM_LIVYATAN_FOSSIL_FRAGMENTS.get(), 1);
        // With this growth time, getGrowthStage reaches 3 at three tenths of it. The long cast in
        // that method keeps the product growthAge * 10 from overflowing int.
        this.animalAttributes.setGrowthByDays(30);
        this.animalAttributes.setScaleBaby(0.5, 3);
        this.animalAttributes.setScaleAdult(0.5, 3);

        this.animalAttributes.setMaxHealth(20, 80);
        // The second end, 1, is the top of Minecraft's knockback-resistance range.
        this.animalAttributes.setKnockbackResistance(0.2, 1);
        this.animalAttributes.setMovementSpeed(0.30, 0.30);

        // Armor and toughness are blended by age like the other pairs, between 0 and 2.
        this.animalAttributes.setArmor(0, 2);
        this.animalAttributes.setArmorToughness(0, 2);

        this.animalAttributes.setSwimSpeed(1.5, 1.4);

        this.animalAttributes.setFollowRange(32, 32);

        this.animalAttributes.setAttackKnockback(0.5, 2);
        this.animalAttributes.setAttackDamage(4, 18);

        this.animalAttributes.setFlyingSpeed(0, 0);
    }

    @Override
    public EntityLivyatan getEntity(World worldIn)
    {
        // The constructor sets full growth age, random DNA and sex. initAnimalChild resets the age
        // to 0 for a newborn.
        return DeEntities.ENTITY_LIVYATAN.get().func_200721_a(worldIn);
    }

    @Override
    public Lifeform getLifeform()
    {
        return Lifeform.MAMMALS;
    }

    @Override
    public float getOriginTime()
    {
        return 9.9f;
    }

    @Override
    public Diet getDiet()
    {
        return Diet.PISCIVORE;
    }
}
