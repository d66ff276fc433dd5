/*
 * Pins the numbers behind smilodon behaviour: how growth age maps to growth stage and the adult
 * flags, how hunger rises and crosses its levels, and which prey a hunter chooses. The world,
 * entity and hunger helpers come from AnimalsTest through its static import.
 */
package com.evmelia.entities;

import static com.evmelia.entities.AnimalsTest.*;
import static org.junit.jupiter.api.Assertions.*;

import com.evmelia.entities.animals.EntityKelenken;
import com.evmelia.entities.animals.EntitySmilodon;
import com.evmelia.init.DeEntities;
import net.minecraft.entity.passive.CowEntity;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.StandInLauncher;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The rules the animal jobs rest on: growth stages, hunger, and what a hunter may hunt. */
public class AnimalRulesTest {
    @BeforeAll
    static void start() throws Exception {
        StandInLauncher.start();
    }

    @Test
    void growthStagesSplitTheGrowthDaysAndASmilodonIsAdultFromStageFour() {
        EntitySmilodon s = smilodon().func_200721_a(new ServerWorld());
        // One stage lasts a tenth of the growth ticks.
        int days = s.getAnimalAttributes().getGrowthTicks() / 10;
        // For example, age days - 1 is still stage 0 and age days is stage 1. Stage 4 is the first
        // with isAdult true, and 10 is fully grown.
        int[][] ageStage = {{0, 0}, {days - 1, 0}, {days, 1}, {4 * days - 1, 3}, {4 * days, 4}, {10 * days - 1, 9}, {10 * days, 10}};
        for (int[] pair : ageStage) {
            s.setGrowthAge(pair[0]);
            assertEquals(pair[1], s.getGrowthStage(), "age " + pair[0]);
            assertEquals(pair[1] > 3, s.isAdult());
            assertEquals(pair[1] <= 3, s.func_70631_g_());
            assertEquals(pair[1] == 10, s.isFullyGrown());
        }
        s.setGrowthAge(days);
        // At stage 1, 10 * days - days = 9 * days of growth remain, reported as a negative growing
        // age.
        assertEquals(-9 * days, s.getGrowingAge());
    }

    @Test
    void hungerRisesEvery240TicksUpTo100AndCrossesItsThresholds() {
        ServerWorld w = arena(12);
        EntitySmilodon s = add(w, smilodon(), 0.5, 64, 0.5);
        tick(w, 480);
        // 480 ticks means two rises of 1, one every 240 ticks.
        assertEquals(2, hunger(s));
        // Above 40 the smilodon is hungry, above 70 starving and above 90 really starving.
        int[][] levels = {{40, 0}, {41, 1}, {70, 1}, {71, 2}, {90, 2}, {91, 3}};
        for (int[] level : levels) {
            setHunger(s, level[0]);
            assertEquals(level[1] >= 1, s.isHungry(), "hunger " + level[0]);
            assertEquals(level[1] >= 2, s.isStarving(), "hunger " + level[0]);
            assertEquals(level[1] >= 3, s.isReallyStarving(), "hunger " + level[0]);
        }
        setHunger(s, 100);
        tick(w, 240);
        // A full 100 stays at 100 after a rise is due.
        assertEquals(100, hunger(s));
    }

    @Test
    void flaggedPreyIsOnlyHuntedAsABaby() {
        ServerWorld w = arena(12);
        EntitySmilodon s = add(w, smilodon(), 0.5, 64, 0.5);
        EntityKelenken adult = add(w, DeEntities.ENTITY_KELENKEN.get(), 3.5, 64, 0.5);
        EntityKelenken baby = add(w, DeEntities.ENTITY_KELENKEN.get(), 8.5, 64, 0.5);
        baby.initAnimalChild("CGT");
        setHunger(s, 60);
        // The adult kelenken stands 3 blocks away and the baby 8, yet only the baby may be chosen.
        // A time of -1 leaves the clock alone.
        assertTrue(until(w, -1, 3000, () -> s.func_70638_az() != null));
        assertSame(baby, s.func_70638_az());
    }

    @Test
    void aHungryChildNeverAttacksItsPreyAndBelowStageThreeTargetsNone() {
        ServerWorld w = arena(12);
        EntitySmilodon stage2 = add(w, smilodon(), 0.5, 64, -2.5);
        EntitySmilodon stage3 = add(w, smilodon(), 0.5, 64, 2.5);
        int days = stage2.getAnimalAttributes().getGrowthTicks() / 10;
        stage2.initAnimalChild("CGT");
        stage2.setGrowthAge(2 * days);
        stage3.initAnimalChild("CGT");
        // Age 2 * days is stage 2 and age 3 * days is stage 3. At hunger 95, both are really
        // starving.
        stage3.setGrowthAge(3 * days);
        setHunger(stage2, 95);
        setHunger(stage3, 95);
        CowEntity cow = cow(w, 2.5);
        tick(w, 1500);
        assertNull(stage2.func_70638_az());
        assertSame(cow, stage3.func_70638_az());
        // Stage 3 targets the cow, but the cow keeps its full health.
        assertEquals(cow.func_110138_aP(), cow.func_110143_aJ());
    }
}
