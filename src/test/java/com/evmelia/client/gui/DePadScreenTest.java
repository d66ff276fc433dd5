package com.evmelia.client.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evmelia.client.gui.base.ScreenPage;
import com.evmelia.client.gui.pad.ScreenDePad;
import com.evmelia.enums.Lifeform;
import com.evmelia.init.DeDatabase;
import com.evmelia.init.DeEntities;
import com.evmelia.init.DeItems;
import com.mojang.blaze3d.matrix.MatrixStack;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraftforge.fml.StandInLauncher;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The DePad opened from its item and clicked, dragged and scrolled through its pages as a player does. */
class DePadScreenTest {
    /** A font that keeps the y of every text drawn with it, to read what a screen shows. */
    static class Seen extends FontRenderer {
        final Map<String, Float> lines = new HashMap<>();

        @Override
        public int func_238421_b_(MatrixStack matrixStack, String text, float x, float y, int color) {
            lines.put(text, y);
            return super.func_238421_b_(matrixStack, text, x, y, color);
        }

        @Override
        public int func_238405_a_(MatrixStack matrixStack, String text, float x, float y, int color) {
            return func_238421_b_(matrixStack, text, x, y, color);
        }

        /** Draws the shown screen afresh and answers what it showed. */
        Map<String, Float> show(int mouseX, int mouseY) {
            lines.clear();
            Minecraft.func_71410_x().field_71462_r.func_230430_a_(new MatrixStack(), mouseX, mouseY, 0.0F);
            return lines;
        }
    }

    static final Minecraft MC = Minecraft.func_71410_x();
    final FontRenderer fontBefore = MC.field_71466_p;
    final ClientWorld worldBefore = MC.field_71441_e;
    final ClientPlayerEntity playerBefore = MC.field_71439_g;
    ClientWorld world;
    ClientPlayerEntity me;
    Seen font;

    @BeforeAll
    static void start() throws Exception {
        StandInLauncher.start();
    }

    @BeforeEach
    void setUp() {
        world = new ClientWorld();
        me = new ClientPlayerEntity(world);
        MC.field_71441_e = world;
        MC.field_71439_g = me;
        MC.field_71466_p = font = new Seen();
    }

    @AfterEach
    void tearDown() {
        MC.func_147108_a(null);
        MC.field_71466_p = fontBefore;
        MC.field_71441_e = worldBefore;
        MC.field_71439_g = playerBefore;
    }

    /** A pad holding 4 of the 10 research points of the macrauchenia, used as the player does. */
    ScreenDePad openPad() {
        ItemStack pad = new ItemStack(DeItems.ITEM_DE_PAD.get());
        pad.func_196082_o().func_74768_a(DeDatabase.DATA_MACRAUCHENIA.getNameTag(), 4);
        me.func_184611_a(Hand.MAIN_HAND, pad);
        pad.func_77973_b().func_77659_a(world, me, Hand.MAIN_HAND);
        return (ScreenDePad) MC.field_71462_r;
    }

    static void click(Screen screen, int x, int y) {
        screen.func_212927_b(x, y);
        screen.func_231044_a_(x, y, 0);
        screen.func_231048_c_(x, y, 0);
    }

    static Widget lifeButton(ScreenDePad pad, Lifeform life) {
        return pad.getButtons().stream().filter(b -> b.func_230458_i_().getString().equals(life.getUnlocalizedName())).findFirst().get();
    }

    @Test
    void dietAndLifeformButtonsOpenTheFilteredResearchWithThePadsProgress() {
        ScreenDePad pad = openPad();
        ScreenPage<?> main = pad.getPage();
        assertSame(pad.getPage(ScreenDePad.PAGE_MAIN), main);
        // The herbivore shortcut, 32 px wide, sits 48 px right of the grid anchor (101, 65).
        click(pad, main.guiLeft + 149 + 16, main.guiTop + 65 + 16);
        assertSame(pad.getPage(ScreenDePad.PAGE_RESEARCH), pad.getPage());
        Map<String, Float> shown = font.show(0, 0);
        assertTrue(shown.containsKey("entity.evmelia.entity_macrauchenia (40%)"));
        assertTrue(shown.containsKey("entity.evmelia.entity_cuvieronius (0%)"));
        // The coelodonta has no entity type, so its entry is the default one.
        assertTrue(shown.containsKey("gui.evmelia.de_pad.no_registry (0%)"));
        assertFalse(shown.keySet().stream().anyMatch(s -> s.contains("smilodon")));
        // At 40% the length (known from 40) shows as estimated, the height (known from 60) does not yet.
        assertTrue(shown.keySet().stream().anyMatch(s -> s.startsWith("gui.evmelia.de_pad.estimated gui.evmelia.de_pad.length: ")));
        assertTrue(shown.containsKey("gui.evmelia.de_pad.height: gui.evmelia.de_pad.unknown"));

        click(pad, main.guiLeft + 240, main.guiTop + 85); // back to the main page
        click(pad, main.guiLeft + 149 + 16, main.guiTop + 113 + 16); // the tree
        ScreenPage<?> tree = pad.getPage();
        assertSame(pad.getPage(ScreenDePad.PAGE_TREE), tree);
        // The reptiles sit past the pad's right edge and above its top: scroll 200 px left, drag 60 px down.
        int x = tree.guiLeft + 20, y = tree.guiTop + 150;
        pad.func_231043_a_(x, y, -20);
        pad.func_231044_a_(x, y, 0);
        pad.func_231045_a_(x, y, 0, 0, 60);
        pad.func_231048_c_(x, y, 0);
        Widget reptiles = lifeButton(pad, Lifeform.REPTILES);
        click(pad, reptiles.field_230690_l_ + 12, reptiles.field_230691_m_ + 12);
        assertSame(pad.getPage(ScreenDePad.PAGE_RESEARCH), pad.getPage());
        shown = font.show(0, 0);
        for (String reptile : new String[] { "kimmerosaurus", "pliosaurus", "sebecus" })
            assertTrue(shown.containsKey("entity.evmelia.entity_" + reptile + " (0%)"), reptile);
        assertFalse(shown.containsKey("entity.evmelia.entity_macrauchenia (40%)"));
    }

    @Test
    void scanPageShowsTheBasicEntryOfAnEntityWithoutDataAndClosesWhenItDies() {
        ItemStack pad = new ItemStack(DeItems.ITEM_DE_PAD.get());
        LivingEntity smilodon = DeEntities.ENTITY_SMILODON.get().func_200721_a(world);
        pad.func_77973_b().func_111207_a(pad, me, smilodon, Hand.MAIN_HAND);
        ScreenDePad screen = (ScreenDePad) MC.field_71462_r;
        assertSame(screen.getPage(ScreenDePad.PAGE_SCAN), screen.getPage());
        Map<String, Float> shown = font.show(0, 0);
        // No depad/entity_smilodon.json ships: the entity type's key and its size, marked estimated.
        assertTrue(shown.containsKey("entity.evmelia.entity_smilodon"));
        assertTrue(shown.keySet().stream().anyMatch(s -> s.startsWith("gui.evmelia.de_pad.estimated gui.evmelia.de_pad.height: ")));
        MC.func_71407_l();
        assertSame(screen, MC.field_71462_r);
        smilodon.func_70106_y();
        MC.func_71407_l();
        assertNull(MC.field_71462_r);
    }

    @Test
    void treeAndResearchPagesStopAtTheirDragAndScrollLimits() {
        ScreenDePad pad = openPad();
        pad.setPage(ScreenDePad.PAGE_TREE);
        ScreenPage<?> tree = pad.getPage();
        Widget aves = lifeButton(pad, Lifeform.AVES);
        int x0 = aves.field_230690_l_, y0 = aves.field_230691_m_;
        int x = tree.guiLeft + 20, y = tree.guiTop + 150;
        pad.func_231045_a_(x, y, 0, -1000, 1000);
        assertEquals(x0 - 240, aves.field_230690_l_);
        assertEquals(y0 + 60, aves.field_230691_m_);
        pad.func_231045_a_(x, y, 0, 0, -1000);
        assertEquals(y0 - 60, aves.field_230691_m_);
        pad.func_231043_a_(x, y, 1000);
        assertEquals(x0, aves.field_230690_l_);
        pad.func_231043_a_(tree.guiLeft + 230, y, -5); // outside the pad area: nothing moves
        assertEquals(x0, aves.field_230690_l_);

        // Nine mammals, each 48 px high (title and two unknown lines) with 6 px gaps, scroll until the last ends
        // 6 px above the pad's bottom edge, and not back past the first.
        pad.setPage(ScreenDePad.PAGE_TREE);
        pad.func_231043_a_(x, y, -20);
        Widget mammals = lifeButton(pad, Lifeform.MAMMALS);
        click(pad, mammals.field_230690_l_ + 12, mammals.field_230691_m_ + 12);
        float first = font.show(0, 0).get("entity.evmelia.entity_arctotherium (0%)");
        pad.func_231043_a_(x, y, -1000);
        assertEquals(tree.guiTop + 160 - 6 - 48 + 6, font.show(0, 0).get("entity.evmelia.entity_thylacosmilus (0%)"));
        pad.func_231045_a_(x, y, 0, 0, 2000);
        assertEquals(first, font.show(0, 0).get("entity.evmelia.entity_arctotherium (0%)"));
    }
}
