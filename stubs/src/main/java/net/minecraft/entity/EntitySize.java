// Stand-in for Minecraft's net.minecraft.entity.EntitySize: the width and height of an entity's box.
package net.minecraft.entity;

public class EntitySize {
    public final float field_220315_a;
    public final float field_220316_b;
    public final boolean field_220317_c;

    public EntitySize(float width, float height, boolean fixed) {
        this.field_220315_a = width;
        this.field_220316_b = height;
        this.field_220317_c = fixed;
    }

    /** scale: a fixed size stays as it is. */
    public EntitySize func_220313_a(float factor) {
        return this.field_220317_c || factor == 1.0F ? this : new EntitySize(this.field_220315_a * factor, this.field_220316_b * factor, false);
    }
}
