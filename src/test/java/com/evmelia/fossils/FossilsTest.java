/*
 * Checks fossil blocks and the tools used on them: a rock pick turns a fossil into a broken fossil
 * of the species rolled for its position, fragments and the broken fossil block can be placed, the
 * brush and the dating tool act and wear by one, and a broken fossil gives its fragment back.
 * setUp makes a fresh server world, installs a fresh ClientWorld as the Minecraft client's world
 * and adds a player looking north, while restoreClient puts back the client world and player
 * captured when the test instance was made. harvest replays a survival block break step by step,
 * and assertClientSees compares the broken fossil tile on both sides to show that the server's
 * changes reached the client.
 */
package com.evmelia.fossils;

import static org.junit.jupiter.api.Assertions.*;

import com.evmelia.database.DeExtincted;
import com.evmelia.enums.GeologicPeriod;
import com.evmelia.init.DeBlocks;
import com.evmelia.init.DeFossil;
import com.evmelia.init.DeItems;
import com.evmelia.items.ItemFossilBroken;
import com.evmelia.tileentity.TileFossilBroken;
import java.util.HashSet;
import java.util.Set;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.StandInLauncher;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class FossilsTest {
    /**
     * A fixed position, so the species rolled by DeFossil.getDeExtincted is the same in every test
     * that uses it.
     */
    static final BlockPos POS = new BlockPos(10, 40, -3);

    ServerWorld world;
    ClientWorld client;
    ServerPlayerEntity player;

    @BeforeAll
    static void start() throws Exception {
        StandInLauncher.start();
    }

    /**
     * Captured when JUnit builds the test instance, before setUp swaps the client world, so
     * restoreClient can put these back afterwards; JUnit makes a new instance for each test.
     */
    final ClientWorld clientBefore = Minecraft.func_71410_x().field_71441_e;
    final ClientPlayerEntity playerBefore = Minecraft.func_71410_x().field_71439_g;

    @AfterEach
    void restoreClient() {
        Minecraft.func_71410_x().func_147108_a(null);
        Minecraft.func_71410_x().field_71441_e = clientBefore;
        Minecraft.func_71410_x().field_71439_g = playerBefore;
    }

    @BeforeEach
    void setUp() {
        world = new ServerWorld();
        client = new ClientWorld();
        Minecraft.func_71410_x().field_71441_e = client;
        player = new ServerPlayerEntity(world);
        world.func_217376_c(player);
        // The SOUTH facing the tests expect on placed blocks is the opposite of this north-facing
        // look.
        player.field_70177_z = 180.0F; // looks north
    }

    static ItemStack hold(PlayerEntity player, ItemStack stack) {
        player.func_184611_a(Hand.MAIN_HAND, stack);
        return stack;
    }

    static ActionResultType use(PlayerEntity player, BlockPos pos, Direction face) {
        ItemStack stack = player.func_184614_ca();
        return stack.func_77973_b().func_195939_a(new ItemUseContext(player, Hand.MAIN_HAND, new BlockRayTraceResult(Vector3d.field_186680_a, face, pos, false)));
    }

    /** What the game does when a survival player breaks a block. */
    static void harvest(World world, PlayerEntity player, BlockPos pos) {
        // State and tile entity are read first because the last step needs them after the position
        // has been cleared.
        BlockState state = world.func_180495_p(pos);
        TileEntity tile = world.func_175625_s(pos);
        ItemStack stack = player.func_184614_ca();
        // Copied before the tool callback, so the harvest step sees the tool as it was before this
        // break wore it.
        ItemStack copy = stack.func_77946_l();
        stack.func_77973_b().func_179218_a(stack, world, state, pos, player);
        state.func_177230_c().func_176208_a(world, pos, state, player);
        world.func_217377_a(pos, false);
        // Runs after the removal, so a broken fossil it leaves behind is not wiped out by the
        // removal.
        state.func_177230_c().func_180657_a(world, player, pos, state, tile, copy);
    }

    static TileFossilBroken tile(World world, BlockPos pos) {
        // The cast throws ClassCastException if the position holds another kind of tile entity,
        // which fails the test.
        return (TileFossilBroken) world.func_175625_s(pos);
    }

    static BlockState broken() {
        return DeBlocks.BLOCK_FOSSIL_BROKEN.get().func_176223_P();
    }

    /** The client got the same stack and placement as the server (its item-stack and placement packets). */
    void assertClientSees(BlockPos pos) {
        TileFossilBroken server = tile(world, pos);
        TileFossilBroken seen = tile(client, pos);
        // Only the item, one position value and one rotation value are compared, as a sample of
        // what was sent.
        assertSame(server.getFossilStack().func_77973_b(), seen.getFossilStack().func_77973_b());
        assertEquals(server.getFossilPositionX(), seen.getFossilPositionX());
        assertEquals(server.getFossilRotationZ(), seen.getFossilRotationZ());
    }

    @Test
    void rockPickTurnsFossilIntoBrokenFossilOfThePositionsSpecies() {
        ItemStack pick = hold(player, new ItemStack(DeItems.ITEM_ROCKPICK.get()));
        world.func_175656_a(POS, DeBlocks.BLOCK_FOSSIL.get().func_176223_P());
        // The client already holds a broken fossil here, so the server's updates have a tile to
        // land in.
        client.func_175656_a(POS, broken());

        harvest(world, player, POS);

        BlockState state = world.func_180495_p(POS);
        assertSame(DeBlocks.BLOCK_FOSSIL_BROKEN.get(), state.func_177230_c());
        assertEquals(Direction.SOUTH, state.func_177229_b(BlockStateProperties.field_208155_H));
        assertFalse(state.func_177229_b(BlockStateProperties.field_208198_y));
        TileFossilBroken tile = tile(world, POS);
        assertSame(DeFossil.getDeExtincted(POS), ((ItemFossilBroken) tile.getFossilStack().func_77973_b()).getDeExtincted());
        // The new fossil starts near the centre, with Y position and X rotation within 0.5.
        assertTrue(Math.abs(tile.getFossilPositionY()) <= 0.5F && Math.abs(tile.getFossilRotationX()) <= 0.5F);
        assertClientSees(POS);
        // One break costs the pick one point of damage.
        assertEquals(1, pick.func_77952_i());

        // where water stands when the block is harvested, the broken fossil is waterlogged
        BlockPos wet = POS.func_177984_a();
        world.func_175656_a(wet, Blocks.field_150355_j.func_176223_P());
        // Calls the harvest step alone at a water-filled spot with no tile entity; the water
        // standing there at that moment is what makes the result waterlogged.
        DeBlocks.BLOCK_FOSSIL.get().func_180657_a(world, player, wet, DeBlocks.BLOCK_FOSSIL.get().func_176223_P(), null, pick);
        assertTrue(world.func_180495_p(wet).func_177229_b(BlockStateProperties.field_208198_y));
    }

    @Test
    void fossilBrokenWithoutRockPickLeavesNothing() {
        hold(player, new ItemStack(DeItems.ITEM_BRUSH.get()));
        world.func_175656_a(POS, DeBlocks.BLOCK_FOSSIL.get().func_176223_P());

        harvest(world, player, POS);

        // Without the rock pick the fossil leaves only air.
        assertSame(Blocks.field_150350_a, world.func_180495_p(POS).func_177230_c());
    }

    @Test
    void placingAFragmentPutsABrokenFossilHoldingOneOfThem() {
        ItemStack fragments = hold(player, new ItemStack(DeItems.ITEM_SMILODON_FOSSIL_FRAGMENTS.get(), 3));
        world.func_175656_a(POS, Blocks.field_150348_b.func_176223_P());
        BlockPos above = POS.func_177984_a();
        client.func_175656_a(above, broken());

        // Clicking the top face of stone places the fossil above it and leaves the stone in place.
        assertEquals(ActionResultType.SUCCESS, use(player, POS, Direction.UP));

        assertSame(Blocks.field_150348_b, world.func_180495_p(POS).func_177230_c());
        assertEquals(Direction.SOUTH, world.func_180495_p(above).func_177229_b(BlockStateProperties.field_208155_H));
        assertSame(DeItems.ITEM_SMILODON_FOSSIL_FRAGMENTS.get(), tile(world, above).getFossilStack().func_77973_b());
        assertEquals(1, tile(world, above).getFossilStack().func_190916_E());
        // One fragment goes into the block, so the held 3 become 2.
        assertEquals(2, fragments.func_190916_E());
        assertClientSees(above);

        // into water: the clicked water is replaced and the block is waterlogged
        BlockPos wet = POS.func_177977_b();
        world.func_175656_a(wet, Blocks.field_150355_j.func_176223_P());
        use(player, wet, Direction.UP);
        assertTrue(world.func_180495_p(wet).func_177229_b(BlockStateProperties.field_208198_y));
    }

    @Test
    void placingTheBrokenFossilBlockRollsThePositionsSpecies() {
        hold(player, new ItemStack(DeBlocks.BLOCK_FOSSIL_BROKEN.get()));
        // Clicking the top of the block under POS puts the broken fossil at POS, whose species is
        // then compared.
        world.func_175656_a(POS.func_177977_b(), Blocks.field_150348_b.func_176223_P());

        use(player, POS.func_177977_b(), Direction.UP);

        // The held stack names no species, so the one found must come from the position where it
        // landed.
        assertSame(DeFossil.getDeExtincted(POS), tile(world, POS).getFossilItem().getDeExtincted());
    }

    @Test
    void brushingMovesTheFossilAndWearsTheBrush() {
        ItemStack brush = hold(player, new ItemStack(DeItems.ITEM_BRUSH.get()));
        world.func_175656_a(POS, broken());
        client.func_175656_a(POS, broken());
        TileFossilBroken tile = tile(world, POS);
        // Offsets of 5 on every axis, well outside the range one brush stroke must bring them
        // into.
        tile.setFossilTransform(5F, 5F, 5F, 5F, 5F, 5F);

        assertEquals(ActionResultType.SUCCESS, use(player, POS, Direction.UP));

        // One stroke brings X position and Y rotation within 1 of centre.
        assertTrue(Math.abs(tile.getFossilPositionX()) <= 1F && Math.abs(tile.getFossilRotationY()) <= 1F);
        assertClientSees(POS);
        assertEquals(1, brush.func_77952_i());
    }

    @Test
    void breakingOrPickingABrokenFossilGivesItsFragmentBack() {
        world.func_175656_a(POS, broken());
        tile(world, POS).setFossilStack(new ItemStack(DeItems.ITEM_SMILODON_FOSSIL_FRAGMENTS.get()));

        // Picking the block gives its fragment rather than the block itself.
        ItemStack picked = broken().func_177230_c().func_185473_a(world, POS, broken());
        assertSame(DeItems.ITEM_SMILODON_FOSSIL_FRAGMENTS.get(), picked.func_77973_b());

        harvest(world, player, POS);
        ItemEntity drop = (ItemEntity) world.getEntities().stream().filter(e -> e instanceof ItemEntity).findFirst().orElseThrow();
        assertSame(DeItems.ITEM_SMILODON_FOSSIL_FRAGMENTS.get(), drop.func_92059_d().func_77973_b());
        assertSame(Blocks.field_150350_a, world.func_180495_p(POS).func_177230_c());

        // a creative player gets nothing back
        world.func_175656_a(POS, broken());
        tile(world, POS).setFossilStack(new ItemStack(DeItems.ITEM_SMILODON_FOSSIL_FRAGMENTS.get()));
        player.field_71075_bZ.field_75098_d = true;
        harvest(world, player, POS);
        // Still only the item entity from the first, survival break.
        assertEquals(1, world.getEntities().stream().filter(e -> e instanceof ItemEntity).count());
    }

    @Test
    void radiometricDatingNamesThePeriodOnTheClientAndWearsTheTool() {
        world.func_175656_a(POS, DeBlocks.BLOCK_FOSSIL.get().func_176223_P());
        ItemStack tool = hold(player, new ItemStack(DeItems.ITEM_RADIOMETRIC_DATING.get()));
        // Read before use, so the expected period is the one for the species rolled at POS.
        DeExtincted species = DeFossil.getDeExtincted(POS);

        assertEquals(ActionResultType.SUCCESS, use(player, POS, Direction.UP));
        assertEquals(1, tool.func_77952_i());

        // A ServerPlayerEntity built on the client world; its statusMessage field holds the
        // message the dating tool sends.
        ServerPlayerEntity onClient = new ServerPlayerEntity(client);
        hold(onClient, new ItemStack(DeItems.ITEM_RADIOMETRIC_DATING.get()));
        assertEquals(ActionResultType.SUCCESS, use(onClient, POS, Direction.UP));
        // The message key is the unlocalized name of the period that contains the species' origin
        // time.
        assertEquals(GeologicPeriod.get(species.getOriginTime()).getUnlocalizedName(), ((TranslationTextComponent) onClient.statusMessage).func_150268_i());
    }

    @Test
    void theSpeciesDependsOnThePositionAlone() {
        // A separately built but equal position rolls the same species, so the roll depends only
        // on the coordinates.
        assertSame(DeFossil.getDeExtincted(POS), DeFossil.getDeExtincted(new BlockPos(10, 40, -3)));
        Set<DeExtincted> found = new HashSet<>();
        // 64 positions along x at fixed y and z must give at least two species, showing that the
        // roll varies with position.
        for (int x = 0; x < 64; x++)
            found.add(DeFossil.getDeExtincted(new BlockPos(x, 12, 7)));
        assertTrue(found.size() > 1);
    }

    @Test
    void brokenFossilRefusesAnUnknownFragment() {
        world.func_175656_a(POS, broken());
        TileFossilBroken tile = tile(world, POS);
        tile.setFossilStack(new ItemStack(DeItems.ITEM_SMILODON_FOSSIL_FRAGMENTS.get()));

        // Neither an item that is not a fragment nor the empty stack replaces the fragment already
        // held.
        tile.setFossilStack(new ItemStack(DeItems.ITEM_BRUSH.get()));
        tile.setFossilStack(ItemStack.field_190927_a);

        assertSame(DeItems.ITEM_SMILODON_FOSSIL_FRAGMENTS.get(), tile.getFossilStack().func_77973_b());
    }
}
