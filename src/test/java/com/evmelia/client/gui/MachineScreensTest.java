/*
 * Drives each mod machine screen end to end. setUp puts a fresh server world, client world, server
 * player, client player and a recording font into the Minecraft and NetworkManager statics, and
 * tearDown closes the screen and puts the captured originals back, so every test depends on both
 * running around it. A test opens a machine with open, feeds it with shiftIn, advances the server
 * with tick, then clicks the screen and reads the drawn text through font.show. Its assertions
 * compare that text and the server tile entity, and sometimes the client tile entity too.
 */
package com.evmelia.client.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evmelia.client.gui.components.ScreenIcon;
import com.evmelia.client.gui.containers.ScreenMicroscope;
import com.evmelia.init.DeBlocks;
import com.evmelia.init.DeDatabase;
import com.evmelia.init.DeEntities;
import com.evmelia.tileentity.TileCleaningTable;
import com.evmelia.tileentity.TileDnaDecoder;
import com.evmelia.tileentity.TileDnaEditor;
import com.evmelia.tileentity.TileDnaExtractor;
import com.evmelia.tileentity.TileEvmeLiaMachine;
import com.evmelia.tileentity.TileMicroscope;
import com.mojang.blaze3d.matrix.MatrixStack;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.ToIntFunction;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.ClickType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.network.NetworkManager;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.StandInLauncher;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Each machine screen opened from its block on the client, filled through its container, clicked and drawn. */
class MachineScreensTest {
    /**
     * The one position where each test places its machine in both worlds; open and every tile
     * lookup read it.
     */
    static final BlockPos POS = new BlockPos(0, 64, 0);
    static final Minecraft MC = Minecraft.func_71410_x();
    /**
     * These are captured when the instance is built, before setUp overwrites the statics, so
     * tearDown can restore them. JUnit builds a new instance for each test by default.
     */
    final FontRenderer fontBefore = MC.field_71466_p;
    final ClientWorld clientBefore = MC.field_71441_e;
    final ClientPlayerEntity playerBefore = MC.field_71439_g;
    final ServerPlayerEntity serverPlayerBefore = NetworkManager.serverPlayer;
    ServerWorld world;
    ClientWorld client;
    ServerPlayerEntity player;
    DePadScreenTest.Seen font;

    @BeforeAll
    static void start() throws Exception {
        // Runs once, before any test in the class reads the registries or the Minecraft statics.
        StandInLauncher.start();
    }

    @BeforeEach
    void setUp() {
        // Fresh worlds for each test, so tiles and entities from an earlier test never carry over.
        world = new ServerWorld();
        client = new ClientWorld();
        player = new ServerPlayerEntity(world);
        // The player stands two blocks off POS in both x and z.
        player.func_70107_b(2, 64, 2);
        player.func_189654_d(true);
        world.func_217376_c(player);
        NetworkManager.serverPlayer = player;
        MC.field_71441_e = client;
        MC.field_71439_g = new ClientPlayerEntity(client);
        // All text drawn during the test goes through this font. The tests keep a reference to it
        // as font so they can read back what the screens showed.
        MC.field_71466_p = font = new DePadScreenTest.Seen();
    }

    @AfterEach
    void tearDown() {
        // The screen is closed first, so the next test starts with none open.
        MC.func_147108_a(null);
        MC.field_71466_p = fontBefore;
        MC.field_71441_e = clientBefore;
        MC.field_71439_g = playerBefore;
        NetworkManager.serverPlayer = serverPlayerBefore;
    }

    /** The block stands in both worlds; the player uses it on the server, which opens the screen on the client. */
    ContainerScreen<?> open(Block block) {
        // Both worlds get the block, so the client has its own tile at POS to compare with the
        // server's.
        world.func_175656_a(POS, block.func_176223_P());
        client.func_175656_a(POS, block.func_176223_P());
        block.func_225533_a_(world.func_180495_p(POS), world, POS, player, Hand.MAIN_HAND, null);
        // Null comes back when nothing opened. A screen of another kind fails the cast.
        return (ContainerScreen<?>) MC.field_71462_r;
    }

    /** Shift-clicks the stack from the player's first hotbar slot into the machine (what the click packet does). */
    void shiftIn(ItemStack stack) {
        // Slot 0 of the main inventory is overwritten, so any stack already there is lost. The
        // quick-move click goes to the player's open container, so this works only after open.
        player.field_71071_by.field_70462_a.set(0, stack);
        player.field_71070_bA.func_184996_a(0, 0, ClickType.QUICK_MOVE, player);
    }

    void tick(int ticks) {
        // Only the server world is advanced; a count of 0 or less does nothing.
        for (int i = 0; i < ticks; i++)
            world.func_72835_b(() -> true);
    }

    static ItemStack stack(String name, int count) {
        // Names without a namespace get the evmelia prefix, so "item_brush" becomes
        // "evmelia:item_brush", while "minecraft:egg" is kept as it is.
        return new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(name.contains(":") ? name : "evmelia:" + name)), count);
    }

    static Widget button(ContainerScreen<?> screen, String message) {
        // The match is on the exact message text, which here is the untranslated key. get throws
        // NoSuchElementException when no widget matches.
        return screen.field_230710_m_.stream().filter(b -> b.func_230458_i_().getString().equals(message)).findFirst().get();
    }

    static void click(ContainerScreen<?> screen, int x, int y) {
        DePadScreenTest.click(screen, x, y);
        // Redraws the screen at the clicked mouse position, so the next read reflects the click.
        screen.func_230430_a_(new MatrixStack(), x, y, 0.0F);
    }

    static void click(ContainerScreen<?> screen, Widget button) {
        // Clicks halfway across and down the widget, offsetting its two position fields by half of
        // its two size fields.
        click(screen, button.field_230690_l_ + button.field_230688_j_ / 2, button.field_230691_m_ + button.field_230689_k_ / 2);
    }

    /** A blood syringe drawn from a smilodon, as the empty syringe fills it. */
    ItemStack bloodOfASmilodon() {
        LivingEntity smilodon = DeEntities.ENTITY_SMILODON.get().func_200721_a(world);
        ItemStack empty = stack("item_syringe_empty", 1);
        empty.func_77973_b().func_111207_a(empty, player, smilodon, Hand.MAIN_HAND);
        // The result is read from the player's first main inventory slot rather than from empty,
        // so the filled syringe must land there.
        return player.field_71071_by.field_70462_a.get(0);
    }

    @Test
    @SuppressWarnings("unchecked")
    void microscopeAnalyzesTheSyringeShowsItsSampleAndCancels() throws Exception {
        ScreenMicroscope screen = (ScreenMicroscope) open(DeBlocks.BLOCK_MICROSCOPE.get());
        TileMicroscope tile = (TileMicroscope) world.func_175625_s(POS);
        shiftIn(bloodOfASmilodon());
        // Both inputs go in through the same hotbar slot, one after the other.
        shiftIn(new ItemStack(Items.field_221792_df, 2));
        // One tick lets the server tile take in the new stacks before the screen is drawn.
        tick(1);
        // Draws once so the screen reflects its inputs before its ready button is looked up.
        font.show(0, 0);
        click(screen, button(screen, "container.evmelia.container_microscope.ready"));
        assertTrue(tile.shouldAnalyze());
        tick(91);
        Map<String, Float> shown = font.show(0, 0);
        assertTrue(shown.containsKey("container.evmelia.container_microscope.sampler: entity.evmelia.entity_smilodon"));
        // Gender and DNA vary from animal to animal, so only their prefixes are checked.
        assertTrue(shown.keySet().stream().anyMatch(s -> s.startsWith("enum.evmelia.gender: enum.evmelia.gender.")));
        assertTrue(shown.keySet().stream().anyMatch(s -> s.startsWith("enum.evmelia.dna: ")));
        // A plain blood sample: 10-20 red cells, 8-16 platelets and 2-6 white cells, moving a bit every frame.
        Field field = ScreenMicroscope.class.getDeclaredField("listCells");
        field.setAccessible(true);
        // listCells is private and read by reflection; getDeclaredField throws
        // NoSuchFieldException if it is renamed.
        List<ScreenIcon> cells = (List<ScreenIcon>) field.get(screen);
        // The bounds are the sums of the ranges above: 10 + 8 + 2 = 20 and 20 + 16 + 6 = 42.
        assertTrue(cells.size() >= 20 && cells.size() <= 42, "cells: " + cells.size());
        double[] xs = cells.stream().mapToDouble(ScreenIcon::getX_Double).toArray();
        for (int i = 0; i < 20; i++)
            font.show(0, 0);
        // After twenty more draws, at least one cell's x must differ from the snapshot.
        assertFalse(Arrays.equals(xs, cells.stream().mapToDouble(ScreenIcon::getX_Double).toArray()));

        click(screen, button(screen, "container.evmelia.container_microscope.cancel"));
        assertFalse(tile.shouldAnalyze());
        assertTrue(tile.getInventoryToDrop().getStackInSlot(0).func_190926_b());
        // Slot 1 holds a count of 1, although the second input went in as a stack of 2.
        assertEquals(1, tile.getInventoryToDrop().getStackInSlot(1).func_190916_E());
    }

    @Test
    void microscopeAnalyzeIsDisabledWithoutASyringeAndSendsNothing() {
        ContainerScreen<?> screen = open(DeBlocks.BLOCK_MICROSCOPE.get());
        // Only the second input goes in, so the button carries the missing-syringe message instead
        // of the ready one.
        shiftIn(new ItemStack(Items.field_221792_df, 1));
        tick(1);
        font.show(0, 0);
        Widget analyze = button(screen, "container.evmelia.container_microscope.missing.syring");
        assertFalse(analyze.field_230693_o_);
        click(screen, analyze);
        assertFalse(((TileMicroscope) world.func_175625_s(POS)).shouldAnalyze());
        // Neither the server tile nor the client tile may start analysing.
        assertFalse(((TileMicroscope) client.func_175625_s(POS)).shouldAnalyze());
    }

    @Test
    void dnaDecoderListsThePadsResearchAndSelectsASpeciesOnADoubleClick() {
        ContainerScreen<?> screen = open(DeBlocks.BLOCK_DNA_DECODER.get());
        TileDnaDecoder tile = (TileDnaDecoder) world.func_175625_s(POS);
        ItemStack pad = stack("item_de_pad", 1);
        // Stores 4 under the smilodon's name tag. The list is expected to show this entry at 40%,
        // while species without an entry show 0%.
        pad.func_196082_o().func_74768_a(DeDatabase.DATA_SMILODON.getNameTag(), 4);
        shiftIn(pad);
        tick(1);
        assertTrue(font.show(0, 0).containsKey("0% entity.evmelia.entity_anthropornis"));
        assertTrue(font.show(0, 0).containsKey("0% entity.evmelia.entity_coelodonta"));
        // The smilodon is 16th of 18: scroll the list to its end.
        int x = screen.field_147003_i + 20, y = screen.field_147009_r + 40;
        screen.func_212927_b(x, y);
        screen.func_231043_a_(x, y, -20);
        // The value drawn for the row gives the y that is clicked, 2 below it.
        Float row = font.show(x, y).get("40% entity.evmelia.entity_smilodon");
        click(screen, x, (int) (float) row + 2);
        // A single click selects nothing; the second click at the same point makes the double
        // click.
        assertNull(tile.getCurrentResearch());
        click(screen, x, (int) (float) row + 2);
        assertSame(DeDatabase.DATA_SMILODON, tile.getCurrentResearch());
        assertTrue(font.show(0, 0).containsKey("entity.evmelia.entity_smilodon"));
    }

    @Test
    void dnaEditorBasesCycleAndTheAllowButtonSetsTheEditGoing() {
        ContainerScreen<?> screen = open(DeBlocks.BLOCK_DNA_EDITOR.get());
        TileDnaEditor tile = (TileDnaEditor) world.func_175625_s(POS);
        shiftIn(stack("item_smilodon_data_disk", 1));
        shiftIn(stack("item_smilodon_dna_bottle", 1));
        tick(1);
        font.show(0, 0);
        int left = screen.field_147003_i, top = screen.field_147009_r;
        // Point (left + 101, top + 24 + 5) is the first base's control. The first click makes that
        // base T and the second makes it C.
        click(screen, left + 79 + 22, top + 24 + 5);
        assertEquals("TAA", tile.getFutureDNA());
        click(screen, left + 79 + 22, top + 24 + 5);
        assertEquals("CAA", tile.getFutureDNA());
        click(screen, left + 79 + 22, top + 58 + 5); // the second base has no bottle: inactive
        assertEquals("CAA", tile.getFutureDNA());
        // Editing stays off until the allow button is clicked.
        assertFalse(tile.canEdit());
        Widget allow = button(screen, "container.evmelia.container_dna_editor.can_edit");
        click(screen, allow);
        assertTrue(tile.canEdit());
        tick(61);
        // After 61 ticks, slot 4 of the drop inventory must carry the edited CAA in its TagDna
        // tag.
        assertEquals("CAA", tile.getInventoryToDrop().getStackInSlot(4).func_77978_p().func_74779_i("TagDna"));
    }

    @Test
    void machinesWithoutButtonsShowTheirSlotsAndWorkProgress() {
        machineShows(DeBlocks.BLOCK_CLEANING_TABLE_WHITE.get(), t -> ((TileCleaningTable) t).getWorkingScaled(24),
                stack("item_smilodon_fossil_broken", 1), stack("item_brush", 1));
        machineShows(DeBlocks.BLOCK_DNA_EXTRACTOR.get(), t -> ((TileDnaExtractor) t).getWorkingScaled(24),
                stack("item_kelenken_fossil_clean", 1), new ItemStack(Items.field_151069_bo, 1));
        ItemStack disk = stack("item_sebecus_data_disk", 1);
        // The data disk needs a TagDna value before this machine takes it.
        disk.func_196082_o().func_74778_a("TagDna", "ATC");
        machineShows(DeBlocks.BLOCK_DE_EXTINCTION_MACHINE.get(), t -> ((TileEvmeLiaMachine) t).getWorkingScaled(24),
                disk, stack("minecraft:egg", 1));
    }

    void machineShows(Block block, ToIntFunction<TileEntity> progress, ItemStack... inputs) {
        ContainerScreen<?> screen = open(block);
        // shiftIn moves the stack it is given, so each input goes in as a copy. That way inputs[0]
        // still names its item for the slot check below.
        for (ItemStack input : inputs)
            shiftIn(input.func_77946_l());
        tick(31);
        // The screen's title has to be among the drawn text.
        assertTrue(font.show(0, 0).containsKey(screen.field_230704_d_.getString()));
        // The machine's first slot follows the player's 36 in the client's container.
        assertSame(inputs[0].func_77973_b(), screen.func_212873_a_().field_75151_b.get(36).func_75211_c().func_77973_b());
        int shown = progress.applyAsInt(client.func_175625_s(POS));
        assertTrue(shown > 0, block.getRegistryName() + " shows no progress");
        // A positive client value equal to the server's shows that the work progress reached the
        // client. Both values are scaled to 24.
        assertEquals(progress.applyAsInt(world.func_175625_s(POS)), shown);
    }
}
