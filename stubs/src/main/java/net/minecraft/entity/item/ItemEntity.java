// Stand-in for Minecraft's net.minecraft.entity.item.ItemEntity: a dropped stack. It falls, and once its pickup delay
// is over a player touching it takes what fits in the inventory; it goes when empty or after 6000 ticks.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class ItemEntity extends Entity {
    private static final EntityType<ItemEntity> TYPE = new EntityType<>(ItemEntity::new, EntityClassification.MISC, new EntitySize(0.25F, 0.25F, false));
    static {
        TYPE.setRegistryName(new ResourceLocation("minecraft", "item"));
    }

    private ItemStack item = ItemStack.field_190927_a;
    private int pickupDelay;
    private int age;

    public ItemEntity(EntityType<? extends ItemEntity> type, World world) {
        super(type, world);
    }

    public ItemEntity(World world, double x, double y, double z, ItemStack stack) {
        this(TYPE, world);
        this.func_70107_b(x, y, z);
        this.func_92058_a(stack);
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // Counts down always; Minecraft keeps a delay of 32767 as never pickable.
        if (this.pickupDelay > 0) this.pickupDelay--;
        this.func_213317_d(this.func_213322_ci().func_72441_c(0.0D, -0.04D, 0.0D));
        this.func_213315_a(MoverType.SELF, this.func_213322_ci());
        Vector3d motion = this.func_213322_ci();
        // Drag is 0.6 even in the air, unlike Minecraft: 0.98 in air, block slipperiness times
        // 0.98 on ground, plus a bounce on landing.
        this.func_213317_d(new Vector3d(motion.field_72450_a * 0.6D, motion.field_72448_b * 0.98D, motion.field_72449_c * 0.6D));
        if (this.field_70170_p.field_72995_K) return;
        // Stacks never merge here; Minecraft merges nearby equal stacks.
        if (++this.age >= 6000) this.func_70106_y();
        if (this.pickupDelay == 0) {
            for (PlayerEntity player : this.field_70170_p.func_175647_a(PlayerEntity.class, this.func_174813_aQ().func_72314_b(1.0D, 0.5D, 1.0D), p -> p.func_70089_S())) {
                player.func_191521_c(this.item);
            }
        }
        if (this.item.func_190926_b()) this.func_70106_y();
    }

    /** getItem */
    public ItemStack func_92059_d() { return this.item; }
    /** setItem */
    public void func_92058_a(ItemStack stack) { this.item = stack; }
    /** setDefaultPickupDelay */
    public void func_174869_p() { this.pickupDelay = 10; }
    /** cannotPickup */
    public boolean func_174874_s() { return this.pickupDelay > 0; }

    @Override
    protected void func_213281_b(CompoundNBT tag) {
        tag.func_74768_a("PickupDelay", this.pickupDelay);
        tag.func_74768_a("Age", this.age);
        if (!this.item.func_190926_b()) tag.func_218657_a("Item", this.item.func_77955_b(new CompoundNBT()));
    }

    @Override
    protected void func_70037_a(CompoundNBT tag) {
        this.pickupDelay = tag.func_74762_e("PickupDelay");
        this.age = tag.func_74762_e("Age");
        this.item = ItemStack.func_199557_a(tag.func_74775_l("Item"));
    }
}
