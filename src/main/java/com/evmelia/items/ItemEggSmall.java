/*
 * Egg item that spawns its eggs as DeEntities.ENTITY_EGG_SMALL entities; all placement logic comes
 * from ItemEggDeExtincted.
 */
package com.evmelia.items;

import com.evmelia.entities.EntityDeEgg;
import com.evmelia.init.DeEntities;

import net.minecraft.world.World;

public class ItemEggSmall extends ItemEggDeExtincted {
    public ItemEggSmall(String deExtinctedName) {
        super(deExtinctedName);
    }

    @Override
    public EntityDeEgg getEggEntity(World world){
        return new EntityDeEgg(DeEntities.ENTITY_EGG_SMALL.get(), world);
    }


}
