// Stand-in for Minecraft's net.minecraft.pathfinding.FlyingPathNavigator: a flying navigator: the target is reached in all three dimensions.
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class FlyingPathNavigator extends PathNavigator {
    public FlyingPathNavigator(MobEntity entity, World world) {
        super(entity, world);
    }

    @Override
    protected boolean movesInHeight() { return true; }
}
