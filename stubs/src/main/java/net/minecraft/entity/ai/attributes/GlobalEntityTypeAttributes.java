// Stand-in for Minecraft's net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes, as Forge patches it: the
// attributes each living entity type starts with, filled from Forge's EntityAttributeCreationEvent by the launcher.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;

public class GlobalEntityTypeAttributes {
    /** Forge's ForgeHooks.FORGE_ATTRIBUTES: the map the attribute creation event fills. */
    public static final Map<EntityType<? extends LivingEntity>, AttributeModifierMap> FORGE_ATTRIBUTES = new HashMap<>();

    /** getAttributesForEntity */
    public static AttributeModifierMap func_233835_a_(EntityType<? extends LivingEntity> type) { return FORGE_ATTRIBUTES.get(type); }
    /** doesEntityHaveAttributes */
    public static boolean func_233837_b_(EntityType<?> type) { return FORGE_ATTRIBUTES.containsKey(type); }
}
