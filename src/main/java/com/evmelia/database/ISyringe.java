/*
 * Gives syringe entries two defaults: a mother qualifies when Pregnant.LIST_ENTITY_MAMMAL accepts
 * her, and the maximum birth time is 6000.
 */
package com.evmelia.database;

import com.evmelia.capabilities.Pregnant;

import net.minecraft.entity.LivingEntity;

public interface ISyringe
{
    int DEFAULT_BIRTH_TIME = 6000;

    default boolean isMother(LivingEntity mother)
    {
        return Pregnant.LIST_ENTITY_MAMMAL.test(mother);
    }

    default int getBirthTimeMax()
    {
        return DEFAULT_BIRTH_TIME;
    }
}
