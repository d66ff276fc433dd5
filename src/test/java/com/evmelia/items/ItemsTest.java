/*
 * Checks the mod's items as a player uses them: syringes that take blood or make an animal
 * pregnant, eggs that become egg entities, the pad that fills research or opens its screen, plants
 * that need support, and a creative player keeping what was used. Each test gets a fresh
 * ServerWorld with a player in it; the pad test also installs a client player, which restoreClient
 * undoes. Uses call the item's own methods directly, either with a block and face or with a living
 * target. Spawned entities stand at the centre of POS, and pregnancy reads the pregnancy
 * capability and fails the test if an entity lacks it.
 */
package com.evmelia.items;

import static org.junit.jupiter.api.Assertions.*;

import com.evmelia.capabilities.IPregnant;
import com.evmelia.capabilities.PregnantCapabilityProvider;
import com.evmelia.client.gui.pad.ScreenDePad;
import com.evmelia.entities.EntityDeAnimal;
import com.evmelia.entities.EntityDeEgg;
import com.evmelia.entities.animals.EntitySmilodon;
import com.evmelia.init.DeBlocks;
import com.evmelia.init.DeEntities;
import com.evmelia.init.DeItems;
import com.evmelia.utils.ResearchHelper;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.Pose;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.passive.CowEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.StandInLauncher;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ItemsTest {
    /**
     * The block used for placing and, at its centre, the point where spawn puts entities.
     */
    static final BlockPos POS = new BlockPos(0, 64, 0);

    ServerWorld world;
    ServerPlayerEntity player;

    @BeforeAll
    static void start() throws Exception {
        StandInLauncher.start();
    }

    /**
     * Saved for each test instance, before any test swaps the client's world or player, so
     * restoreClient can put them back.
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
        player = new ServerPlayerEntity(world);
        world.func_217376_c(player);
    }

    static ItemStack hold(PlayerEntity player, ItemStack stack) {
        player.func_184611_a(Hand.MAIN_HAND, stack);
        return stack;
    }

    static ActionResultType useOn(PlayerEntity player, BlockPos pos, Direction face) {
        return player.func_184614_ca().func_77973_b().func_195939_a(new ItemUseContext(player, Hand.MAIN_HAND, new BlockRayTraceResult(Vector3d.field_186680_a, face, pos, false)));
    }

    static ActionResultType useOn(PlayerEntity player, LivingEntity target) {
        ItemStack stack = player.func_184614_ca();
        return stack.func_77973_b().func_111207_a(stack, player, target, Hand.MAIN_HAND);
    }

    static List<String> tooltip(ItemStack stack) {
        List<ITextComponent> lines = new ArrayList<>();
        // The world and the tooltip flag are passed as null, so the tooltips tested here must be
        // built without them.
        stack.func_77973_b().func_77624_a(stack, null, lines, null);
        return lines.stream().map(ITextComponent::getString).toList();
    }

    static <T extends Entity> T spawn(World world, T entity) {
        // Adding 0.5 on x and z puts the entity at the block centre; y is the block's own height,
        // 64.
        entity.func_70107_b(POS.func_177958_n() + 0.5, POS.func_177956_o(), POS.func_177952_p() + 0.5);
        world.func_217376_c(entity);
        return entity;
    }

    static IPregnant pregnancy(LivingEntity entity) {
        return entity.getCapability(PregnantCapabilityProvider.PREGNANT_CAPABILITY, null).resolve().orElseThrow();
    }

    @Test
    void creativeCrouchGivesRandomDnaShownInTheTooltip() {
        player.field_71075_bZ.field_75098_d = true;
        // Creative mode and crouching together make the syringe write random DNA into its tag.
        player.func_213301_b(Pose.CROUCHING);
        ItemStack syringe = hold(player, new ItemStack(DeItems.ITEM_SMILODON_SYRINGE.get()));

        player.func_184614_ca().func_77973_b().func_77659_a(world, player, Hand.MAIN_HAND);

        String dna = syringe.func_77978_p().func_74779_i("TagDna");
        // Three letters, the same length as the CGT and GTC strings used elsewhere.
        assertEquals(3, dna.length());
        // The tooltip is just the DNA string.
        assertEquals(List.of(dna), tooltip(syringe));
    }

    @Test
    void emptySyringeTakesBloodFromALivingAnimal() {
        ItemStack empty = hold(player, new ItemStack(DeItems.ITEM_SYRINGE_EMPTY.get(), 3));
        EntityDeAnimal smilodon = spawn(world, DeEntities.ENTITY_SMILODON.get().func_200721_a(world));

        assertEquals(ActionResultType.SUCCESS, useOn(player, smilodon));

        // One of the 3 empty syringes is used up.
        assertEquals(2, empty.func_190916_E());
        ItemStack blood = player.field_71071_by.field_70462_a.stream().filter(s -> s.func_77973_b() == DeItems.ITEM_SYRINGE_BLOOD.get()).findFirst().orElseThrow();
        // The filled syringe's tag records the sampled animal's type, its DNA string and an age of
        // 100%.
        CompoundNBT tag = blood.func_77978_p();
        assertEquals(smilodon.func_200600_R().func_210760_d(), tag.func_74779_i("SyringeSampler"));
        assertEquals(smilodon.getGenetics().getDna().getDnaString(), tag.func_74779_i("SyringeDna"));
        assertEquals("100%", tag.func_74779_i("SyringeAge"));
        assertEquals(List.of(tag.func_74779_i("SyringeSampler")), tooltip(blood));
        // Without a tag, the tooltip falls back to the no_blood translation key.
        assertEquals(List.of("container.evmelia.container_microscope.no_blood"), tooltip(new ItemStack(DeItems.ITEM_SYRINGE_BLOOD.get())));

        // With no room left in the inventory the filled syringe falls to the ground.
        for (int i = 0; i < player.field_71071_by.field_70462_a.size(); i++)
            if (i != player.field_71071_by.field_70461_c) player.field_71071_by.field_70462_a.set(i, new ItemStack(Items.field_151082_bd));
        // Only the selected slot, which holds the empty syringes, is left unfilled, so the new
        // blood syringe cannot be stored and is dropped instead.
        assertEquals(ActionResultType.SUCCESS, useOn(player, smilodon));
        assertEquals(1, empty.func_190916_E());
        ItemEntity dropped = (ItemEntity) world.getEntities().stream().filter(e -> e instanceof ItemEntity).findFirst().orElseThrow();
        assertSame(DeItems.ITEM_SYRINGE_BLOOD.get(), dropped.func_92059_d().func_77973_b());

        smilodon.func_70106_y();
        assertEquals(ActionResultType.FAIL, useOn(player, smilodon));
    }

    @Test
    void fullSyringeMakesAGrownMammalPregnantUntilItGivesBirth() {
        ItemStack syringe = hold(player, new ItemStack(DeItems.ITEM_SMILODON_SYRINGE.get(), 2));
        // The baby must inherit GTC from the syringe.
        syringe.func_196082_o().func_74778_a("TagDna", "GTC");
        // A vanilla cow serves as host, so the Smilodon baby need not come from its own species.
        CowEntity cow = spawn(world, new CowEntity(null, world));

        assertEquals(ActionResultType.SUCCESS, useOn(player, cow));
        assertTrue(pregnancy(cow).hasBaby());
        assertEquals(1, syringe.func_190916_E());

        // There is no birth after 6000 ticks and one after the 6001st, so birth comes exactly on
        // the tick after 6000.
        for (int i = 0; i < 6000; i++)
            world.func_72835_b(() -> true);
        assertTrue(world.getEntities().stream().noneMatch(e -> e instanceof EntitySmilodon));
        world.func_72835_b(() -> true);

        EntitySmilodon baby = (EntitySmilodon) world.getEntities().stream().filter(e -> e instanceof EntitySmilodon).findFirst().orElseThrow();
        assertEquals("GTC", baby.getGenetics().getDna().getDnaString());
        assertFalse(baby.isFullyGrown());
        // Giving birth ends the pregnancy.
        assertFalse(pregnancy(cow).hasBaby());
    }

    @Test
    void eggPlacedOnABlockBecomesAnEggEntityHoldingTheEgg() {
        ItemStack eggs = hold(player, new ItemStack(DeItems.ITEM_ANTHROPORNIS_EGG.get(), 3));
        world.func_175656_a(POS, Blocks.field_150348_b.func_176223_P());

        assertEquals(ActionResultType.SUCCESS, useOn(player, POS, Direction.UP));

        EntityDeEgg egg = (EntityDeEgg) world.getEntities().stream().filter(e -> e instanceof EntityDeEgg).findFirst().orElseThrow();
        assertSame(DeEntities.ENTITY_EGG_SMALL.get(), egg.func_200600_R());
        // The egg stands on the block above the clicked one.
        assertEquals(POS.func_177984_a(), egg.func_233580_cy_());
        assertSame(DeItems.ITEM_ANTHROPORNIS_EGG.get(), egg.getEggStack().func_77973_b());
        assertEquals(1, egg.getEggStack().func_190916_E());
        assertEquals(6000, egg.getHatchingTimeMax());
        // One egg went into the entity, so the held 3 become 2.
        assertEquals(2, eggs.func_190916_E());
    }

    @Test
    void dePadFillsResearchForACreativeCrouchElseOpensItsScreen() {
        player.field_71075_bZ.field_75098_d = true;
        player.func_213301_b(Pose.CROUCHING);
        ItemStack pad = hold(player, new ItemStack(DeItems.ITEM_DE_PAD.get()));
        pad.func_77973_b().func_77659_a(world, player, Hand.MAIN_HAND);
        // A creative crouching use fills research, leaving a positive research count on the pad.
        assertTrue(pad.func_77978_p().func_74762_e(ResearchHelper.TAG_NUMBER_RESEARCH) > 0);

        ClientWorld client = new ClientWorld();
        ClientPlayerEntity me = new ClientPlayerEntity(client);
        // The screen opens on the client, so a client player is installed as Minecraft's player
        // for the rest of the test.
        Minecraft.func_71410_x().field_71439_g = me;
        hold(me, new ItemStack(DeItems.ITEM_DE_PAD.get()));
        me.func_184614_ca().func_77973_b().func_77659_a(client, me, Hand.MAIN_HAND);
        ScreenDePad screen = (ScreenDePad) Minecraft.func_71410_x().field_71462_r;
        // Plain use opens the pad at its first page.
        assertSame(screen.getPage(0), screen.getPage());

        // Using the pad on a Smilodon opens the screen anew, now showing page 3.
        assertEquals(ActionResultType.SUCCESS, useOn(me, spawn(client, DeEntities.ENTITY_SMILODON.get().func_200721_a(client))));
        screen = (ScreenDePad) Minecraft.func_71410_x().field_71462_r;
        assertSame(screen.getPage(3), screen.getPage());
    }

    @Test
    void plantsNeedTheirSupport() {
        // The block next to POS whose south face points at POS, as the placement below shows.
        BlockPos wall = POS.func_177978_c();
        world.func_175656_a(wall, Blocks.field_150348_b.func_176223_P());
        hold(player, new ItemStack(DeBlocks.BLOCK_LYGODIUM_NORMAL.get(), 2));

        assertEquals(ActionResultType.SUCCESS, useOn(player, wall, Direction.SOUTH));
        BlockState fern = world.func_180495_p(POS);
        assertSame(DeBlocks.BLOCK_LYGODIUM_NORMAL.get(), fern.func_177230_c());
        // The fern records the face it was placed against.
        assertEquals(Direction.SOUTH, fern.func_177229_b(BlockStateProperties.field_208157_J));
        assertEquals(ActionResultType.FAIL, useOn(player, POS.func_177977_b(), Direction.UP)); // nothing beside it

        world.func_175656_a(wall, Blocks.field_150350_a.func_176223_P());
        // Taking away the wall leaves air where the fern was.
        assertSame(Blocks.field_150350_a, world.func_180495_p(POS).func_177230_c());

        // Five blocks up, clear of the fern.
        BlockPos ground = POS.func_177981_b(5);
        world.func_175656_a(ground, Blocks.field_150348_b.func_176223_P());
        hold(player, new ItemStack(DeBlocks.BLOCK_BANKSIA_RED.get(), 2));
        // Stone will not hold the banksia; the same click succeeds once the ground block is
        // swapped.
        assertEquals(ActionResultType.FAIL, useOn(player, ground, Direction.UP));
        world.func_175656_a(ground, Blocks.field_196658_i.func_176223_P());
        assertEquals(ActionResultType.SUCCESS, useOn(player, ground, Direction.UP));
        // The plant goes on top of the ground block.
        assertSame(DeBlocks.BLOCK_BANKSIA_RED.get(), world.func_180495_p(ground.func_177984_a()).func_177230_c());
    }

    @Test
    void aSecondPregnancyIsRefused() {
        ItemStack syringe = hold(player, new ItemStack(DeItems.ITEM_SMILODON_SYRINGE.get(), 2));
        CowEntity cow = spawn(world, new CowEntity(null, world));
        useOn(player, cow);
        // Moves the first pregnancy on, so any overwrite by the second syringe would change the
        // saved state.
        pregnancy(cow).increaseBirthTime();
        CompoundNBT before = pregnancy(cow).serializeNBT();

        useOn(player, cow);

        assertEquals(before, pregnancy(cow).serializeNBT());
        // The refused use takes nothing, so the drop from 2 to 1 comes only from the first use.
        assertEquals(1, syringe.func_190916_E());
    }

    @Test
    void aCreativePlayerKeepsTheItem() {
        player.field_71075_bZ.field_75098_d = true;
        // The fossil gives the egg and the dating tool a block to be used on.
        world.func_175656_a(POS, DeBlocks.BLOCK_FOSSIL.get().func_176223_P());
        List<ItemStack> used = new ArrayList<>();
        // Each stack is kept so its count and damage can be checked after other stacks have
        // replaced it in hand.
        used.add(hold(player, new ItemStack(DeItems.ITEM_SYRINGE_EMPTY.get())));
        useOn(player, spawn(world, DeEntities.ENTITY_SMILODON.get().func_200721_a(world)));
        used.add(hold(player, new ItemStack(DeItems.ITEM_SMILODON_SYRINGE.get())));
        CowEntity cow = spawn(world, new CowEntity(null, world));
        useOn(player, cow);
        used.add(hold(player, new ItemStack(DeItems.ITEM_ANTHROPORNIS_EGG.get())));
        useOn(player, POS, Direction.UP);
        used.add(hold(player, new ItemStack(DeItems.ITEM_RADIOMETRIC_DATING.get())));
        assertEquals(ActionResultType.SUCCESS, useOn(player, POS, Direction.UP));

        // The three checks show that each use took effect, while the loop shows that none of them
        // spent its item or wore it.
        assertTrue(player.field_71071_by.field_70462_a.stream().anyMatch(s -> s.func_77973_b() == DeItems.ITEM_SYRINGE_BLOOD.get()));
        assertTrue(pregnancy(cow).hasBaby());
        assertTrue(world.getEntities().stream().anyMatch(e -> e instanceof EntityDeEgg));
        for (ItemStack stack : used)
            assertTrue(stack.func_190916_E() == 1 && stack.func_77952_i() == 0, stack::toString);
    }
}
