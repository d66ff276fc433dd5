/*
 * Checks that an Anthropornis egg placed on the floor hatches on time into a young animal with the
 * egg's DNA, that a player can take an egg back, that a long fall breaks one, and that each
 * registered spawn egg spawns its own species. useOnFloor hands a stack to the player and uses it
 * on the floor's top face, and placeEgg builds on it to find the resulting egg entity. Rooms and
 * ticking come from AnimalsTest.
 */
package com.evmelia.entities;

import static com.evmelia.entities.AnimalsTest.*;
import static org.junit.jupiter.api.Assertions.*;

import com.evmelia.entities.animals.EntityAnthropornis;
import com.evmelia.init.DeEntities;
import com.evmelia.init.DeItems;
import com.evmelia.items.ItemDeSpawnEgg;
import com.evmelia.utils.Dna;
import java.util.List;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.StandInLauncher;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The egg entity and the spawn eggs, used by a player on the floor of the stand-in room. */
public class EggsTest {
    @BeforeAll
    static void start() throws Exception {
        StandInLauncher.start();
    }

    /** The player holds the stack and uses it on the top of the floor block at (0, 63, 0). */
    static void useOnFloor(ServerPlayerEntity player, ItemStack stack) {
        player.func_184611_a(Hand.MAIN_HAND, stack);
        // (0.5, 64, 0.5) is the centre of the top face of block (0, 63, 0), so anything placed
        // there lands at y 64.
        BlockRayTraceResult hit = new BlockRayTraceResult(new Vector3d(0.5, 64, 0.5), Direction.UP, new BlockPos(0, 63, 0), false);
        stack.func_77973_b().func_195939_a(new ItemUseContext(player, Hand.MAIN_HAND, hit));
    }

    static EntityDeEgg placeEgg(ServerWorld w, ServerPlayerEntity player) {
        ItemStack stack = new ItemStack(DeItems.ITEM_ANTHROPORNIS_EGG.get());
        Dna.setDnaTag(stack, "CGT");
        useOnFloor(player, stack);
        // Only live eggs are matched, and orElseThrow fails the test if placing made none.
        return (EntityDeEgg) w.getEntities().stream().filter(e -> e instanceof EntityDeEgg && e.func_70089_S()).findFirst().orElseThrow();
    }

    @Test
    void anEggHatchesItsSpeciesBabyWithItsDnaAfterItsHatchingTime() {
        ServerWorld w = arena(12);
        EntityDeEgg egg = placeEgg(w, new ServerPlayerEntity(w));
        assertEquals(6000, egg.getHatchingTimeMax());
        // With a hatching time of 6000, 5995 ticks leave the egg 5 short and 10 more carry it past
        // the mark, so hatching must fall between these two checks.
        tick(w, 5995);
        assertTrue(egg.func_70089_S());
        tick(w, 10);
        assertFalse(egg.func_70089_S());
        List<Entity> hatched = w.getEntities().stream().filter(e -> e instanceof EntityAnthropornis).toList();
        assertEquals(1, hatched.size());
        EntityAnthropornis baby = (EntityAnthropornis) hatched.get(0);
        // At most 10 ticks have passed since hatching, hence the bound on its growth age.
        assertTrue(baby.func_70631_g_() && baby.getGrowthAge() < 10);
        assertEquals("CGT", baby.getGenetics().getDna().getDnaString());
    }

    @Test
    void thePlayerTakesAnEggBackAndALongFallBreaksIt() {
        ServerWorld w = arena(12);
        ServerPlayerEntity player = new ServerPlayerEntity(w);
        EntityDeEgg egg = placeEgg(w, player);
        // The hand is emptied so that the egg taken back lands there and can be read.
        player.func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
        egg.func_184230_a(player, Hand.MAIN_HAND);
        assertFalse(egg.func_70089_S());
        ItemStack back = player.func_184614_ca();
        assertSame(DeItems.ITEM_ANTHROPORNIS_EGG.get(), back.func_77973_b());
        assertEquals(1, back.func_190916_E());
        assertEquals("CGT", Dna.getDnaTag(back));

        // A second egg is dropped from y 70 onto the floor at 64, a six-block fall that within 40
        // ticks must break it and remove it from the world.
        EntityDeEgg falling = add(w, DeEntities.ENTITY_EGG_SMALL.get(), 0.5, 70, 0.5);
        falling.setEggStack(back.func_77946_l());
        tick(w, 40);
        assertFalse(falling.func_70089_S());
        assertFalse(w.getEntities().contains(falling));
    }

    @Test
    void eachSpawnEggSpawnsItsSpecies() {
        int eggs = 0;
        for (RegistryObject<Item> item : DeItems.DE_ITEMS.getEntries()) {
            if (!(item.get() instanceof ItemDeSpawnEgg)) continue;
            eggs++;
            ServerWorld w = arena(12);
            useOnFloor(new ServerPlayerEntity(w), new ItemStack(item.get()));
            List<Entity> spawned = w.getEntities().stream().filter(e -> e instanceof EntityDeAnimal).toList();
            assertEquals(1, spawned.size(), item.getId().toString());
            // item_<species>_spawn_egg must spawn entity_<species>; a path
            // item_smilodon_spawn_egg, for example, expects entity_smilodon.
            String species = item.getId().func_110623_a().replace("item_", "").replace("_spawn_egg", "");
            assertEquals("entity_" + species, spawned.get(0).func_200600_R().getRegistryName().func_110623_a());
        }
        // The count keeps the loop from passing with no spawn eggs found, and adding or removing a
        // spawn egg means changing 15.
        assertEquals(15, eggs);
    }
}
