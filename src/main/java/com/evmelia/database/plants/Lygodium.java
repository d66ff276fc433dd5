package com.evmelia.database.plants;

import com.evmelia.database.DeExtinctedPlant;
import com.evmelia.enums.Lifeform;
import com.evmelia.init.DeItems;

/**
 * Climbing fern entry. Plants have no entity, egg or syringe; only fossils and DNA items.
 */
public class Lygodium extends DeExtinctedPlant
{
    public static final String NAME = "lygodium";

    public Lygodium()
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
        this.fossils.addFossil(DeItems.ITEM_LYGODIUM_FOSSIL_FRAGMENTS.get(), 1);
    }

    @Override
    public Lifeform getLifeform()
    {
        return Lifeform.PTERIDOPHYTA;
    }

    @Override
    public float getOriginTime()
    {
        return 70.0f;
    }
}
