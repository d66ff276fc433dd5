// Stand-in for Minecraft's net.minecraft.entity.ai.attributes.ModifiableAttributeInstance: an entity's value of one
// attribute (the stand-in has no modifiers, so the value is the base value, clamped by the attribute).
package net.minecraft.entity.ai.attributes;

public class ModifiableAttributeInstance {
    private final Attribute attribute;
    private double baseValue;

    public ModifiableAttributeInstance(Attribute attribute, double baseValue) {
        this.attribute = attribute;
        this.baseValue = baseValue;
    }

    /** setBaseValue */
    public void func_111128_a(double value) { this.baseValue = value; }
    /** getValue */
    public double func_111126_e() { return this.attribute.func_111109_a(this.baseValue); }
}
