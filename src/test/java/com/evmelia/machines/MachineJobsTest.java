/*
 * Drives each of the mod's machines through one whole job in a fresh server world: the machine
 * block is placed at POS and used by a nearby player, inputs go in by quick-moving them out of the
 * player's first hotbar slot, the world is ticked, and results are read from the tile's inventory
 * or taken through container slots. The static helpers are shared with MachineRulesTest, and their
 * order matters: open has to run first, because it leaves the machine's container open on the
 * player and registers the player with NetworkManager before any packet is sent. Each test gets
 * its own world and player from setUp.
 */
package com.evmelia.machines;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evmelia.blocks.BlockMachineHorizontal;
import com.evmelia.init.DeBlocks;
import com.evmelia.init.DeDatabase;
import com.evmelia.network.PacketToServerTileDnaDecoder;
import com.evmelia.network.PacketToServerTileDnaEditor;
import com.evmelia.network.PacketToServerTileMicroscope;
import com.evmelia.tileentity.ITileDropInventory;
import com.evmelia.tileentity.TileDnaDecoder;
import com.evmelia.tileentity.TileDnaEditor;
import com.evmelia.tileentity.TileMicroscope;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.ClickType;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.StandInLauncher;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Each machine placed in a world, opened by a player's click, filled by shift-clicks, ticked, and its output read. */
class MachineJobsTest {
    /**
     * The one position every machine in these tests is placed at, and that items and the packets
     * address; opening a second machine in the same world replaces the first.
     */
    static final BlockPos POS = new BlockPos(0, 64, 0);
    ServerWorld world;
    ServerPlayerEntity player;

    @BeforeAll
    static void start() throws Exception {
        // Runs once before any test, ahead of setUp building worlds and stack reading
        // ForgeRegistries.
        StandInLauncher.start();
    }

    @BeforeEach
    void setUp() {
        world = new ServerWorld();
        player = new ServerPlayerEntity(world);
        // Two blocks from POS on both x and z, at the machine's height;
        // aPacketFromTooFarAwayIsIgnored moves the player farther out to find where packets stop
        // being honoured.
        player.func_70107_b(2, 64, 2);
    }

    static ItemStack stack(String name, int count) {
        // A bare name gets the mod's namespace, so "item_brush" looks up evmelia:item_brush, while
        // "minecraft:sand" is used as given.
        String id = name.contains(":") ? name : "evmelia:" + name;
        return new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(id)), count);
    }

    /** Places the block and uses it as the player does (server side only); the player then sends the packets. */
    static Container open(World world, ServerPlayerEntity player, Block block) {
        world.func_175656_a(POS, block.func_176223_P());
        // NetworkManager.serverPlayer is null during the use and becomes this player only
        // afterwards, so the packets a test sends after open come from this player.
        NetworkManager.serverPlayer = null;
        block.func_225533_a_(world.func_180495_p(POS), world, POS, player, Hand.MAIN_HAND, null);
        NetworkManager.serverPlayer = player;
        // Whatever container the player has open after the use; the tests take it to be the
        // machine's.
        return player.field_71070_bA;
    }

    /** Shift-clicks the stack from the player's first hotbar slot into the machine. */
    static void shiftIn(Container container, ServerPlayerEntity player, ItemStack stack) {
        // Overwrites hotbar slot 0, which is container slot 0 here, before quick-moving it;
        // anything the machine refuses stays there and is lost when the next shiftIn overwrites
        // the slot.
        player.field_71071_by.field_70462_a.set(0, stack);
        container.func_184996_a(0, 0, ClickType.QUICK_MOVE, player);
    }

    /** Picks the whole stack up from a slot, as a click with an empty cursor does. */
    static ItemStack take(Container container, int slot, ServerPlayerEntity player) {
        Slot s = container.field_75151_b.get(slot);
        // Removes up to 64 items and passes them, with the player, to the slot's second call, as a
        // pickup does; taking a finished result this way is what spawns the experience orbs that
        // xp counts.
        return s.func_190901_a(player, s.func_75209_a(64));
    }

    static void tick(World world, int ticks) {
        // One world tick per pass, so tick(world, 121) runs 121 ticks; a count of zero or less
        // runs none.
        for (int i = 0; i < ticks; i++)
            world.func_72835_b(() -> true);
    }

    static ItemStackHandler items(World world) {
        // Reads the tile at POS through ITileDropInventory, so every slot, outputs included, can
        // be checked without going through the container; the tests index it by the tile's own
        // slot numbers, and a tile without that interface fails the cast.
        return ((ITileDropInventory) world.func_175625_s(POS)).getInventoryToDrop();
    }

    static int xp(World world) {
        // Adds up the value of every orb now in the world, including orbs from earlier takes, so a
        // test compares totals before and after rather than measuring a single take.
        return world.getEntities().stream().filter(e -> e instanceof ExperienceOrbEntity).mapToInt(e -> ((ExperienceOrbEntity) e).func_70526_d()).sum();
    }

    static String dna(ItemStack stack) {
        // The same TagDna key the tests write when they preset a disk's DNA.
        return stack.func_77978_p().func_74779_i("TagDna");
    }

    @Test
    void cleaningTableCleansFossilsWearsTheToolAndPaysXp() {
        // The first two floats of seed 3 are above 0.3 (a clean fossil), the third below 0.1 (sand).
        world.field_73012_v.setSeed(3);
        Container c = open(world, player, DeBlocks.BLOCK_CLEANING_TABLE_WHITE.get());
        shiftIn(c, player, stack("item_smilodon_fossil_broken", 3));
        shiftIn(c, player, stack("item_brush", 1));
        // After 121 ticks the table is mid-job and its block state shows WORKING.
        tick(world, 121);
        assertTrue(world.func_180495_p(POS).func_177229_b(BlockMachineHorizontal.WORKING));
        // 363 ticks in all finish the three fossils: the input is empty, the brush took one point
        // of damage per fossil (3), the two clean fossils stack in slot 2, and the sand lands in
        // slot 3 because it is a different item.
        tick(world, 2 * 121);
        ItemStackHandler inv = items(world);
        assertTrue(inv.getStackInSlot(0).func_190926_b());
        assertEquals(3, inv.getStackInSlot(1).func_77952_i());
        assertEquals(2, inv.getStackInSlot(2).func_190916_E());
        assertEquals(stack("item_smilodon_fossil_clean", 1).func_77973_b(), inv.getStackInSlot(2).func_77973_b());
        assertEquals(stack("minecraft:sand", 1).func_77973_b(), inv.getStackInSlot(3).func_77973_b());
        // With no fossil left, one more tick clears WORKING.
        tick(world, 1);
        assertFalse(world.func_180495_p(POS).func_177229_b(BlockMachineHorizontal.WORKING));
        // Container slot 38 shows the table's first result slot.
        assertEquals(2, take(c, 36 + 2, player).func_190916_E());
        // Only a lower bound is checked for what the take of two results paid.
        assertTrue(xp(world) >= 1);
    }

    @Test
    void dnaExtractorTurnsACleanFossilAndABottleIntoDna() {
        Container c = open(world, player, DeBlocks.BLOCK_DNA_EXTRACTOR.get());
        shiftIn(c, player, stack("item_kelenken_fossil_clean", 2));
        shiftIn(c, player, stack("minecraft:glass_bottle", 2));
        tick(world, 121);
        ItemStackHandler inv = items(world);
        // One 121-tick job uses one fossil and one bottle, leaving one of each in slots 0 and 1.
        assertEquals(1, inv.getStackInSlot(0).func_190916_E());
        assertEquals(1, inv.getStackInSlot(1).func_190916_E());
        assertEquals(stack("item_kelenken_dna_bottle", 1).func_77973_b(), inv.getStackInSlot(2).func_77973_b());
    }

    /**
     * Arguments are species/level pairs, so pad("smilodon", "4") sets DeResearchsmilodon to 4.
     * With no arguments the tag is never touched, an odd count throws
     * ArrayIndexOutOfBoundsException for the missing level, and a level that is not a number
     * throws NumberFormatException.
     */
    static ItemStack pad(String... research) {
        ItemStack pad = stack("item_de_pad", 1);
        for (int i = 0; i < research.length; i += 2)
            pad.func_196082_o().func_74768_a("DeResearch" + research[i], Integer.parseInt(research[i + 1]));
        return pad;
    }

    @Test
    void dnaDecoderMergesTwoPads() {
        Container c = open(world, player, DeBlocks.BLOCK_DNA_DECODER.get());
        shiftIn(c, player, pad("smilodon", "4"));
        // The second pad is placed directly into container slot 38.
        c.field_75151_b.get(36 + 2).func_75215_d(pad("smilodon", "2", "kelenken", "3"));
        tick(world, 241);
        ItemStackHandler inv = items(world);
        CompoundNBT merged = inv.getStackInSlot(3).func_77978_p();
        // Smilodon comes out at 4 from the pads' 4 and 2, kelenken, which only the second pad has,
        // keeps its 3, and NumberResearch counts the two species; the second pad's slot is
        // emptied.
        assertEquals(4, merged.func_74762_e("DeResearchsmilodon"));
        assertEquals(3, merged.func_74762_e("DeResearchkelenken"));
        assertEquals(2, merged.func_74762_e("NumberResearch"));
        assertTrue(inv.getStackInSlot(2).func_190926_b());
    }

    @Test
    void dnaDecoderResearchesTheSpeciesSelectedThroughThePacket() {
        Container c = open(world, player, DeBlocks.BLOCK_DNA_DECODER.get());
        TileDnaDecoder tile = (TileDnaDecoder) world.func_175625_s(POS);
        PacketToServerTileDnaDecoder.sendMessage(POS, "smilodon");
        // The packet takes effect as soon as it is sent: the selection is checked with no tick in
        // between.
        assertSame(DeDatabase.DATA_SMILODON, tile.getCurrentResearch());
        shiftIn(c, player, pad());
        shiftIn(c, player, stack("item_smilodon_dna_bottle", 3));
        tick(world, 241);
        // A 241-tick research job took the empty pad to level 1 for the selected species and used
        // one of the three bottles.
        assertEquals(1, items(world).getStackInSlot(1).func_77978_p().func_74762_e("DeResearchsmilodon"));
        assertEquals(2, items(world).getStackInSlot(0).func_190916_E());
        // A name missing from the database clears the selection instead of keeping smilodon.
        PacketToServerTileDnaDecoder.sendMessage(POS, "no_such_species");
        assertNull(tile.getCurrentResearch());
    }

    @Test
    void dnaDecoderDecodesAnEmptyDiskOnceResearchIsComplete() {
        Container c = open(world, player, DeBlocks.BLOCK_DNA_DECODER.get());
        PacketToServerTileDnaDecoder.sendMessage(POS, "smilodon");
        shiftIn(c, player, pad("smilodon", "10"));
        shiftIn(c, player, stack("item_data_disk", 2));
        tick(world, 121);
        ItemStack disk = items(world).getStackInSlot(3);
        // With the pad at level 10 for the selected species, one job turns one blank disk from
        // slot 2 into a smilodon disk in slot 3 holding "AAA", and the second disk waits.
        assertEquals(stack("item_smilodon_data_disk", 1).func_77973_b(), disk.func_77973_b());
        assertEquals("AAA", dna(disk));
        assertEquals(1, items(world).getStackInSlot(2).func_190916_E());
    }

    @Test
    void dnaDecoderRunsAMiscRecipeWithNothingSelected() {
        Container c = open(world, player, DeBlocks.BLOCK_DNA_DECODER.get());
        shiftIn(c, player, stack("item_livyatan_dna_bottle", 1));
        ItemStack edited = stack("item_livyatan_data_disk", 1);
        edited.func_196082_o().func_74778_a("TagDna", "GTC");
        shiftIn(c, player, edited);
        // With no species selected, the bottle and the edited disk run the misc recipe: both
        // inputs are used up and the disk comes out in slot 3 with its DNA reset from "GTC" to
        // "AAA".
        tick(world, 121);
        ItemStackHandler inv = items(world);
        assertEquals("AAA", dna(inv.getStackInSlot(3)));
        assertTrue(inv.getStackInSlot(0).func_190926_b());
        assertTrue(inv.getStackInSlot(2).func_190926_b());
    }

    @Test
    void dnaEditorRewritesTheDiskWithTheAllowedBasesAndTellsTheClient() {
        ClientWorld clientWorld = new ClientWorld();
        clientWorld.func_175656_a(POS, DeBlocks.BLOCK_DNA_EDITOR.get().func_176223_P());
        TileDnaEditor clientTile = (TileDnaEditor) clientWorld.func_175625_s(POS);
        // The client world stands in as Minecraft's current world so that updates the server sends
        // to the client reach clientTile; the finally block puts the previous world back even when
        // an assertion fails.
        ClientWorld before = Minecraft.func_71410_x().field_71441_e;
        Minecraft.func_71410_x().field_71441_e = clientWorld;
        try {
            Container c = open(world, player, DeBlocks.BLOCK_DNA_EDITOR.get());
            shiftIn(c, player, stack("item_smilodon_data_disk", 1));
            // A shift-click fills the first DNA slot; the other two are placed by hand (container slots 38, 39).
            shiftIn(c, player, stack("item_smilodon_dna_bottle", 2));
            for (int i = 38; i < 40; i++)
                c.field_75151_b.get(i).func_75215_d(stack("item_smilodon_dna_bottle", 2));
            // Asks for "TCG" with editing switched on; one tick later the client tile already
            // shows both the request and canEdit.
            PacketToServerTileDnaEditor.sendMessage(POS, "TCG", true);
            tick(world, 1);
            assertEquals("TCG", clientTile.getFutureDNA());
            assertTrue(clientTile.canEdit());
            tick(world, 60);
            ItemStackHandler inv = items(world);
            // Sixty more ticks finish the edit: the disk moves from slot 3 to slot 4 with the new
            // DNA, each of the three bottle slots gave up one bottle, and the client is told the
            // editor is idle again, with its future DNA back at "AAA".
            assertEquals("TCG", dna(inv.getStackInSlot(4)));
            assertTrue(inv.getStackInSlot(3).func_190926_b());
            for (int i = 0; i < 3; i++)
                assertEquals(1, inv.getStackInSlot(i).func_190916_E());
            assertEquals("AAA", clientTile.getFutureDNA());
            assertFalse(clientTile.canEdit());
        } finally {
            Minecraft.func_71410_x().field_71441_e = before;
        }
    }

    @Test
    void deExtinctionMachineMakesTheEggCarryingTheDisksDna() {
        Container c = open(world, player, DeBlocks.BLOCK_DE_EXTINCTION_MACHINE.get());
        ItemStack disk = stack("item_sebecus_data_disk", 1);
        disk.func_196082_o().func_74778_a("TagDna", "ATC");
        shiftIn(c, player, disk);
        shiftIn(c, player, stack("minecraft:egg", 1));
        tick(world, 601);
        ItemStackHandler inv = items(world);
        assertEquals(stack("item_sebecus_egg", 1).func_77973_b(), inv.getStackInSlot(2).func_77973_b());
        // The egg carries the disk's TagDna, and the disk and the egg are both used up.
        assertEquals("ATC", dna(inv.getStackInSlot(2)));
        assertTrue(inv.getStackInSlot(0).func_190926_b());
        assertTrue(inv.getStackInSlot(1).func_190926_b());
    }

    @Test
    void microscopeAnalysesThroughThePacketAndCancellingSpendsTheInputs() {
        Container c = open(world, player, DeBlocks.BLOCK_MICROSCOPE.get());
        TileMicroscope tile = (TileMicroscope) world.func_175625_s(POS);
        shiftIn(c, player, stack("item_syringe_blood", 2));
        shiftIn(c, player, stack("minecraft:glass_pane", 2));
        PacketToServerTileMicroscope.sendMessage(POS, true);
        tick(world, 100);
        // After 100 ticks of analysis, getWorkTime reads 90 and the block shows WORKING.
        assertEquals(90, tile.getWorkTime());
        assertTrue(world.func_180495_p(POS).func_177229_b(BlockMachineHorizontal.WORKING));
        // Cancelling acts as soon as the packet is sent: the work time drops to 0, and one syringe
        // and one pane are gone even though the analysis never finished.
        PacketToServerTileMicroscope.sendMessage(POS, false);
        assertEquals(0, tile.getWorkTime());
        assertEquals(1, tile.inventory.getStackInSlot(0).func_190916_E());
        assertEquals(1, tile.inventory.getStackInSlot(1).func_190916_E());
    }
}
