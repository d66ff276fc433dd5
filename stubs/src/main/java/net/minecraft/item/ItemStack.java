// Stand-in for Minecraft's net.minecraft.item.ItemStack: an item with a count and an optional tag. Damage lives in the
// tag ("Damage"), a custom name in tag.display.Name; EMPTY and any stack of air or of count 0 are empty, and an empty
// stack reads as air. write/read give the saved form {id, Count, tag}.
package net.minecraft.item;

import java.util.function.Consumer;
import javax.annotation.Nullable;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.CapabilityProvider;

public final class ItemStack extends CapabilityProvider<ItemStack> {
    public static final ItemStack field_190927_a = new ItemStack((IItemProvider) null);

    private final Item item;
    private int count;
    @Nullable
    private CompoundNBT tag;

    public ItemStack(IItemProvider item) { this(item, 1); }

    public ItemStack(IItemProvider item, int count) {
        super(ItemStack.class);
        this.item = item == null ? null : item.func_199767_j();
        this.count = count;
        if (this.item != null && this.item.maxDamage > 0) func_196085_b(func_77952_i());
    }

    /** isEmpty */
    public boolean func_190926_b() { return this == field_190927_a || item == null || item == Items.field_190931_a || count <= 0; }
    /** getItem: air for an empty stack. */
    public Item func_77973_b() { return func_190926_b() ? Items.field_190931_a : item; }

    /** Forge's IForgeItemStack.getStack */
    public ItemStack getStack() { return this; }

    /** getCount */
    public int func_190916_E() { return func_190926_b() ? 0 : count; }
    /** setCount */
    public void func_190920_e(int count) { this.count = count; }
    /** grow */
    public void func_190917_f(int amount) { func_190920_e(count + amount); }
    /** shrink */
    public void func_190918_g(int amount) { func_190917_f(-amount); }
    /** getMaxStackSize */
    public int func_77976_d() { return func_77973_b().maxStackSize; }

    /** split: takes up to amount off this stack into a new one. */
    public ItemStack func_77979_a(int amount) {
        int taken = Math.min(amount, count);
        ItemStack split = func_77946_l();
        split.func_190920_e(taken);
        func_190918_g(taken);
        return split;
    }

    /** copy */
    public ItemStack func_77946_l() {
        if (func_190926_b()) return field_190927_a;
        ItemStack copy = new ItemStack(item, count);
        copy.tag = tag == null ? null : tag.func_74737_b();
        return copy;
    }

    /** hasTag */
    public boolean func_77942_o() { return !func_190926_b() && tag != null && !tag.func_150296_c().isEmpty(); }
    /** getTag */
    @Nullable
    public CompoundNBT func_77978_p() { return tag; }
    /** getOrCreateTag */
    public CompoundNBT func_196082_o() {
        if (tag == null) tag = new CompoundNBT();
        return tag;
    }
    /** setTag */
    public void func_77982_d(@Nullable CompoundNBT tag) { this.tag = tag; }

    /** isDamageable */
    public boolean func_77984_f() { return !func_190926_b() && item.maxDamage > 0; }
    /** getMaxDamage */
    public int func_77958_k() { return func_77973_b().maxDamage; }
    /** getDamage */
    public int func_77952_i() { return tag == null ? 0 : tag.func_74762_e("Damage"); }
    /** setDamage */
    public void func_196085_b(int damage) { func_196082_o().func_74768_a("Damage", Math.max(0, damage)); }

    /**
     * damageItem: on the server and for a non-creative user, adds the damage; a stack worn out by it calls onBroken,
     * loses one item and starts again undamaged.
     */
    public <T extends LivingEntity> void func_222118_a(int amount, T entity, Consumer<T> onBroken) {
        if (entity.field_70170_p.field_72995_K || (entity instanceof PlayerEntity player && player.field_71075_bZ.field_75098_d) || !func_77984_f())
            return;
        int damage = func_77952_i() + amount;
        func_196085_b(damage);
        if (damage >= func_77958_k()) {
            onBroken.accept(entity);
            func_190918_g(1);
            func_196085_b(0);
        }
    }

    /** isItemEqual: same item, whatever the count, damage or tag. */
    public boolean func_77969_a(ItemStack other) { return !other.func_190926_b() && func_77973_b() == other.func_77973_b(); }

    /** areItemsEqual */
    public static boolean func_179545_c(ItemStack a, ItemStack b) {
        return a == b || (!a.func_190926_b() && !b.func_190926_b() && a.func_77969_a(b));
    }

    /** areItemStackTagsEqual */
    public static boolean func_77970_a(ItemStack a, ItemStack b) {
        if (a.func_190926_b() && b.func_190926_b()) return true;
        if (a.func_190926_b() || b.func_190926_b()) return false;
        if (a.tag == null) return b.tag == null;
        return a.tag.equals(b.tag);
    }

    /** hasDisplayName */
    public boolean func_82837_s() { return tag != null && tag.func_74775_l("display").func_150297_b("Name", 8); }
    /** getDisplayName: the custom name, else the item's translation. */
    public ITextComponent func_200301_q() {
        if (func_82837_s()) {
            ITextComponent name = ITextComponent.Serializer.func_240643_a_(tag.func_74775_l("display").func_74779_i("Name"));
            if (name != null) return name;
        }
        return new TranslationTextComponent(func_77973_b().func_77658_a());
    }

    /** onCrafting */
    public void func_77980_a(World world, PlayerEntity player, int amount) { func_77973_b().func_77622_d(this, world, player); }

    /** write */
    public CompoundNBT func_77955_b(CompoundNBT nbt) {
        ResourceLocation name = func_77973_b().getRegistryName();
        nbt.func_74778_a("id", name == null ? "minecraft:air" : name.toString());
        nbt.func_74774_a("Count", (byte) func_190916_E());
        if (tag != null) nbt.func_218657_a("tag", tag.func_74737_b());
        return nbt;
    }

    /** read: an unknown item gives the empty stack. */
    public static ItemStack func_199557_a(CompoundNBT nbt) {
        Item item = Items.byName(new ResourceLocation(nbt.func_74779_i("id")));
        if (item == null) return field_190927_a;
        ItemStack stack = new ItemStack(item, nbt.func_74771_c("Count"));
        if (nbt.func_150297_b("tag", 10)) stack.tag = nbt.func_74775_l("tag").func_74737_b();
        return stack;
    }

    @Override public String toString() { return func_190916_E() + " " + func_77973_b(); }
}
