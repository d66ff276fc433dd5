// Stand-in for Minecraft's net.minecraft.entity.ai.attributes.RangedAttribute: an attribute held within a range.
package net.minecraft.entity.ai.attributes;

public class RangedAttribute extends Attribute {
    private final double min;
    private final double max;

    public RangedAttribute(String name, double defaultValue, double min, double max) {
        super(name, defaultValue);
        this.min = min;
        this.max = max;
    }

    /**
     * NaN stays NaN here; Minecraft clamps it to the minimum.
     */
    @Override
    public double func_111109_a(double value) { return Math.max(this.min, Math.min(this.max, value)); }
}
