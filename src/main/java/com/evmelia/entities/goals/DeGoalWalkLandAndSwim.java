/*
 * Drives wandering for an animal that both walks and swims. The start check picks a destination
 * and stores it with setMoveTarget, the start step hands it to the navigator, the per-tick step
 * adds upward or burst velocity, and the continue check ends a run after lasting collision. Two
 * counters link these calls: swimCooldown is set when a run ends and counted down by later start
 * checks in water, and collisionTicks grows during a run and is cleared when it ends. Every chance
 * field is used as a nextInt bound, so each must be positive.
 */
package com.evmelia.entities.goals;

import com.evmelia.entities.EntityDeWaterAndLand;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.common.ForgeMod;

public class DeGoalWalkLandAndSwim extends DeGoalWalkBase
{
    private int chanceChangeTerrain;
    private int collisionTicks;
    private int chanceIdleSwim;
    /**
     * Number of start checks in water still to skip. The value -1 means none is pending, and later
     * decrements keep it below zero, so the check still passes.
     */
    private int swimCooldown;
    private int swimDepth;

    public DeGoalWalkLandAndSwim(EntityDeWaterAndLand entity, int swimDepth, double speedFractionMin, double speedFractionMax, int chanceWalk, int chanceIdleSwim, int chanceChangeTerrain, int searchXZ, int searchY)
    {
        super(entity, speedFractionMin, speedFractionMax, chanceWalk, 1, searchXZ, searchY);
        this.chanceChangeTerrain = chanceChangeTerrain;
        this.chanceIdleSwim = chanceIdleSwim;
        this.swimDepth = swimDepth;
        this.collisionTicks = 0;
    }

    @Override
    public boolean func_75250_a()
    {
        if (entity.func_70638_az() != null)
            return false;

        boolean inWater = this.entity.func_70090_H();

        // Change preferred terrain
        if (this.entity.func_70681_au().nextInt(chanceChangeTerrain) == 0)
        {
            // Currently on land
            if (!entity.func_70090_H())
            {
                if (this.entity.isSitting() || this.entity.func_70608_bn() || this.entity.func_184207_aI())
                    return false;

                // The search radius is doubled for a terrain switch. For example, searchXZ 8 and
                // searchY 4 search 16 by 8, so a switch can reach farther than routine moves.
                Vector3d waterTarget = findBestTargetWater(2 * searchXZ, 2 * searchY);
                if (waterTarget == null)
                    return false;
                setMoveTarget(waterTarget.field_72450_a, waterTarget.field_72448_b, waterTarget.field_72449_c);
                return true;
            }
            // Currently in water
            else
            {
                // If no land is found from the water, control falls through to the ordinary water
                // logic below instead of returning false.
                Vector3d landTarget = findRandomTargetLand(2 * searchXZ, 2 * searchY);
                if (landTarget != null)
                {
                    setMoveTarget(landTarget.field_72450_a, landTarget.field_72448_b, landTarget.field_72449_c);
                    return true;
                }
            }
        }

        // In water
        if (inWater)
        {
            Vector3d waterTarget;

            // Almost drowning - surface
            if (this.entity.isAlmostDrowning())
            {
                // Surfacing skips the swim cooldown, so an animal low on air is not held back by
                // it.
                waterTarget = this.findBestTargetSurface();
            }
            // Still has breath - swim
            else
            {
                // Current swim cooldown running. Waiting before next swim cycle
                if (swimCooldown-- > 0)
                {
                    // The cooldown is tested and decremented in one step. A value of 3 blocks
                    // three checks (at 3, 2 and 1) and lets the fourth through at 0. Stopping the
                    // navigator keeps the animal still while it waits.
                    this.entity.func_70661_as().func_75499_g();
                    return false;
                }
                waterTarget = this.findBestTargetWater();
            }

            if (waterTarget == null)
                return false;
            setMoveTarget(waterTarget.field_72450_a, waterTarget.field_72448_b, waterTarget.field_72449_c);
            return true;
        }
        // On land
        else
        {
            // Don't move if sitting, sleeping or being ridden
            if (entity.isSitting() || entity.func_70608_bn() || entity.func_184207_aI())
                return false;

            // Not time to move yet
            if (entity.func_70681_au().nextInt(chanceWalk) != 0)
                return false;

            // In process of sliding off block
            if (entity.isSliding())
            {
                // Slide into water instead of trying to walk
                if (entity.func_70681_au().nextInt(chanceIdleSwim) == 0)
                {
                    // Only reached on a successful 1-in-chanceIdleSwim roll. A failed roll falls
                    // through to an ordinary land target.
                    Vector3d waterTarget = findBestTargetWater();
                    if (waterTarget == null)
                        return false;
                    setMoveTarget(waterTarget.field_72450_a, waterTarget.field_72448_b, waterTarget.field_72449_c);
                    return true;
                }
            }

            Vector3d landTarget = findRandomTargetLand();
            if (landTarget == null)
                return false;
            setMoveTarget(landTarget.field_72450_a, landTarget.field_72448_b, landTarget.field_72449_c);
            return true;
        }
    }

    @Override
    public void func_75249_e()
    {
        // No longer sitting, since moving
        if (this.entity.isSitting())
            this.entity.setSitting(false);
        // No longer sleeping, since moving
        if (this.entity.func_70608_bn())
            this.entity.setSleeping(false);

        // In liquid the speed is random between speedBase and speedBase + speedVariation, while on
        // land the top value is used. For example, base 0.5 and variation 0.3 give 0.5 to 0.8 in
        // water and 0.8 on land.
        this.entity.func_70661_as().func_75492_a(
                this.moveTargetX,
                this.moveTargetY,
                this.moveTargetZ,
                this.entity.isInLiquid() ?
                        (this.speedBase + this.speedVariation * this.entity.func_70681_au().nextDouble())
                                : (this.speedBase + this.speedVariation));
    }

    @Override
    public void func_75246_d()
    {

        // Really drowning. Surface
        if (this.entity.isReallyDrowning())
        {
            // Adds upward velocity scaled by the SWIM_SPEED attribute. This push is four times the
            // almost-drowning one (0.04 against 0.01).
            this.entity.func_213317_d(this.entity.func_213322_ci().func_72441_c(0.0D, 0.04D * this.entity.func_110148_a(ForgeMod.SWIM_SPEED.get()).func_111126_e(), 0.0D));
        }
        // Almost drowning. Surface
        else if (this.entity.isAlmostDrowning())
        {
            this.entity.func_213317_d(this.entity.func_213322_ci().func_72441_c(0.0D, 0.01D * this.entity.func_110148_a(ForgeMod.SWIM_SPEED.get()).func_111126_e(), 0.0D));

            BlockPos surfaceTarget = entity.getSurfacePosition();
            if (surfaceTarget != null)
            {
                // Re-routes only when more than 3 blocks below the surface. With surface Y 64, an
                // animal at Y 60.5 re-navigates, but one at Y 61.5 relies on the upward push
                // alone.
                if (this.entity.func_226278_cu_() < surfaceTarget.func_177956_o() - 3)
                {
                    this.updateNavigator(surfaceTarget.func_177958_n(), surfaceTarget.func_177956_o(), surfaceTarget.func_177952_p());
                }
            }
        }
        // Idle - occasionally boost motion
        else if (entity.func_70681_au().nextInt(chanceWalk) == 0)
        {
            // On a 1-in-chanceWalk roll, current velocity is multiplied by 2.5 on all three axes,
            // giving occasional bursts.
            this.entity.func_213317_d(this.entity.func_213322_ci().func_216372_d(2.5D, 2.5D, 2.5D));
        }
    }

    @Override
    public boolean func_75253_b()
    {
        // collisionTicks counts every colliding call in a run and is not cleared when collision
        // stops. The 32nd colliding call (counter at 31) ends the run before the parent's check is
        // consulted.
        if (entity.field_70123_F)
        {
            // Wiggle in water
            if (this.entity.isInLiquid())
            {
                this.entity.func_213317_d(this.entity.func_213322_ci().func_72441_c(0.0D, 0.02D * this.entity.func_110148_a(ForgeMod.SWIM_SPEED.get()).func_111126_e(), 0.0D));
            }

            // Give up if stuck colliding
            if (collisionTicks++ > 30)
                return false;
        }

        return super.func_75253_b();
    }

    @Override
    public void func_75251_c()
    {
        super.func_75251_c();
        collisionTicks = 0;
        // When a run ends in water, a 1-in-chanceIdleSwim roll arms a cooldown of 0 to
        // chanceWalk-1 start checks. Otherwise -1 lets the next water check proceed at once.
        if (entity.func_70090_H() && entity.func_70681_au().nextInt(chanceIdleSwim) == 0)
        {
            swimCooldown = entity.func_70681_au().nextInt(chanceWalk);
        }
        else
        {
            swimCooldown = -1;
        }
    }

    @Override
    protected int getSwimDepth()
    {
        return swimDepth;
    }
}
