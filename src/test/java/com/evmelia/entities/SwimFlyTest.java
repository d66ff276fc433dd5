/*
 * Checks swimming, amphibious and flying movement: a Livyatan keeps a depth band under the pool
 * surface and comes up for air, an Anthropornis moves from ground to water navigation and slides
 * in a dry room, and a Pelagornis takes off and lands. Each test spawns its animal into its own
 * arena and advances it with tick or until from AnimalsTest.
 */
package com.evmelia.entities;

import static com.evmelia.entities.AnimalsTest.*;
import static org.junit.jupiter.api.Assertions.*;

import com.evmelia.entities.animals.EntityAnthropornis;
import com.evmelia.entities.animals.EntityLivyatan;
import com.evmelia.entities.animals.EntityPelagornis;
import com.evmelia.init.DeEntities;
import net.minecraft.entity.Pose;
import net.minecraft.pathfinding.GroundPathNavigator;
import net.minecraft.pathfinding.SwimmerPathNavigator;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.StandInLauncher;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Water, amphibious and flying animals in the stand-in room (the pool's surface block is y 63). */
public class SwimFlyTest {
    @BeforeAll
    static void start() throws Exception {
        StandInLauncher.start();
    }

    @Test
    void aWaterAnimalSwimsAtMediumDepthsAndSurfacesToBreathe() {
        ServerWorld w = arena(-12);
        EntityLivyatan l = add(w, DeEntities.ENTITY_LIVYATAN.get(), 0.5, 50, 0.5);
        tick(w, 20);
        // After 20 ticks under water its air is exactly 20 below the maximum, one per tick.
        assertEquals(l.func_205010_bg() - 20, l.func_70086_ai());
        tick(w, 280);
        double sum = 0;
        for (int i = 0; i < 1500; i++) {
            tick(w, 1);
            // The mean height over 1500 ticks is expected near 63 - 2 - 3.5 = 57.5, 3.5 being the
            // middle of the 0 to 7 range, within a tolerance of 4.
            sum += l.func_226278_cu_();
        }
        // Its swim targets lie below the surface block (63) by its eye height (2) and 0 to 7 more.
        assertEquals(57.5, sum / 1500, 4.0);
        // Short of air it rises and breathes before it runs out.
        l.func_70050_g(1000);
        int least = 1000;
        for (int i = 0; i < 3000; i++) {
            tick(w, 1);
            least = Math.min(least, l.func_70086_ai());
        }
        assertTrue(least > 0, "air " + least);
        assertEquals(l.func_110138_aP(), l.func_110143_aJ());
    }

    @Test
    void theAmphibianWalksSwimsAndSlides() {
        ServerWorld w = arena(0);
        EntityAnthropornis a = add(w, DeEntities.ENTITY_ANTHROPORNIS.get(), 0.5, 64, -5.5);
        // An active path is required, not just the right navigator, so it must really be walking
        // and then swimming.
        assertTrue(until(w, 1000, 5000, () -> !a.func_70090_H() && a.func_70661_as() instanceof GroundPathNavigator && !a.func_70661_as().func_75500_f()));
        assertTrue(until(w, 1000, 20000, () -> a.func_70090_H() && a.func_70661_as() instanceof SwimmerPathNavigator && !a.func_70661_as().func_75500_f()));
        ServerWorld dry = arena(12);
        EntityAnthropornis b = add(dry, DeEntities.ENTITY_ANTHROPORNIS.get(), 0.5, 64, 0.5);
        assertTrue(until(dry, 1000, 200000, b::isSliding));
        assertEquals(Pose.FALL_FLYING, b.func_213283_Z());
        // 0.5F * 1.5F gives 0.75 while it slides.
        assertEquals(0.5F * 1.5F, b.func_213302_cg(), 1e-4);
    }

    @Test
    void pelagornisTakesOffAndLands() {
        ServerWorld w = arena(12);
        EntityPelagornis p = add(w, DeEntities.ENTITY_PELAGORNIS.get(), 0.5, 64, 0.5);
        // 65.5 is a block and a half above its spawn height of 64.
        assertTrue(until(w, 1000, 8000, () -> p.isFlying() && p.func_226278_cu_() > 65.5));
        assertEquals(Pose.FALL_FLYING, p.func_213283_Z());
        assertTrue(until(w, 1000, 3000, p::func_233570_aj_));
        assertFalse(p.isFlying());
    }
}
