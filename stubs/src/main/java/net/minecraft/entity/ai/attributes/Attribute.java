// Stand-in for Minecraft's net.minecraft.entity.ai.attributes.Attribute: a named stat with a default value.
package net.minecraft.entity.ai.attributes;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Attribute extends ForgeRegistryEntry<Attribute> {
    private final String name;
    private final double defaultValue;

    protected Attribute(String name, double defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    /** getAttributeName */
    public String func_233754_c_() { return this.name; }
    /** getDefaultValue */
    public double func_111110_b() { return this.defaultValue; }
    /** clampValue */
    public double func_111109_a(double value) { return value; }
}
