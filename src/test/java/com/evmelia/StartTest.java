/*
 * Starts the mod once for the whole class and then checks that each registry holds exactly the
 * mod's expected names and that the setup steps have run. The expected names are built from the
 * species lists at the top, so one list drives blocks, items, entities and sounds. names() reduces
 * a registry to the mod's own paths and of() turns an expected stream into a sorted set, making
 * each check an exact set equality. A name that is extra in a registry or missing from it fails
 * the matching assertion, and JUnit shows both sets.
 */
package com.evmelia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evmelia.capabilities.PregnantCapabilityProvider;
import com.evmelia.init.DeDatabase;
import com.evmelia.init.DeFossil;
import com.evmelia.network.DePacketHandler;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.StandInLauncher;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

public class StartTest {
    /**
     * Egg layers get an item_<species>_egg and bearers an item_<species>_syringe; together the two
     * lists are the 15 animals, each of which also has an entity, a spawn egg and sounds.
     */
    private static final List<String> EGG_LAYERS = List.of("anthropornis", "kelenken", "pelagornis", "sebecus");
    private static final List<String> BEARERS = List.of("arctotherium", "basilosaurus", "canis_nehringi", "cuvieronius", "kimmerosaurus",
            "livyatan", "macrauchenia", "pliosaurus", "smilodon", "theriodictis", "thylacosmilus");
    /** Water and flying animals, which have no hurt sound. */
    private static final List<String> NO_HURT = List.of("basilosaurus", "kimmerosaurus", "livyatan", "pelagornis", "pliosaurus");
    /**
     * Each machine has a tile entity and a container; fossil_broken is added to the tile names
     * alone.
     */
    private static final List<String> MACHINES = List.of("cleaning_table", "dna_extractor", "dna_decoder", "dna_editor", "de_extinction_machine", "microscope");

    @BeforeAll
    static void start() throws Exception {
        // Runs once before all tests; the start must answer the mod id "evmelia".
        assertEquals("evmelia", StandInLauncher.start());
    }

    /** The names the mod holds in the registry. */
    private static Set<String> names(IForgeRegistry<?> registry) {
        // Keeps only keys whose func_110624_b is "evmelia" and gathers the func_110623_a of each
        // into a sorted set, so entries from the game itself never disturb the equality checks.
        return registry.getKeys().stream().filter(k -> k.func_110624_b().equals("evmelia")).map(ResourceLocation::func_110623_a).collect(Collectors.toCollection(TreeSet::new));
    }

    /**
     * A TreeSet like names(), so order does not matter and a repeated expected name counts once.
     */
    private static Set<String> of(Stream<String> names) {
        return names.collect(Collectors.toCollection(TreeSet::new));
    }

    @Test
    void theStartFillsEveryRegistryAndJoinsTheSetup() {
        List<String> animals = Stream.concat(EGG_LAYERS.stream(), BEARERS.stream()).sorted().collect(Collectors.toList());
        List<String> blocks = new ArrayList<>(List.of("block_fossil", "block_fossil_broken", "block_dna_extractor", "block_dna_decoder", "block_dna_editor",
                "block_de_extinction_machine", "block_microscope", "block_banksia_red", "block_banksia_orange", "block_banksia_yellow", "block_banksia_white",
                "block_lygodium_normal", "block_lygodium_dense"));
        // The 16 dye colours give 16 cleaning tables, 29 blocks in all with the 13 above.
        for (String dye : List.of("white", "orange", "magenta", "light_blue", "yellow", "lime", "pink", "gray", "light_gray", "cyan", "purple", "blue", "brown", "green", "red", "black"))
            blocks.add("block_cleaning_table_" + dye);
        assertEquals(of(blocks.stream()), names(ForgeRegistries.BLOCKS));

        // Every species has its fossil, clean fossil, DNA bottle and data disk; animals an egg or a syringe and a spawn egg.
        Stream<String> species = Stream.concat(animals.stream(), Stream.of("banksia", "lygodium")).flatMap(s -> Stream.of("fossil_broken", "fossil_clean", "dna_bottle", "data_disk").map(i -> "item_" + s + "_" + i));
        Stream<String> young = Stream.concat(EGG_LAYERS.stream().map(s -> "item_" + s + "_egg"), BEARERS.stream().map(s -> "item_" + s + "_syringe"));
        Stream<String> tools = Stream.of("item_data_disk", "item_syringe_empty", "item_syringe_blood", "item_rockpick", "item_brush", "item_radiometric_dating", "item_de_pad");
        // Every block also has an item of the same name, hence blocks.stream() here; with 17
        // species times 4, 15 eggs or syringes, 15 spawn eggs and 7 tools, that makes 134 names.
        assertEquals(of(Stream.of(species, young, animals.stream().map(s -> "item_" + s + "_spawn_egg"), tools, blocks.stream()).flatMap(s -> s)), names(ForgeRegistries.ITEMS));

        assertEquals(of(Stream.concat(MACHINES.stream(), Stream.of("fossil_broken")).map(m -> "tile_" + m)), names(ForgeRegistries.TILE_ENTITIES));
        assertEquals(of(MACHINES.stream().map(m -> "container_" + m)), names(ForgeRegistries.CONTAINERS));
        assertEquals(of(Stream.of("cleaning_table", "dna_extractor", "dna_decoder_data", "dna_decoder_misc", "dna_decoder_research", "dna_editor", "de_machine").map(r -> "recipe_" + r)),
                names(ForgeRegistries.RECIPE_SERIALIZERS));
        assertEquals(of(Stream.concat(animals.stream(), Stream.of("egg_small", "egg_large", "egg_long")).map(e -> "entity_" + e)), names(ForgeRegistries.ENTITIES));
        assertEquals(Set.of("dig_site"), names(ForgeRegistries.FEATURES));
        // Animals in NO_HURT expect two sounds, e.g. livyatan_ambient and livyatan_death, the
        // others three: 10 × 3 + 5 × 2 + egg_cracking gives 41.
        assertEquals(of(Stream.concat(animals.stream().flatMap(a -> (NO_HURT.contains(a) ? Stream.of("ambient", "death") : Stream.of("ambient", "hurt", "death")).map(s -> a + "_" + s)),
                Stream.of("egg_cracking"))), names(ForgeRegistries.SOUND_EVENTS));

        // The setup joins: packets, capability, attributes, database, spawn eggs and screens.
        assertEquals(6, DePacketHandler.CHANNEL.getMessageCount());
        assertNotNull(PregnantCapabilityProvider.PREGNANT_CAPABILITY);
        // Covers the three egg entities as well as the animals, so they too need attributes.
        for (String entity : names(ForgeRegistries.ENTITIES))
            assertTrue(GlobalEntityTypeAttributes.func_233837_b_(ForgeRegistries.ENTITIES.getValue(new ResourceLocation("evmelia", entity))), entity + " has attributes");
        // The coelodonta is listed with no entity, items or fossils of its own.
        assertEquals(of(Stream.concat(animals.stream(), Stream.of("banksia", "lygodium", "coelodonta"))), new TreeSet<>(DeDatabase.LIST_DE_EXTINCTED.keySet()));
        // Both sides are booleans: an entry passes only if its fossil list is empty exactly when
        // it is the coelodonta, so every other entry must have fossils.
        DeDatabase.LIST_DE_EXTINCTED.values().forEach(d -> assertEquals(d == DeDatabase.DATA_COELODONTA, d.getFossilPieces().getFossils().isEmpty(), d.getName()));
        assertNotNull(DeFossil.getDeExtincted(new BlockPos(10, 40, -3)));
        // The field is static, hence null as the instance; the map must send each animal's entity
        // type to that animal's own spawn egg item.
        Map<EntityType<?>, SpawnEggItem> eggs = ObfuscationReflectionHelper.getPrivateValue(SpawnEggItem.class, null, "field_195987_b");
        for (String animal : animals)
            assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("evmelia", "item_" + animal + "_spawn_egg")),
                    eggs.get(ForgeRegistries.ENTITIES.getValue(new ResourceLocation("evmelia", "entity_" + animal))), animal);
        // Iterates the whole container registry, not only the mod's, and checks only that a
        // factory is present, not what it builds.
        for (ContainerType<?> type : ForgeRegistries.CONTAINERS.getValues())
            assertTrue(ScreenManager.getScreenFactory(type, null, 0, null).isPresent(), type.getRegistryName() + " has a screen");
    }
}
