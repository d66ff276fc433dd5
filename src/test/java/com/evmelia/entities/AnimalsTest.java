/*
 * Runs the mod's animals in a walled stone room built by arena and checks behaviour over time:
 * species entries and goal swaps, growth, saving, eating, hunting, following, panic, and sitting
 * and sleeping. Tests place entities with add or cow and advance the world with tick or until.
 * They read and write hunger through the saved tag. AnimalRulesTest imports these static helpers,
 * so a change to them affects both classes.
 */
package com.evmelia.entities;

import static org.junit.jupiter.api.Assertions.*;

import com.evmelia.database.AnimalAttributes;
import com.evmelia.entities.animals.EntitySmilodon;
import com.evmelia.entities.goals.DeGoalAttackOnCollision;
import com.evmelia.entities.goals.DeGoalPanicChildWarnOthers;
import com.evmelia.init.DeEntities;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.Pose;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.passive.CowEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.StandInLauncher;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The animal jobs, played in a closed stone room (floor at y 63) of a stand-in server world. */
public class AnimalsTest {
    @BeforeAll
    static void start() throws Exception {
        StandInLauncher.start();
    }

    /** A room 23 blocks wide and 7 high, its floor water from y 41 to 63 where z > poolFromZ. */
    static ServerWorld arena(int poolFromZ) {
        ServerWorld w = new ServerWorld();
        for (int x = -13; x <= 13; x++) for (int z = -13; z <= 13; z++) for (int y = 40; y <= 72; y++) {
            // At x 0, z 0: y 40 is stone wall, 41 to 63 is stone floor, 64 to 70 is left empty,
            // and 71 to 72 is wall. The inside spans |x|, |z| <= 11, which is 23 blocks. With
            // arena(12), every z above 12 is already wall, so no water is placed.
            boolean wall = Math.abs(x) > 11 || Math.abs(z) > 11 || y > 70 || y < 41;
            if (wall || y <= 63) w.func_175656_a(new BlockPos(x, y, z), (!wall && z > poolFromZ ? Blocks.field_150355_j : Blocks.field_150348_b).func_176223_P());
        }
        return w;
    }

    static <T extends Entity> T add(World w, EntityType<T> type, double x, double y, double z) {
        T entity = type.func_200721_a(w);
        // The position is set before the entity joins the world.
        entity.func_70107_b(x, y, z);
        w.func_217376_c(entity);
        return entity;
    }

    static CowEntity cow(World w, double x) {
        CowEntity cow = new CowEntity(null, w);
        // Cows stand on the floor at z 0.5, and only x varies.
        cow.func_70107_b(x, 64, 0.5);
        w.func_217376_c(cow);
        return cow;
    }

    static void tick(World w, int ticks) {
        for (int i = 0; i < ticks; i++) w.func_72835_b(() -> true);
    }

    /** Ticks until done (at most max ticks), first setting the time of day when time >= 0. */
    static boolean until(World w, long time, int max, BooleanSupplier done) {
        // done is checked before each tick and once more at the end, so a condition that is
        // already true returns at once with no tick. The time is set again before every tick,
        // which holds the clock still.
        for (int i = 0; i < max && !done.getAsBoolean(); i++) {
            if (time >= 0) w.func_241114_a_(time);
            w.func_72835_b(() -> true);
        }
        return done.getAsBoolean();
    }

    /** Hunger has no accessor: it is read from and written to the saved tag. */
    static int hunger(EntityDeAnimal a) {
        // The whole entity is saved into a fresh tag just to read one value.
        return a.func_189511_e(new CompoundNBT()).func_74762_e("Hunger");
    }

    static void setHunger(EntityDeAnimal a, int hunger) {
        CompoundNBT tag = a.func_189511_e(new CompoundNBT());
        tag.func_74768_a("Hunger", hunger);
        // Loading the whole tag back re-applies every other saved value unchanged.
        a.func_70020_e(tag);
    }

    static Set<Class<?>> goals(MobEntity mob) {
        Set<Class<?>> goals = new HashSet<>();
        // Both selectors are merged by class, so two goals of one class count once.
        for (Goal goal : mob.field_70714_bg.getGoals()) goals.add(goal.getClass());
        for (Goal goal : mob.field_70715_bh.getGoals()) goals.add(goal.getClass());
        return goals;
    }

    static EntityType<EntitySmilodon> smilodon() {
        return DeEntities.ENTITY_SMILODON.get();
    }

    @Test
    void eachSpeciesTakesItsEntryAndSwapsGoalsWhenItGrowsUp() {
        int species = 0;
        for (RegistryObject<EntityType<?>> type : DeEntities.DE_ENTITIES.getEntries()) {
            ServerWorld w = arena(12);
            // Entries that are not EntityDeAnimal are skipped and not counted.
            if (!(add(w, type.get(), 0.5, 64, 0.5) instanceof EntityDeAnimal a)) continue;
            species++;
            AnimalAttributes entry = a.getAnimal().getAnimalAttributes();
            // The animal's registry name must equal the path of its entry's id.
            assertEquals(type.getId().func_110623_a(), a.getAnimal().getRegistryName());
            tick(w, 1);
            assertEquals(entry.getMaxHealth().getAdultAttribute(), a.func_110138_aP(), 1e-6);
            assertEquals(entry.getAttackDamage().getAdultAttribute(), a.func_110148_a(Attributes.field_233823_f_).func_111126_e(), 1e-6);
            assertEquals(entry.getMovementSpeed().getAdultAttribute(), a.getMovementSpeedAttribute(), 1e-6);
            Set<Class<?>> adultGoals = goals(a);
            assertTrue(adultGoals.stream().anyMatch(DeGoalAttackOnCollision.class::isAssignableFrom), type.getId().toString());
            a.initAnimalChild("CGT");
            tick(w, 1);
            assertEquals(entry.getMaxHealth().getChildAttribute(), a.func_110138_aP(), 0.01);
            // The first stage the species counts as adult, then one tick before and one tick into it.
            int adultAge = 0;
            // The loop steps a stage at a time from 0 until the animal is adult. A smilodon, adult
            // from stage 4, ends at adultAge = 4 * days.
            for (a.setGrowthAge(0); !a.isAdult(); a.setGrowthAge(adultAge += entry.getGrowthTicks() / 10));
            a.setGrowthAge(adultAge - 2);
            tick(w, 1);
            Set<Class<?>> childGoals = goals(a);
            tick(w, 1);
            assertNotEquals(adultGoals, childGoals, type.getId().toString());
            assertEquals(adultGoals, goals(a), type.getId().toString());
        }
        // Exactly 15 entries must be animals.
        assertEquals(15, species);
    }

    @Test
    void growsOneAgeTickPerTickAndItsBoxFollowsTheStage() {
        ServerWorld w = arena(12);
        EntitySmilodon s = add(w, smilodon(), 0.5, 64, 0.5);
        s.initAnimalChild("CGT");
        tick(w, 100);
        // Age grows by one for each world tick.
        assertEquals(100, s.getGrowthAge());
        assertEquals(0.7F * 0.3F, s.func_213311_cf(), 1e-4);
        // Ticking from growthTicks / 2 - 1 reaches growthTicks / 2, which is 5 * days, so stage 5
        // and a box of 0.7 * 0.75.
        s.setGrowthAge(s.getAnimalAttributes().getGrowthTicks() / 2 - 1);
        tick(w, 1);
        assertEquals(5, s.getGrowthStage());
        assertEquals(0.7F * 0.75F, s.func_213311_cf(), 1e-4);
    }

    @Test
    void savingKeepsGrowthHungerFlagsAndDna() {
        ServerWorld w = arena(12);
        EntitySmilodon s = add(w, smilodon(), 0.5, 64, 0.5);
        s.initAnimalChild("CGT");
        s.setGrowthAge(5000);
        setHunger(s, 55);
        s.setSitting(true);
        EntitySmilodon loaded = smilodon().func_200721_a(w);
        loaded.func_70020_e(s.func_189511_e(new CompoundNBT()));
        assertEquals(5000, loaded.getGrowthAge());
        assertEquals(55, hunger(loaded));
        assertTrue(loaded.isSitting());
        assertEquals(s.isMale(), loaded.isMale());
        assertEquals("CGT", loaded.getGenetics().getDna().getDnaString());
    }

    @Test
    void aHungryAnimalWalksToDroppedMeatAndEatsUntilFull() {
        ServerWorld w = arena(12);
        EntitySmilodon s = add(w, smilodon(), 0.5, 64, 0.5);
        setHunger(s, 45);
        ItemEntity meat = new ItemEntity(w, 6.5, 64, 0.5, new ItemStack(Items.field_151082_bd, 5));
        w.func_217376_c(meat);
        // Each bite takes 20 hunger and eating goes on while any is left: 3 bites.
        assertTrue(until(w, -1, 3000, () -> meat.func_92059_d().func_190916_E() == 2));
        assertTrue(s.func_70032_d(meat) < 2.0F);
        tick(w, 200);
        assertEquals(2, meat.func_92059_d().func_190916_E());
        // No more meat is eaten over 200 further ticks, and the hunger left is at most the one
        // rise those ticks allow.
        assertTrue(hunger(s) <= 1);
    }

    @Test
    void aHungryCarnivoreKillsItsPreyAndItsHungerFalls() {
        ServerWorld w = arena(12);
        EntitySmilodon s = add(w, smilodon(), 0.5, 64, 0.5);
        setHunger(s, 95);
        CowEntity cow = cow(w, 6.5);
        int rises = 0;
        for (int i = 0; i < 3000 && cow.func_70089_S(); i++) {
            // Each tick at which field_70173_aa is a multiple of 240 counts as one hunger rise, so
            // rises stays in step with the 240-tick rise.
            if (s.field_70173_aa % 240 == 0) rises++;
            tick(w, 1);
        }
        assertFalse(cow.func_70089_S());
        for (int i = 0; i < 5; i++) {
            if (s.field_70173_aa % 240 == 0) rises++;
            tick(w, 1);
        }
        // 3 bites of 8 on a 20-health cow by a 30-health smilodon: min(1, 20/30) * 24 / 20 * 100.
        assertEquals(95 + rises - 80, hunger(s));
        ServerPlayerEntity player = new ServerPlayerEntity(w);
        player.func_70107_b(-5.5, 64, 0.5);
        w.func_217376_c(player);
        setHunger(s, 80);
        tick(w, 1000);
        // At 80 the smilodon is starving but not above 90, and it leaves the player alone for 1000
        // ticks. At 95 it must take the player as its target.
        assertNull(s.func_70638_az());
        setHunger(s, 95);
        assertTrue(until(w, -1, 3000, () -> s.func_70638_az() == player));
    }

    @Test
    void aYoungAnimalFollowsAnAdultOfItsKind() {
        ServerWorld w = arena(12);
        EntitySmilodon adult = add(w, smilodon(), 0.5, 64, 0.5);
        EntitySmilodon young = add(w, smilodon(), 8.5, 64, 0.5);
        young.initAnimalChild("CGT");
        // The young one starts 8 blocks from the adult and must come within 4.5 blocks inside 100
        // ticks.
        assertTrue(until(w, -1, 100, () -> young.func_70032_d(adult) < 4.5F));
    }

    @Test
    void aHurtYoungAnimalPanicsAndAdultsTargetTheAttacker() {
        ServerWorld w = arena(12);
        EntitySmilodon adult = add(w, smilodon(), 0.5, 64, 0.5);
        EntitySmilodon young = add(w, smilodon(), 4.5, 64, 0.5);
        young.initAnimalChild("CGT");
        ServerPlayerEntity player = new ServerPlayerEntity(w);
        player.func_70107_b(6.5, 64, 0.5);
        w.func_217376_c(player);
        // One tick first, so both smilodons and the player are in the world before the hit.
        tick(w, 1);
        young.func_70097_a(DamageSource.func_76365_a(player), 1.0F);
        tick(w, 2);
        assertTrue(young.field_70714_bg.getRunningGoals().stream().anyMatch(g -> g instanceof DeGoalPanicChildWarnOthers));
        assertSame(player, adult.func_70638_az());
    }

    @Test
    void sitsByDaySleepsByNightAndWakesInTheMorning() {
        ServerWorld w = arena(12);
        EntitySmilodon s = add(w, smilodon(), 0.5, 64, 0.5);
        // The time is held at 1000 for up to 100000 ticks until the smilodon sits or sleeps, and
        // it must be sitting.
        assertTrue(until(w, 1000, 100000, () -> s.isSitting() || s.func_70608_bn()));
        assertFalse(s.func_70608_bn());
        assertEquals(Pose.CROUCHING, s.func_213283_Z());
        // Holding the time at 13000 must put it to sleep.
        assertTrue(until(w, 13000, 20000, s::func_70608_bn));
        assertEquals(Pose.SLEEPING, s.func_213283_Z());
        assertEquals(0.6F * 1.2F, s.func_213302_cg(), 1e-4);
        // Setting the time back to 1000 must wake it.
        assertTrue(until(w, 1000, 20000, () -> !s.func_70608_bn()));
    }
}
