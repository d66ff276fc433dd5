// Stand-in for Minecraft's net.minecraft.pathfinding.SwimmerPathNavigator: a swimmer navigator: the target is reached in all three dimensions.
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class SwimmerPathNavigator extends PathNavigator {
    public SwimmerPathNavigator(MobEntity entity, World world) {
        super(entity, world);
    }

    @Override
    protected boolean movesInHeight() { return true; }
}
