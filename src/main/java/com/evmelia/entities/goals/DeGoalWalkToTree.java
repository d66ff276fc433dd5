/*
 * Walking goal whose destination is a random tree position from findRandomTargetTree on a
 * 1-in-chanceGoToTree roll, and otherwise whatever the parent DeGoalWalk picks.
 */
package com.evmelia.entities.goals;

import com.evmelia.entities.EntityDeAnimal;

import javax.annotation.Nullable;

import net.minecraft.util.math.vector.Vector3d;

public class DeGoalWalkToTree extends DeGoalWalk
{
    private int chanceGoToTree;

    public DeGoalWalkToTree(EntityDeAnimal entity, int idleTime, double speedFractionMin, double speedFractionMax, int chanceWalk, int chanceGoToTree, int chanceStopSitting, int searchXZ, int searchY)
    {
        super(entity, idleTime, speedFractionMin, speedFractionMax, chanceWalk, chanceStopSitting, searchXZ, searchY);
        this.chanceGoToTree = chanceGoToTree;
    }

    @Nullable
    @Override
    protected Vector3d getPosition()
    {
        // A null tree result is returned as is, with no fallback to the parent's position.
        if (entity.func_70681_au().nextInt(chanceGoToTree) == 0)
        {
            return findRandomTargetTree();
        }
        else
        {
            return super.getPosition();
        }
    }
}
