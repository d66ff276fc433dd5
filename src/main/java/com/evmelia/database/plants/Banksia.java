package com.evmelia.database.plants;

import com.evmelia.database.DeExtinctedPlant;
import com.evmelia.enums.Lifeform;
import com.evmelia.init.DeItems;

/**
 * Flowering shrub entry. Plants have no entity, egg or syringe; only fossils and DNA items.
 */
public class Banksia extends DeExtinctedPlant
{
    public static final String NAME = "banksia";

    public Banksia()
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
        this.fossils.addFossil(DeItems.ITEM_BANKSIA_FOSSIL_FRAGMENTS.get(), 1);
    }

    @Override
    public Lifeform getLifeform()
    {
        return Lifeform.ANGIOSPERM;
    }

    @Override
    public float getOriginTime()
    {
        return 65.0f;
    }
}
