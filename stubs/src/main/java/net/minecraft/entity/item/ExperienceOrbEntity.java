// Stand-in for Minecraft's net.minecraft.entity.item.ExperienceOrbEntity: an orb worth some experience. Players
// collect experience nowhere in the stand-in, so an orb only lies where it was dropped.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class ExperienceOrbEntity extends Entity {
    private static final EntityType<ExperienceOrbEntity> TYPE = new EntityType<>(ExperienceOrbEntity::new, EntityClassification.MISC, new EntitySize(0.5F, 0.5F, false));
    static {
        TYPE.setRegistryName(new ResourceLocation("minecraft", "experience_orb"));
    }

    private static final int[] SPLITS = {2477, 1237, 617, 307, 149, 73, 37, 17, 7, 3};
    public int field_70530_e;

    public ExperienceOrbEntity(EntityType<? extends ExperienceOrbEntity> type, World world) {
        super(type, world);
    }

    public ExperienceOrbEntity(World world, double x, double y, double z, int value) {
        this(TYPE, world);
        this.func_70107_b(x, y, z);
        this.field_70530_e = value;
    }

    /** getXPValue */
    public int func_70526_d() { return this.field_70530_e; }

    /** getXPSplit: the largest orb size that fits in the experience left. */
    public static int func_70527_a(int expValue) {
        for (int split : SPLITS) if (expValue >= split) return split;
        return 1;
    }

    @Override
    protected void func_213281_b(CompoundNBT tag) { tag.func_74768_a("Value", this.field_70530_e); }

    @Override
    protected void func_70037_a(CompoundNBT tag) { this.field_70530_e = tag.func_74762_e("Value"); }
}
