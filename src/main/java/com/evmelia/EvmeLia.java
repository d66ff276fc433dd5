/*
 * Sets up the mod. The constructor attaches each De* register to the mod event bus, the nested
 * Setup class handles mod-bus events, and the outer static handlers run on the game bus. Pregnancy
 * runs across two handlers: onAttachCapabilities gives a PregnantCapabilityProvider to living
 * entities that Pregnant accepts as mothers, and onEntityLiving then advances or completes that
 * pregnancy on each update. The same Pregnant.isValidMother test gates both handlers. Setup reads
 * the DE_BLOCKS and DE_ENTITIES entries, so it depends on the constructor having attached those
 * registers.
 */
package com.evmelia;

import com.evmelia.capabilities.IPregnant;
import com.evmelia.capabilities.Pregnant;
import com.evmelia.capabilities.PregnantCapabilityProvider;
import com.evmelia.entities.EntityDeAnimal;
import com.evmelia.entities.EntityDeEgg;
import com.evmelia.init.DeBlocks;
import com.evmelia.init.DeContainers;
import com.evmelia.init.DeDatabase;
import com.evmelia.init.DeEntities;
import com.evmelia.init.DeFeatures;
import com.evmelia.init.DeItemGroups;
import com.evmelia.init.DeItems;
import com.evmelia.init.DeRecipes;
import com.evmelia.init.DeSerializers;
import com.evmelia.init.DeSounds;
import com.evmelia.init.DeTileEntities;
import com.evmelia.items.ItemDeSpawnEgg;
import com.evmelia.network.DePacketHandler;
import com.evmelia.utils.IDeItemGroup;
import com.evmelia.world.gen.DeWorldBlockGen;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * With no bus argument, this subscriber uses Forge's default game bus, so the static handlers
 * below receive entity and world events rather than mod lifecycle events.
 */
@Mod("evmelia")
@Mod.EventBusSubscriber(modid = EvmeLia.MOD_ID)
public class EvmeLia
{
    /**
     * With no name given, log4j names the logger after the calling class.
     */
    public static final Logger LOGGER = LogManager.getLogger();
    public static final String MOD_ID = "evmelia";

    /**
     * Runs once when the mod is constructed and attaches each register to the mod event bus, so
     * each takes part in the registry events fired on that bus.
     */
    public EvmeLia() {
        LOGGER.info("Starting EvmeLia Mod!");
        IEventBus eventBus = FMLJavaModLoadingContext.get().getModEventBus();

        DeSounds.DE_SOUNDS.register(eventBus);
        DeBlocks.DE_BLOCKS.register(eventBus);
        DeItems.DE_ITEMS.register(eventBus);
        DeTileEntities.DE_TILE_ENTITIES.register(eventBus);
        DeContainers.DE_CONTAINERS.register(eventBus);
        DeSerializers.DE_DATA_SERIALIZERS.register(eventBus);
        DeEntities.DE_ENTITIES.register(eventBus);
        DeRecipes.DE_RECIPES.register(eventBus);
        DeFeatures.DE_FEATURES.register(eventBus);
    }

    @SubscribeEvent
    public static void onEntityLiving(LivingEvent.LivingUpdateEvent event) {
        LivingEntity entity = event.getEntityLiving();

        // Returns before any capability lookup when there is no entity, when the entity's
        // field_70170_p has field_72995_K set, or when Pregnant rejects the entity as a mother.
        if (entity == null || entity.field_70170_p.field_72995_K || !Pregnant.isValidMother(entity))
            return;

        // The result is empty when onAttachCapabilities never gave this entity the capability, and
        // then ifPresent does nothing.
        LazyOptional<IPregnant> cap = entity.getCapability(PregnantCapabilityProvider.PREGNANT_CAPABILITY, null);

        cap.ifPresent(pregnant -> {
            if (!pregnant.hasBaby() || entity.field_70170_p.field_72995_K)
                return;

            // Gestation advances by one increaseBirthTime step per update event. Once isBabyReady
            // reports true, the update handles the birth instead of counting further.
            if (!pregnant.isBabyReady()) {
                pregnant.increaseBirthTime();
            }
            else {
                // The provider is built with no entity in onAttachCapabilities, so the mother is
                // linked here, only when none is stored yet, and always before giveBirth.
                if (!pregnant.hasMother()) pregnant.setMother(entity);
                pregnant.giveBirth();
            }
        });
    }

    /**
     * Gives every entity that Pregnant accepts as a mother its own pregnancy.
     */
    @SubscribeEvent
    public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
        // The instanceof test runs first, so the cast passed to isValidMother cannot fail.
        // Entities that fail either test get no capability.
        if (event.getObject() instanceof LivingEntity && Pregnant.isValidMother((LivingEntity) event.getObject()))
            event.addCapability(PregnantCapabilityProvider.ID, new PregnantCapabilityProvider());
    }

    /**
     * Runs once for each biome as it loads, and adds the fossil ore and the dig site to it.
     */
    @SubscribeEvent
    public static void onBiomeLoading(BiomeLoadingEvent event) {
        DeWorldBlockGen.generateFeatures(event);
    }

    /**
     * Joins the registered parts to the game, on the mod event bus.
     */
    @Mod.EventBusSubscriber(modid = EvmeLia.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class Setup
    {
        /**
         * The messages, the capability and the database are set up directly. initDeSpawnEggs is
         * queued with enqueueWork, so it runs after this handler returns, which is after the three
         * calls above.
         */
        @SubscribeEvent
        public static void onCommonSetup(FMLCommonSetupEvent event) {
            DePacketHandler.registerMessages();
            PregnantCapabilityProvider.register();
            DeDatabase.init();
            event.enqueueWork(ItemDeSpawnEgg::initDeSpawnEggs);
        }

        /**
         * Each block that DeBlocks.hasItemBlock accepts gets an item of the same name.
         */
        @SubscribeEvent
        public static void onRegisterItems(RegistryEvent.Register<Item> event) {
            // Forge registers blocks before items, so each block.get() here already resolves to a
            // registered block.
            for (RegistryObject<Block> block : DeBlocks.DE_BLOCKS.getEntries()) {
                // A block that implements IDeItemGroup gets its item put in DeItemGroups.TAB
                // through func_200916_a; other blocks get default properties. The item reuses the
                // block's id as its registry name.
                if (DeBlocks.hasItemBlock(block.get()))
                    event.getRegistry().register(new BlockItem(block.get(), block.get() instanceof IDeItemGroup
                            ? new Item.Properties().func_200916_a(DeItemGroups.TAB) : new Item.Properties()).setRegistryName(block.getId()));
            }
        }

        /**
         * The three egg types get the egg's attributes, every other type an animal's.
         */
        @SubscribeEvent
        @SuppressWarnings("unchecked")
        public static void onEntityAttributes(EntityAttributeCreationEvent event) {
            for (RegistryObject<EntityType<?>> type : DeEntities.DE_ENTITIES.getEntries()) {
                // Is true only when the type is ENTITY_EGG_SMALL, ENTITY_EGG_LARGE or
                // ENTITY_EGG_LONG, compared by identity.
                boolean egg = type.get() == DeEntities.ENTITY_EGG_SMALL.get() || type.get() == DeEntities.ENTITY_EGG_LARGE.get() || type.get() == DeEntities.ENTITY_EGG_LONG.get();
                // The unchecked cast treats every DE_ENTITIES entry as a living-entity type.
                // func_233813_a_ is called on whichever attribute builder was chosen, and each
                // type gets exactly one put.
                event.put((EntityType<? extends LivingEntity>) type.get(), (egg ? EntityDeEgg.createAttributes() : EntityDeAnimal.createAttributes()).func_233813_a_());
            }
        }
    }
}
