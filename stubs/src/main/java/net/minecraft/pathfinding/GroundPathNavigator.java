// Stand-in for Minecraft's net.minecraft.pathfinding.GroundPathNavigator: a walker's navigator: the target is reached once the mob stands over it.
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class GroundPathNavigator extends PathNavigator {
    public GroundPathNavigator(MobEntity entity, World world) {
        super(entity, world);
    }

    @Override
    protected boolean movesInHeight() { return false; }
}
