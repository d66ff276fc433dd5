// Stand-in for Minecraft's net.minecraft.entity.EntityType: a kind of entity, with its factory and size; its
// translation key comes from its registry name. Only the vanilla types the mod names are here.
package net.minecraft.entity;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * Every vanilla type here has no factory, the monster classification and a 0.6 by 1.95 box, so
 * creating or spawning one gives null, unlike Minecraft, where each has its own factory and size.
 */
public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
    public static final EntityType<?> field_200727_aF = vanilla("zombie_villager");
    public static final EntityType<?> field_200760_az = vanilla("wither");
    public static final EntityType<?> field_200725_aD = vanilla("zombie");
    public static final EntityType<?> field_204724_o = vanilla("drowned");
    public static final EntityType<?> field_200763_C = vanilla("husk");
    public static final EntityType<?> field_200812_z = vanilla("giant");
    public static final EntityType<?> field_200726_aE = vanilla("zombie_horse");
    public static final EntityType<?> field_200797_k = vanilla("creeper");
    public static final EntityType<?> field_200802_p = vanilla("ender_dragon");
    public static final EntityType<?> field_200803_q = vanilla("enderman");
    public static final EntityType<?> field_200804_r = vanilla("endermite");
    public static final EntityType<?> field_200738_ad = vanilla("shulker");
    public static final EntityType<?> field_200743_ai = vanilla("slime");
    public static final EntityType<?> field_200771_K = vanilla("magma_cube");
    public static final EntityType<?> field_233592_ba_ = vanilla("zombified_piglin");
    public static final EntityType<?> field_233590_aW_ = vanilla("zoglin");

    private final EntityType.IFactory<T> factory;
    private final EntitySize size;

    /**
     * The classification is dropped here, unlike Minecraft, which keeps it on the type.
     */
    public EntityType(EntityType.IFactory<T> factory, EntityClassification classification, EntitySize size) {
        this.factory = factory;
        this.size = size;
    }

    private static EntityType<?> vanilla(String name) {
        EntityType<?> type = new EntityType<>(null, EntityClassification.MONSTER, new EntitySize(0.6F, 1.95F, false));
        type.setRegistryName(new ResourceLocation("minecraft", name));
        return type;
    }

    /** getTranslationKey: "entity.<namespace>.<path>". */
    public String func_210760_d() {
        ResourceLocation name = this.getRegistryName();
        return "entity." + name.func_110624_b() + "." + name.func_110623_a();
    }

    /** create: a new entity of this type, or null for a type without factory. */
    public T func_200721_a(World world) {
        return this.factory == null ? null : this.factory.func_220346_a(this, world);
    }

    /** spawn: creates the entity at the middle of the block, names it after the stack, and adds it to the world. */
    public Entity func_220331_a(ServerWorld world, ItemStack stack, PlayerEntity player, BlockPos pos, SpawnReason reason, boolean offsetUp, boolean drop) {
        T entity = this.func_200721_a(world);
        if (entity == null) return null;
        // Unlike Minecraft, spawning here ignores the player and the drop flag and makes no
        // initial-spawn call on mobs.
        entity.func_70107_b(pos.func_177958_n() + 0.5D, pos.func_177956_o() + (offsetUp ? 1.0D : 0.0D), pos.func_177952_p() + 0.5D);
        if (stack != null && stack.func_82837_s()) entity.func_200203_b(stack.func_200301_q());
        world.func_217376_c(entity);
        return entity;
    }

    public EntitySize func_220334_j() { return this.size; }
    public float func_220333_h() { return this.size.field_220315_a; }
    public float func_220344_i() { return this.size.field_220316_b; }

    public static class Builder<T extends Entity> {
        private final EntityType.IFactory<T> factory;
        private final EntityClassification classification;
        private EntitySize size = new EntitySize(0.6F, 1.8F, false);

        private Builder(EntityType.IFactory<T> factory, EntityClassification classification) {
            this.factory = factory;
            this.classification = classification;
        }

        /** create */
        public static <T extends Entity> EntityType.Builder<T> func_220322_a(EntityType.IFactory<T> factory, EntityClassification classification) {
            return new Builder<>(factory, classification);
        }

        /** size */
        public EntityType.Builder<T> func_220321_a(float width, float height) {
            this.size = new EntitySize(width, height, false);
            return this;
        }

        /** build: the id only names the type for data fixers, which the stand-in has none of. */
        public EntityType<T> func_206830_a(String id) {
            return new EntityType<>(this.factory, this.classification, this.size);
        }
    }

    public interface IFactory<T extends Entity> {
        /** create */
        T func_220346_a(EntityType<T> type, World world);
    }
}
