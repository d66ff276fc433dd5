/*
 * Defines the anthropornis entry, whose shouldRegister returns true. init puts its fossil-fragment
 * item into the fossil pool and writes each stat into the shared AnimalAttributes as a pair of
 * numbers. The remaining methods report the AVES lifeform, a piscivore diet and an origin time of
 * 45.0, and build the entity from the registered ENTITY_ANTHROPORNIS type. As an IEgg it keeps the
 * default hatching maximum of 6000, since it overrides neither default.
 */
package com.evmelia.database.animals;

import com.evmelia.database.DeExtinctedAnimal;
import com.evmelia.database.IEgg;
import com.evmelia.entities.animals.EntityAnthropornis;
import com.evmelia.enums.Diet;
import com.evmelia.enums.Lifeform;
import com.evmelia.init.DeEntities;
import com.evmelia.init.DeItems;

import net.minecraft.world.World;

public class Anthropornis extends DeExtinctedAnimal implements IEgg
{
    public static final String NAME = "anthropornis";

    public Anthropornis()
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
        // This is the sole fossil piece, with weight 1, so every weighted draw returns it.
        this.fossils.addFossil(DeItems.ITEM_ANTHROPORNIS_FOSSIL_FRAGMENTS.get(), 1);
        // The stats and the fossil exist only after init has run.
        this.animalAttributes.setGrowthByDays(8);
        this.animalAttributes.setScaleBaby(0.4, 1.5);
        this.animalAttributes.setScaleAdult(0.4, 1.5);

        this.animalAttributes.setMaxHealth(8, 22);
        this.animalAttributes.setKnockbackResistance(0, 0.1);
        this.animalAttributes.setMovementSpeed(0.32, 0.28);

        this.animalAttributes.setArmor(0, 0);
        this.animalAttributes.setArmorToughness(0, 0);

        this.animalAttributes.setSwimSpeed(1.6, 1.5);

        this.animalAttributes.setFollowRange(16, 16);

        this.animalAttributes.setAttackKnockback(0, 0);
        this.animalAttributes.setAttackDamage(0, 3);

        this.animalAttributes.setFlyingSpeed(0, 0);
    }

    @Override
    public EntityAnthropornis getEntity(World worldIn)
    {
        // get() fetches the registered type at call time, and func_200721_a is then called on it
        // with the given world.
        return DeEntities.ENTITY_ANTHROPORNIS.get().func_200721_a(worldIn);
    }

    @Override
    public Lifeform getLifeform()
    {
        return Lifeform.AVES;
    }

    @Override
    public float getOriginTime()
    {
        return 45.0f;
    }

    @Override
    public Diet getDiet()
    {
        return Diet.PISCIVORE;
    }
}
