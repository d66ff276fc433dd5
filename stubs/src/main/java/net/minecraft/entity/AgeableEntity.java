// Stand-in for Minecraft's net.minecraft.entity.AgeableEntity: a creature with a growing age, negative while a child.
package net.minecraft.entity;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.World;

public abstract class AgeableEntity extends CreatureEntity {
    private int growingAge;

    protected AgeableEntity(EntityType<? extends AgeableEntity> type, World world) {
        super(type, world);
    }

    /** setGrowingAge */
    public void func_70873_a(int age) { this.growingAge = age; }
    @Override
    public boolean func_70631_g_() { return this.growingAge < 0; }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        // Only a negative age rises here, on either side, while Minecraft also counts a positive
        // age down, on the server only.
        if (this.func_70089_S() && this.growingAge < 0) this.growingAge++;
    }

    @Override
    public void func_213281_b(CompoundNBT tag) {
        super.func_213281_b(tag);
        tag.func_74768_a("Age", this.growingAge);
    }

    @Override
    public void func_70037_a(CompoundNBT tag) {
        super.func_70037_a(tag);
        this.growingAge = tag.func_74762_e("Age");
    }
}
