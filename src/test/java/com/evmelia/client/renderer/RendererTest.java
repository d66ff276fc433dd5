/*
 * Checks that the mod's entities and tile entities draw through their renderers with the expected
 * render types. Both render helpers run one pass with a buffer that only logs the string of each
 * render type it is asked for and hands back an empty vertex builder, so each test compares those
 * strings. Entities must ask for exactly one cutout texture under evmelia:textures. The smilodon
 * and egg tests pin which texture the genetic variant, blinking, sleeping and hatching progress
 * select. The launcher is started once before all tests.
 */
package com.evmelia.client.renderer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evmelia.entities.EntityDeAnimal;
import com.evmelia.entities.EntityDeEgg;
import com.evmelia.entities.animals.EntitySmilodon;
import com.evmelia.init.DeEntities;
import com.evmelia.init.DeTileEntities;
import com.evmelia.items.ItemFossilBroken;
import com.evmelia.tileentity.TileEntityMachineRecipe;
import com.evmelia.tileentity.TileFossilBroken;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.StandInLauncher;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistryEntry;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RendererTest {

    @BeforeAll
    static void start() throws Exception {
        StandInLauncher.start();
    }

    /** A render pass; answers the render types (named by texture or item) it took buffers for. */
    private static List<String> render(Entity entity) {
        List<String> asked = new ArrayList<>();
        // Every request is logged in order, so a renderer that asks twice shows up twice.
        IRenderTypeBuffer buffer = type -> { asked.add(type.toString()); return new IVertexBuilder() { }; };
        Minecraft.func_71410_x().func_175598_ae().func_229084_a_(entity, 0, 0, 0, 0.0F, 0.5F, new MatrixStack(), buffer, 0xF000F0);
        return asked;
    }

    private static List<String> render(TileEntity tile) {
        List<String> asked = new ArrayList<>();
        TileEntityRendererDispatcher.field_147556_a.func_228850_a_(tile, 0.5F, new MatrixStack(), type -> { asked.add(type.toString()); return new IVertexBuilder() { }; });
        return asked;
    }

    private static boolean ours(IForgeRegistryEntry<?> entry) {
        // Matches on the registry namespace, so Minecraft's entries and other mods' entries are
        // skipped.
        return entry.getRegistryName().func_110624_b().equals("evmelia");
    }

    private static String texture(String name) {
        return "entity_cutout_no_cull[evmelia:textures/" + name + ".png]";
    }

    @Test
    void everyEntityAndTileRendersThroughItsRegisteredRenderer() {
        World world = new ClientWorld();
        int i = 0;
        for (EntityType<?> type : ForgeRegistries.ENTITIES) {
            if (!ours(type)) continue;
            Entity entity = type.func_200721_a(world);
            // Fails with the type's name when no renderer is registered for it.
            assertNotNull(Minecraft.func_71410_x().func_175598_ae().func_78713_a(entity), type.getRegistryName() + " has no renderer");
            if (entity instanceof EntityDeAnimal) {
                // Sitting or sleeping, in turn, while attacking; walking when drawn.
                EntityDeAnimal animal = (EntityDeAnimal) entity;
                // Only EntityDeAnimal instances advance i, so alternate animals sit and the rest
                // sleep.
                if (i++ % 2 == 0) animal.setSitting(true); else animal.setSleeping(true);
                world.func_217376_c(animal);
                animal.func_70103_a((byte) 70);
                for (int t = 0; t < 5; t++) animal.func_70071_h_();
                animal.field_70721_aZ = 1.0F;
            }
            List<String> asked = render(entity);
            // Exactly one request is allowed, and it must be a mod texture.
            assertTrue(asked.size() == 1 && asked.get(0).matches("entity_cutout_no_cull\\[evmelia:textures/.+\\.png]"), type.getRegistryName() + " drew " + asked);
        }

        Set<TileEntityType<?>> drawn = new HashSet<>();
        // Uses the first ItemFossilBroken in the registry; get throws if there is none.
        Item fossil = ForgeRegistries.ITEMS.getValues().stream().filter(item -> item instanceof ItemFossilBroken).findFirst().get();
        BlockPos pos = new BlockPos(0, 64, 0);
        for (Block block : ForgeRegistries.BLOCKS) {
            if (!ours(block) || !block.hasTileEntity(block.func_176223_P())) continue;
            world.func_175656_a(pos, block.func_176223_P());
            TileEntity tile = world.func_175625_s(pos);
            // Blocks that share a tile type are drawn once. drawn also feeds the final comparison.
            if (drawn.contains(tile.func_200662_C())) continue;
            String expected;
            if (tile instanceof TileEntityMachineRecipe) {
                // The machines draw what they hold.
                TileEntityMachineRecipe machine = (TileEntityMachineRecipe) tile;
                // Every slot is filled with the fossil, so every request is expected to name the
                // fossil item.
                for (int slot = 0; slot < machine.getInventorySize(); slot++) machine.getItemStackHandler().setStackInSlot(slot, new ItemStack(fossil));
                expected = "item[" + fossil.getRegistryName() + "]";
            } else if (tile instanceof TileFossilBroken) {
                ((TileFossilBroken) tile).setFossilStack(new ItemStack(fossil));
                expected = "evmelia:textures/";
            } else continue;
            List<String> asked = render(tile);
            // The pass must ask for something, and every request must contain expected.
            assertTrue(!asked.isEmpty() && asked.stream().allMatch(s -> s.contains(expected)), tile + " drew " + asked);
            drawn.add(tile.func_200662_C());
        }
        Set<TileEntityType<?>> withRenderer = new HashSet<>();
        for (TileEntityType<?> type : ForgeRegistries.TILE_ENTITIES) if (ours(type) && type != DeTileEntities.TILE_MICROSCOPE.get()) withRenderer.add(type);
        // Every mod tile type except the microscope must have been drawn, and drawn may hold no
        // other type.
        assertEquals(withRenderer, drawn);
    }

    @Test
    void textureFollowsTheGeneticVariant() {
        EntitySmilodon smilodon = DeEntities.ENTITY_SMILODON.get().func_200721_a(new ClientWorld());
        // Ticks 0 to 4 and 150 to 154 fall within a blink (see below), so tick 10 gives open eyes.
        smilodon.field_70173_aa = 10;
        // Only the middle base counts: A 0, T 1, C 2, G 3.
        smilodon.initAnimalChild("TAT");
        assertEquals(List.of(texture("deextincted/smilodon/smilodon_0")), render(smilodon));
        // TAT has middle base A, giving texture 0; AGA has middle base G, giving texture 3.
        smilodon.initAnimalChild("AGA");
        assertEquals(List.of(texture("deextincted/smilodon/smilodon_3")), render(smilodon));
    }

    @Test
    void eyesCloseWhileBlinkingAndSleeping() {
        EntitySmilodon smilodon = DeEntities.ENTITY_SMILODON.get().func_200721_a(new ClientWorld());
        smilodon.initAnimalChild("ACA");
        // A blink lasts 5 ticks and comes every 150.
        int[] ticks = { 4, 5, 149, 150, 154, 155 };
        boolean[] closed = { true, false, false, true, true, false };
        for (int i = 0; i < ticks.length; i++) {
            smilodon.field_70173_aa = ticks[i];
            assertEquals(List.of(texture("deextincted/smilodon/smilodon_" + (closed[i] ? "closed_eyes_" : "") + 2)), render(smilodon), "tick " + ticks[i]);
        }
        // Tick 155 alone gives open eyes, so the closed texture here comes from sleeping.
        smilodon.setSleeping(true);
        assertEquals(List.of(texture("deextincted/smilodon/smilodon_closed_eyes_2")), render(smilodon));
    }

    @Test
    void eggCracksAsItNearsHatching() {
        World world = new ServerWorld();
        String[] sizes = { "small", "large", "long" };
        // With a maximum of 100, progress reads as a percentage. 90 shows the whole egg, 91 to 93
        // cracked_0, 94 to 96 cracked_1, 97 to 98 cracked_2 and 99 cracked_3.
        int[] progress = { 90, 91, 93, 94, 96, 97, 98, 99 };
        String[] stage = { "0", "cracked_0", "cracked_0", "cracked_1", "cracked_1", "cracked_2", "cracked_2", "cracked_3" };
        for (String size : sizes) {
            EntityDeEgg egg = (EntityDeEgg) ForgeRegistries.ENTITIES.getValue(new ResourceLocation("evmelia", "entity_egg_" + size)).func_200721_a(world);
            egg.setHatchingTimeMax(100);
            for (int i = 0; i < progress.length; i++) {
                // The egg's own tick counts on to this progress.
                egg.setHatchingTime(progress[i] - 1);
                egg.func_70636_d();
                assertEquals(List.of(texture("entities/eggs/egg_" + size + "_" + stage[i])), render(egg), size + " at " + progress[i]);
            }
        }
    }
}
