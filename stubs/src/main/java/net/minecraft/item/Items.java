// Stand-in for Minecraft's net.minecraft.item.Items: the vanilla items the mod names, registered under their
// "minecraft:" names in ForgeRegistries.ITEMS when this class loads.
package net.minecraft.item;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    /**
     * Each item here is a plain Item with default properties, so they lack the food values,
     * creative tabs and own classes (BlockItem for glass_pane, BoneMealItem, AirItem) that
     * Minecraft gives many of them.
     */
    public static final Item field_190931_a = register("air", new Item(new Item.Properties()));
    public static final Item field_151069_bo = register("glass_bottle", new Item(new Item.Properties()));
    public static final Item field_221792_df = register("glass_pane", new Item(new Item.Properties()));
    public static final Item field_196106_bc = register("bone_meal", new Item(new Item.Properties()));
    public static final Item field_151034_e = register("apple", new Item(new Item.Properties()));
    public static final Item field_151015_O = register("wheat", new Item(new Item.Properties()));
    public static final Item field_151147_al = register("porkchop", new Item(new Item.Properties()));
    public static final Item field_151157_am = register("cooked_porkchop", new Item(new Item.Properties()));
    public static final Item field_196086_aW = register("cod", new Item(new Item.Properties()));
    public static final Item field_196087_aX = register("salmon", new Item(new Item.Properties()));
    public static final Item field_196088_aY = register("tropical_fish", new Item(new Item.Properties()));
    public static final Item field_196102_ba = register("cooked_cod", new Item(new Item.Properties()));
    public static final Item field_196104_bb = register("cooked_salmon", new Item(new Item.Properties()));
    public static final Item field_151127_ba = register("melon_slice", new Item(new Item.Properties()));
    public static final Item field_151082_bd = register("beef", new Item(new Item.Properties()));
    public static final Item field_151083_be = register("cooked_beef", new Item(new Item.Properties()));
    public static final Item field_151076_bf = register("chicken", new Item(new Item.Properties()));
    public static final Item field_151077_bg = register("cooked_chicken", new Item(new Item.Properties()));
    public static final Item field_151078_bh = register("rotten_flesh", new Item(new Item.Properties()));
    public static final Item field_151172_bF = register("carrot", new Item(new Item.Properties()));
    public static final Item field_151174_bG = register("potato", new Item(new Item.Properties()));
    public static final Item field_179561_bl = register("mutton", new Item(new Item.Properties()));
    public static final Item field_179557_bm = register("cooked_mutton", new Item(new Item.Properties()));
    public static final Item field_179558_bo = register("rabbit", new Item(new Item.Properties()));
    public static final Item field_179559_bp = register("cooked_rabbit", new Item(new Item.Properties()));
    public static final Item field_185164_cV = register("beetroot", new Item(new Item.Properties()));

    /** Named only by the mod's recipe files (egg) or taken as the item of a block the mod names (sand, gravel). */
    static {
        // Only the stack size of 16 is kept; in Minecraft egg is an EggItem that throws an egg
        // when used.
        register("egg", new Item(new Item.Properties().func_200917_a(16)));
        register("sand", new BlockItem(net.minecraft.block.Blocks.field_150354_m, new Item.Properties()));
        register("gravel", new BlockItem(net.minecraft.block.Blocks.field_150351_n, new Item.Properties()));
    }

    private static Item register(String name, Item item) {
        ForgeRegistries.ITEMS.register(item.setRegistryName(new ResourceLocation("minecraft", name)));
        return item;
    }

    /** The registered item of that name ("minecraft:bone_meal"), or null; the vanilla ones are there once this class is loaded. */
    static Item byName(ResourceLocation name) { return ForgeRegistries.ITEMS.getValue(name); }
}
