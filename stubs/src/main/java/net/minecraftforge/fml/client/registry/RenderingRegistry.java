// Stand-in for Forge's net.minecraftforge.fml.client.registry.RenderingRegistry: the renderer factory of each entity
// type, kept in registration order for the entity renderer manager to build.
package net.minecraftforge.fml.client.registry;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;

public class RenderingRegistry {
    private static final Map<EntityType<?>, IRenderFactory<?>> ENTITY_RENDERERS = new LinkedHashMap<>();

    public static synchronized <T extends Entity> void registerEntityRenderingHandler(EntityType<T> entityClass, IRenderFactory<? super T> renderFactory) {
        ENTITY_RENDERERS.put(entityClass, renderFactory);
    }

    /** The stand-in's view of the registered factories, by entity type. */
    public static Map<EntityType<?>, IRenderFactory<?>> getEntityRenderFactories() { return Collections.unmodifiableMap(ENTITY_RENDERERS); }
}
