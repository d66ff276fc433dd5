// Stand-in for Minecraft's net.minecraft.entity.ai.attributes.AttributeModifierMap: the attributes an entity type has,
// with their base values; each new living entity of the type gets its own instances of them.
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeModifierMap {
    private final Map<Attribute, Double> values;

    private AttributeModifierMap(Map<Attribute, Double> values) {
        this.values = values;
    }

    /** Fresh instances of every attribute, for one entity. */
    public Map<Attribute, ModifiableAttributeInstance> createInstances() {
        Map<Attribute, ModifiableAttributeInstance> instances = new LinkedHashMap<>();
        this.values.forEach((attribute, value) -> instances.put(attribute, new ModifiableAttributeInstance(attribute, value)));
        return instances;
    }

    public static class MutableAttribute {
        private final Map<Attribute, Double> values = new LinkedHashMap<>();

        /** createMutableAttribute with the attribute's default value. */
        public MutableAttribute func_233814_a_(Attribute attribute) {
            return this.func_233815_a_(attribute, attribute.func_111110_b());
        }

        /** createMutableAttribute */
        public MutableAttribute func_233815_a_(Attribute attribute, double value) {
            this.values.put(attribute, value);
            return this;
        }

        /** create */
        public AttributeModifierMap func_233813_a_() {
            return new AttributeModifierMap(new LinkedHashMap<>(this.values));
        }
    }
}
