package com.evmelia;

import com.evmelia.capabilities.IPregnant;
import com.evmelia.capabilities.Pregnant;
import com.evmelia.capabilities.PregnantCapabilityProvider;
import com.evmelia.init.DeBlocks;
import com.evmelia.init.DeContainers;
import com.evmelia.init.DeEntities;
import com.evmelia.init.DeFeatures;
import com.evmelia.init.DeItems;
import com.evmelia.init.DeRecipes;
import com.evmelia.init.DeSerializers;
import com.evmelia.init.DeSounds;
import com.evmelia.init.DeTileEntities;

import net.minecraft.entity.LivingEntity;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Entry point. The no-argument constructor runs once when the mod loads, and the annotation below
 * subscribes the static handlers to the Forge event bus.
 */
@Mod("evmelia")
@Mod.EventBusSubscriber(modid = EvmeLia.MOD_ID)
public class EvmeLia
{
    public static final Logger LOGGER = LogManager.getLogger();
    public static final String MOD_ID = "evmelia";

    public EvmeLia() {
        LOGGER.info("Starting EvmeLia Mod!");
        // Each deferred register must be attached to the mod event bus here, or its entries never
        // reach the game registries.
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

    /**
     * Runs on every living-entity update, so cheap rejections come first.
     */
    @SubscribeEvent
    public static void onEntityLiving(LivingEvent.LivingUpdateEvent event) {
        LivingEntity entity = event.getEntityLiving();

        // Stops for a null entity, when field_72995_K is set on its field_70170_p, or when
        // Pregnant does not accept it as a mother.
        if (entity == null || entity.field_70170_p.field_72995_K || !Pregnant.isValidMother(entity))
            return;

        LazyOptional<IPregnant> cap = entity.getCapability(PregnantCapabilityProvider.PREGNANT_CAPABILITY, null);

        cap.ifPresent(e -> {
            if (!e.hasBaby() || entity.field_70170_p.field_72995_K)
                return;

            // The birth counter advances once per update until the baby is ready. The mother is
            // attached before giveBirth if none is set yet.
            if (!e.isBabyReady()) {
                e.increaseBirthTime();
            }
            else {
                if (!e.hasMother()) e.setMother(entity);
                e.giveBirth();
            }
        });
    }
}
