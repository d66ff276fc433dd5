/*
 * Runs on the client only, once, when Forge fires the client setup event on the mod bus. It links
 * six container types to screen factories, eighteen entity types to renderer factories and six
 * tile types to tile renderers. Each type is taken with get() from its registry object, so this
 * must run after the registries are filled. Screens and entity renderers are built later, through
 * the factories stored here.
 */
package com.evmelia.client;

import com.evmelia.EvmeLia;
import com.evmelia.client.gui.ScreenDnaEditor;
import com.evmelia.client.gui.containers.ScreenDnaDecoder;
import com.evmelia.client.gui.containers.ScreenMachineProgress;
import com.evmelia.client.gui.containers.ScreenMicroscope;
import com.evmelia.client.renderer.blocks.TileBrokenFossilRenderer;
import com.evmelia.client.renderer.blocks.TileCleaningTableRenderer;
import com.evmelia.client.renderer.blocks.TileDnaDecoderRenderer;
import com.evmelia.client.renderer.blocks.TileDnaEditorRenderer;
import com.evmelia.client.renderer.blocks.TileDnaExtractorRenderer;
import com.evmelia.client.renderer.blocks.TileEvmeLiaMachineRenderer;
import com.evmelia.client.renderer.entities.EntityAnthropornisRenderer;
import com.evmelia.client.renderer.entities.EntityArctotheriumRenderer;
import com.evmelia.client.renderer.entities.EntityBasilosaurusRenderer;
import com.evmelia.client.renderer.entities.EntityCanisNehringiRenderer;
import com.evmelia.client.renderer.entities.EntityCuvieroniusRenderer;
import com.evmelia.client.renderer.entities.EntityEggLargeRenderer;
import com.evmelia.client.renderer.entities.EntityEggLongRenderer;
import com.evmelia.client.renderer.entities.EntityEggSmallRenderer;
import com.evmelia.client.renderer.entities.EntityKelenkenRenderer;
import com.evmelia.client.renderer.entities.EntityKimmerosaurusRenderer;
import com.evmelia.client.renderer.entities.EntityLivyatanRenderer;
import com.evmelia.client.renderer.entities.EntityMacraucheniaRenderer;
import com.evmelia.client.renderer.entities.EntityPelagornisRenderer;
import com.evmelia.client.renderer.entities.EntityPliosaurusRenderer;
import com.evmelia.client.renderer.entities.EntitySebecusRenderer;
import com.evmelia.client.renderer.entities.EntitySmilodonRenderer;
import com.evmelia.client.renderer.entities.EntityTheriodictisRenderer;
import com.evmelia.client.renderer.entities.EntityThylacosmilusRenderer;
import com.evmelia.containers.ContainerCleaningTable;
import com.evmelia.containers.ContainerDnaExtractor;
import com.evmelia.containers.ContainerEvmeLiaMachine;
import com.evmelia.init.DeContainers;
import com.evmelia.init.DeEntities;
import com.evmelia.init.DeTileEntities;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Joins the client parts on the mod event bus: the screen of each container type, the renderer of
 * each entity type and of each tile type that draws more than its block.
 */
@Mod.EventBusSubscriber(modid = EvmeLia.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class DeClientSetup {

    /**
     * Static, because the class-level subscriber annotation registers static methods.
     */
    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // The cleaning table gets the shared progress screen, with its texture at
        // textures/gui/gui_cleaning_table.png and the arrow 71 px from the panel's left edge. The
        // method references evaluate getTileEntity() once, when the screen is built, and stay
        // bound to that tile. The screen then asks isWorking each frame and, while it is true,
        // calls getWorkingScaled(24) and draws that many pixels of the 24 px arrow.
        ScreenManager.func_216911_a(DeContainers.CONTAINER_CLEANING_TABLE.get(), (ContainerCleaningTable container, PlayerInventory playerInventory, ITextComponent title) ->
                new ScreenMachineProgress<>(container, playerInventory, title, "gui_cleaning_table", 71, container.getTileEntity()::isWorking, container.getTileEntity()::getWorkingScaled));
        // Same screen for the DNA extractor, with its own texture and the arrow at the same 71 px
        // offset.
        ScreenManager.func_216911_a(DeContainers.CONTAINER_DNA_EXTRACTOR.get(), (ContainerDnaExtractor container, PlayerInventory playerInventory, ITextComponent title) ->
                new ScreenMachineProgress<>(container, playerInventory, title, "gui_dna_extractor", 71, container.getTileEntity()::isWorking, container.getTileEntity()::getWorkingScaled));
        // The decoder and the editor use their own screen classes, whose constructors take the
        // container, the player inventory and the title in the order the factory passes them.
        ScreenManager.func_216911_a(DeContainers.CONTAINER_DNA_DECODER.get(), ScreenDnaDecoder::new);
        ScreenManager.func_216911_a(DeContainers.CONTAINER_DNA_EDITOR.get(), ScreenDnaEditor::new);
        // The de-extinction machine's arrow sits at 74 px, three pixels right of the other two
        // machines, so a change to its texture must keep that offset.
        ScreenManager.func_216911_a(DeContainers.CONTAINER_DE_EXTINCTION_MACHINE.get(), (ContainerEvmeLiaMachine container, PlayerInventory playerInventory, ITextComponent title) ->
                new ScreenMachineProgress<>(container, playerInventory, title, "gui_de_extinction_machine", 74, container.getTileEntity()::isWorking, container.getTileEntity()::getWorkingScaled));
        // The microscope also has its own screen class with the factory's constructor shape.
        ScreenManager.func_216911_a(DeContainers.CONTAINER_MICROSCOPE.get(), ScreenMicroscope::new);

        // Each entity line stores the renderer's constructor as a factory, not an instance; the
        // renderer is built when the client creates its entity renderers.
        RenderingRegistry.registerEntityRenderingHandler(DeEntities.ENTITY_ANTHROPORNIS.get(), EntityAnthropornisRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(DeEntities.ENTITY_ARCTOTHERIUM.get(), EntityArctotheriumRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(DeEntities.ENTITY_BASILOSAURUS.get(), EntityBasilosaurusRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(DeEntities.ENTITY_CANIS_NEHRINGI.get(), EntityCanisNehringiRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(DeEntities.ENTITY_CUVIERONIUS.get(), EntityCuvieroniusRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(DeEntities.ENTITY_KELENKEN.get(), EntityKelenkenRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(DeEntities.ENTITY_KIMMEROSAURUS.get(), EntityKimmerosaurusRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(DeEntities.ENTITY_LIVYATAN.get(), EntityLivyatanRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(DeEntities.ENTITY_MACRAUCHENIA.get(), EntityMacraucheniaRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(DeEntities.ENTITY_PELAGORNIS.get(), EntityPelagornisRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(DeEntities.ENTITY_PLIOSAURUS.get(), EntityPliosaurusRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(DeEntities.ENTITY_SEBECUS.get(), EntitySebecusRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(DeEntities.ENTITY_SMILODON.get(), EntitySmilodonRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(DeEntities.ENTITY_THERIODICTIS.get(), EntityTheriodictisRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(DeEntities.ENTITY_THYLACOSMILUS.get(), EntityThylacosmilusRenderer::new);
        // The three egg shapes are entity types too, each with its own renderer.
        RenderingRegistry.registerEntityRenderingHandler(DeEntities.ENTITY_EGG_SMALL.get(), EntityEggSmallRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(DeEntities.ENTITY_EGG_LARGE.get(), EntityEggLargeRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(DeEntities.ENTITY_EGG_LONG.get(), EntityEggLongRenderer::new);

        // Only these six tile types get a tile renderer on top of their block model; any other
        // tile type is drawn by its block alone.
        ClientRegistry.bindTileEntityRenderer(DeTileEntities.TILE_FOSSIL_BROKEN.get(), TileBrokenFossilRenderer::new);
        ClientRegistry.bindTileEntityRenderer(DeTileEntities.TILE_CLEANING_TABLE.get(), TileCleaningTableRenderer::new);
        ClientRegistry.bindTileEntityRenderer(DeTileEntities.TILE_DNA_EXTRACTOR.get(), TileDnaExtractorRenderer::new);
        ClientRegistry.bindTileEntityRenderer(DeTileEntities.TILE_DNA_DECODER.get(), TileDnaDecoderRenderer::new);
        ClientRegistry.bindTileEntityRenderer(DeTileEntities.TILE_DNA_EDITOR.get(), TileDnaEditorRenderer::new);
        ClientRegistry.bindTileEntityRenderer(DeTileEntities.TILE_DE_EXTINCTION_MACHINE.get(), TileEvmeLiaMachineRenderer::new);
    }
}
