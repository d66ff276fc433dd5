// Stand-in for Minecraft's net.minecraft.item.Item: an item type with its stack size, durability and creative tab.
// The default reactions to use do nothing (PASS), as for a plain item of the game.
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements IItemProvider {
    /** BLOCK_TO_ITEM: filled by each BlockItem, read by Block.asItem. */
    public static final Map<Block, Item> field_179220_a = new HashMap<>();
    protected static final Random field_77697_d = new Random();

    final int maxStackSize;
    final int maxDamage;
    final ItemGroup group;

    public Item(Item.Properties properties) {
        this.maxStackSize = properties.maxStackSize;
        this.maxDamage = properties.maxDamage;
        this.group = properties.group;
    }

    /** asItem */
    @Override public Item func_199767_j() { return this; }
    /** Forge's IForgeItem.getItem */
    public Item getItem() { return this; }

    /** getTranslationKey: "item.<namespace>.<path>" of the registry name. */
    public String func_77658_a() {
        ResourceLocation name = getRegistryName();
        return name == null ? "item.unregistered" : "item." + name.func_110624_b() + "." + name.func_110623_a();
    }

    /** isInGroup */
    public boolean func_194125_a(ItemGroup group) { return group != null && group == this.group; }

    /** fillItemGroup */
    public void func_150895_a(ItemGroup group, NonNullList<ItemStack> items) {
        if (func_194125_a(group)) items.add(new ItemStack(this));
    }

    /** onItemUse */
    public ActionResultType func_195939_a(ItemUseContext context) { return ActionResultType.PASS; }
    /** onItemRightClick */
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        return ActionResult.func_226250_c_(player.func_184586_b(hand));
    }
    /** itemInteractionForEntity */
    public ActionResultType func_111207_a(ItemStack stack, PlayerEntity player, LivingEntity target, Hand hand) { return ActionResultType.PASS; }
    /** addInformation */
    public void func_77624_a(ItemStack stack, World world, List<ITextComponent> tooltip, ITooltipFlag flag) { }
    /** onBlockDestroyed: after the stack mined a block; answers whether it counts as used. */
    public boolean func_179218_a(ItemStack stack, World world, BlockState state, BlockPos pos, LivingEntity entity) { return false; }
    /** onCreated */
    public void func_77622_d(ItemStack stack, World world, PlayerEntity player) { }

    @Override public String toString() { return String.valueOf(getRegistryName()); }

    public static class Properties {
        int maxStackSize = 64;
        int maxDamage;
        ItemGroup group;

        /** group */
        public Item.Properties func_200916_a(ItemGroup group) {
            this.group = group;
            return this;
        }
        /** maxStackSize */
        public Item.Properties func_200917_a(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }
        /** maxDamage: a damageable item stacks to 1. */
        public Item.Properties func_200918_c(int maxDamage) {
            this.maxDamage = maxDamage;
            this.maxStackSize = 1;
            return this;
        }
    }
}
