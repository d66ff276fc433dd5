/*
 * Base for animal entries. Names get an entity_ prefix, so the name anthropornis gives the
 * registry name entity_anthropornis and the key entity.evmelia.entity_anthropornis. Each entry
 * holds an AnimalAttributes that subclasses fill in, and each subclass must supply its own entity
 * creation and diet.
 */
package com.evmelia.database;

import com.evmelia.enums.Diet;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.world.World;

public abstract class DeExtinctedAnimal extends DeExtincted
{
    protected AnimalAttributes animalAttributes = new AnimalAttributes();

    public DeExtinctedAnimal(String name)
    {
        super(name);
    }

    @Override
    public String getRegistryName()
    {
        return "entity_" + this.name;
    }

    @Override
    public String getUnlocalizedName()
    {
        return "entity.evmelia.entity_" + this.name;
    }

    public AnimalAttributes getAnimalAttributes()
    {
        return this.animalAttributes;
    }

    public abstract CreatureEntity getEntity(World worldIn);

    public abstract Diet getDiet();
}
