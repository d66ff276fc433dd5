// Stand-in for Minecraft's net.minecraft.entity.ai.attributes.Attribute: a named stat with a default value.
package net.minecraft.entity.ai.attributes;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Attribute extends ForgeRegistryEntry<Attribute> {
    private final double defaultValue;

    protected Attribute(String name, double defaultValue) {
        this.defaultValue = defaultValue;
    }

    /** getDefaultValue */
    public double func_111110_b() { return this.defaultValue; }
    /** clampValue */
    public double func_111109_a(double value) { return value; }
}
