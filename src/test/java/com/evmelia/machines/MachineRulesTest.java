/*
 * Checks the conditions the machine jobs depend on, reusing MachineJobsTest's helpers with a fresh
 * world and player for each test. Work waits until every ingredient is in and the output has room.
 * Results pay experience whether taken by a click or a shift-click. The unsided item handler
 * reaches the tile's inventory, and the microscope's side handlers are shut when it is removed.
 * Every loaded recipe comes back from the network form unchanged, and machine packets count only
 * from a player close enough. As in MachineJobsTest, each machine is opened before its packets are
 * sent.
 */
package com.evmelia.machines;

import static com.evmelia.machines.MachineJobsTest.POS;
import static com.evmelia.machines.MachineJobsTest.items;
import static com.evmelia.machines.MachineJobsTest.open;
import static com.evmelia.machines.MachineJobsTest.shiftIn;
import static com.evmelia.machines.MachineJobsTest.stack;
import static com.evmelia.machines.MachineJobsTest.take;
import static com.evmelia.machines.MachineJobsTest.tick;
import static com.evmelia.machines.MachineJobsTest.xp;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evmelia.blocks.BlockMachineHorizontal;
import com.evmelia.init.DeBlocks;
import com.evmelia.network.PacketToServerTileDnaDecoder;
import com.evmelia.network.PacketToServerTileDnaEditor;
import com.evmelia.network.PacketToServerTileMicroscope;
import com.evmelia.recipes.RecipeCleaningTable;
import com.evmelia.recipes.RecipeDeMachine;
import com.evmelia.recipes.RecipeDnaDecoderData;
import com.evmelia.recipes.RecipeDnaDecoderMisc;
import com.evmelia.recipes.RecipeDnaDecoderResearch;
import com.evmelia.recipes.RecipeDnaEditor;
import com.evmelia.recipes.RecipeDnaExtractor;
import com.evmelia.tileentity.TileDnaDecoder;
import com.evmelia.tileentity.TileDnaEditor;
import com.evmelia.tileentity.TileMicroscope;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.container.ClickType;
import net.minecraft.inventory.container.Container;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fml.StandInLauncher;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.items.ItemStackHandler;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The rules the machine jobs rest on: inputs, output room, the network form of recipes, the packets' reach. */
class MachineRulesTest {
    ServerWorld world;
    ServerPlayerEntity player;

    @BeforeAll
    static void start() throws Exception {
        StandInLauncher.start();
    }

    @BeforeEach
    void setUp() {
        world = new ServerWorld();
        player = new ServerPlayerEntity(world);
        player.func_70107_b(2, 64, 2);
    }

    @Test
    void aMissingIngredientStopsWork() {
        Container c = open(world, player, DeBlocks.BLOCK_CLEANING_TABLE_WHITE.get());
        shiftIn(c, player, stack("item_smilodon_fossil_broken", 1));
        // With only the fossil in place, 200 ticks leave the block not WORKING and the fossil
        // where it was.
        tick(world, 200);
        assertFalse(world.func_180495_p(POS).func_177229_b(BlockMachineHorizontal.WORKING));
        assertEquals(1, items(world).getStackInSlot(0).func_190916_E());
        // With the brush placed in the tool slot (container slot 37) the fossil is cleaned.
        c.field_75151_b.get(37).func_75215_d(stack("item_brush", 1));
        tick(world, 121);
        assertTrue(items(world).getStackInSlot(0).func_190926_b());
        // One fossil cleaned costs the brush one point of damage.
        assertEquals(1, items(world).getStackInSlot(1).func_77952_i());
    }

    @Test
    void aFullOutputStopsWorkUntilTheResultIsTaken() {
        Container c = open(world, player, DeBlocks.BLOCK_DNA_EXTRACTOR.get());
        ItemStackHandler inv = items(world);
        // Fills all nine output slots, 2 to 10, with 64 of the job's own result, which leaves the
        // extractor no room for the result.
        for (int slot = 2; slot <= 10; slot++)
            inv.setStackInSlot(slot, stack("item_kelenken_dna_bottle", 64));
        shiftIn(c, player, stack("item_kelenken_fossil_clean", 1));
        shiftIn(c, player, stack("minecraft:glass_bottle", 1));
        tick(world, 200);
        // With nowhere to put the result, the fossil is not used.
        assertEquals(1, inv.getStackInSlot(0).func_190916_E());

        // A second world, because every helper addresses POS; the player field now points at a
        // player in that world, and inv is reloaded from it below.
        ServerWorld other = new ServerWorld();
        player = new ServerPlayerEntity(other);
        c = open(other, player, DeBlocks.BLOCK_DE_EXTINCTION_MACHINE.get());
        shiftIn(c, player, stack("item_smilodon_data_disk", 2));
        shiftIn(c, player, stack("item_syringe_empty", 2));
        // 1301 ticks are more than two 601-tick runs, yet only one disk is used: the syringe
        // waiting in tile slot 2 holds back the second job until it is taken.
        tick(other, 601 + 700);
        inv = items(other);
        assertEquals(1, inv.getStackInSlot(0).func_190916_E());
        assertEquals(1, take(c, 36 + 2, player).func_190916_E());
        tick(other, 601);
        // Once the result has been taken, one more run uses the second disk and puts a new syringe
        // in slot 2.
        assertTrue(inv.getStackInSlot(0).func_190926_b());
        assertEquals(stack("item_smilodon_syringe", 1).func_77973_b(), inv.getStackInSlot(2).func_77973_b());
    }

    /** Cleans two of each fossil with a seed whose first four floats spoil none: each take of two pays at least 1. */
    static Container cleanTwoOf(ServerWorld world, ServerPlayerEntity player, String... species) {
        // The seed is set before opening, so the cleaning rolls that follow come from it; the four
        // spoil-free floats cover at most two species of two fossils.
        world.field_73012_v.setSeed(4);
        Container c = open(world, player, DeBlocks.BLOCK_CLEANING_TABLE_CYAN.get());
        shiftIn(c, player, stack("item_brush", 1));
        for (String name : species) {
            // A species goes in only after the previous pair has been cleaned and the input slot
            // is empty, so the first species' results land in tile slot 2 and the second's in slot
            // 3.
            shiftIn(c, player, stack("item_" + name + "_fossil_broken", 2));
            tick(world, 2 * 121);
        }
        return c;
    }

    @Test
    void theResultsOfTwoRecipesTakenInTurnEachPayXp() {
        Container c = cleanTwoOf(world, player, "macrauchenia", "pelagornis");
        // Container slot 40 shows handler slot 3, which holds the second recipe's result.
        assertEquals(stack("item_pelagornis_fossil_clean", 1).func_77973_b(), take(c, 40, player).func_77973_b());
        // Taking the second recipe's result first still pays, and the total rises again when the
        // first recipe's result is taken.
        int first = xp(world);
        assertTrue(first >= 1);
        assertEquals(stack("item_macrauchenia_fossil_clean", 1).func_77973_b(), take(c, 38, player).func_77973_b());
        assertTrue(xp(world) > first);
    }

    @Test
    void shiftClickingAResultOutPaysXp() {
        Container c = cleanTwoOf(world, player, "macrauchenia");
        // Quick-moving container slot 38 sends the result into the player's inventory, empties
        // tile slot 2 and still pays experience.
        c.func_184996_a(38, 0, ClickType.QUICK_MOVE, player);
        assertTrue(items(world).getStackInSlot(2).func_190926_b());
        assertTrue(xp(world) >= 1);
    }

    @Test
    void theNullSideHandsOutAnItemHandlerOverTheWholeInventory() {
        open(world, player, DeBlocks.BLOCK_DNA_EXTRACTOR.get());
        // With a null side the handler uses the tile's own slot numbers, the same ones items uses;
        // resolve().get() throws if the capability is absent, and the casts need a modifiable
        // handler.
        IItemHandler handler = world.func_175625_s(POS).getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).resolve().get();
        ((IItemHandlerModifiable) handler).setStackInSlot(0, stack("item_kelenken_fossil_clean", 1));
        ((IItemHandlerModifiable) handler).setStackInSlot(1, stack("minecraft:glass_bottle", 1));
        tick(world, 121);
        assertEquals(stack("item_kelenken_dna_bottle", 1).func_77973_b(), handler.getStackInSlot(2).func_77973_b());
    }

    @Test
    void breakingTheMicroscopeShutsTheHandlersOnItsFaces() {
        world.func_175656_a(POS, DeBlocks.BLOCK_MICROSCOPE.get().func_176223_P());
        TileEntity tile = world.func_175625_s(POS);
        // The microscope is only placed, not opened, so these handlers come from the block alone.
        LazyOptional<IItemHandler> up = tile.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, Direction.UP);
        LazyOptional<IItemHandler> side = tile.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, Direction.NORTH);
        assertTrue(up.isPresent() && side.isPresent());
        // LazyOptional handles obtained before the block is removed report absent afterwards, so
        // code holding one has to check isPresent instead of keeping the handler.
        world.func_217377_a(POS, false);
        assertFalse(up.isPresent() || side.isPresent());
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    void everyRecipeReadBackFromTheNetworkEqualsTheOneFromJson() {
        List<IRecipe<?>> recipes = new ArrayList<>();
        // The seven types share the raw form IRecipeType<IRecipe<IInventory>>, which the
        // suppressed warnings cover.
        for (IRecipeType<IRecipe<IInventory>> type : List.of(RecipeCleaningTable.RECIPE_TYPE_CLEANING_STATION,
                RecipeDnaExtractor.RECIPE_TYPE_DNA_EXTRACTOR, RecipeDnaDecoderResearch.RECIPE_TYPE_DNA_DECODER_RESEARCH,
                RecipeDnaDecoderData.RECIPE_TYPE_DNA_DECODER_DATA, RecipeDnaDecoderMisc.RECIPE_TYPE_DNA_DECODER_MISC,
                RecipeDnaEditor.RECIPE_TYPE_DNA_EDITOR, RecipeDeMachine.RECIPE_TYPE_DE_EXTINCTION_MACHINE))
            recipes.addAll(world.func_199532_z().func_241447_a_(type));
        // Every recipe file of the mod loads: 6 recipes for each of the 17 species, and 15 animals' de-extinction.
        assertEquals(6 * 17 + 15, recipes.size());
        for (IRecipe<?> recipe : recipes) {
            // The raw serializer type lets each recipe be handed back to its own serializer,
            // whatever its class.
            IRecipeSerializer serializer = recipe.func_199559_b();
            ByteBuf sent = Unpooled.buffer();
            serializer.func_199427_a_(new PacketBuffer(sent), recipe);
            // The read gets a copy of the bytes, so sent keeps its whole content for the
            // comparison; writing the read recipe again and comparing the bytes covers every field
            // the serializer sends, with the recipe id as the failure message.
            IRecipe<?> read = serializer.func_199426_a_(recipe.func_199560_c(), new PacketBuffer(sent.copy()));
            ByteBuf again = Unpooled.buffer();
            serializer.func_199427_a_(new PacketBuffer(again), read);
            assertEquals(sent, again, recipe.func_199560_c().toString());
            // Results are compared through their written NBT, so item, count and tag are all
            // compared.
            assertEquals(recipe.func_77571_b().func_77955_b(new CompoundNBT()), read.func_77571_b().func_77955_b(new CompoundNBT()));
            assertEquals(recipe.func_222127_g(), read.func_222127_g());
        }
    }

    @Test
    void aPacketFromTooFarAwayIsIgnored() {
        // Nine blocks along x from POS, at the same height; each open here replaces the machine at
        // POS, and all three of its packets are dropped.
        player.func_70107_b(9, 64, 0);
        open(world, player, DeBlocks.BLOCK_DNA_DECODER.get());
        PacketToServerTileDnaDecoder.sendMessage(POS, "smilodon");
        assertNull(((TileDnaDecoder) world.func_175625_s(POS)).getCurrentResearch());

        open(world, player, DeBlocks.BLOCK_DNA_EDITOR.get());
        PacketToServerTileDnaEditor.sendMessage(POS, "GGG", true);
        assertFalse(((TileDnaEditor) world.func_175625_s(POS)).canEdit());

        open(world, player, DeBlocks.BLOCK_MICROSCOPE.get());
        PacketToServerTileMicroscope.sendMessage(POS, true);
        assertFalse(((TileMicroscope) world.func_175625_s(POS)).shouldAnalyze());

        // At eight blocks the same microscope packet is honoured, which puts the reach limit
        // somewhere between 8 and 9 blocks from POS.
        player.func_70107_b(8, 64, 0);
        PacketToServerTileMicroscope.sendMessage(POS, true);
        assertTrue(((TileMicroscope) world.func_175625_s(POS)).shouldAnalyze());
    }
}
