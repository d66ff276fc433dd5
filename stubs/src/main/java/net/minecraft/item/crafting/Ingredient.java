// Stand-in for Minecraft's net.minecraft.item.crafting.Ingredient: a set of accepted items. A stack matches when its
// item is one of them (count and tag are not looked at); an ingredient with no item matches only the empty stack.
// Recipe files give {"item": ...} or an array of those (item tags are not supported by the stand-in).
package net.minecraft.item.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.IItemProvider;

public final class Ingredient implements Predicate<ItemStack> {
    private final ItemStack[] matchingStacks;

    private Ingredient(ItemStack[] stacks) { this.matchingStacks = stacks; }

    /** getMatchingStacks */
    public ItemStack[] func_193365_a() { return matchingStacks; }

    @Override
    public boolean test(@Nullable ItemStack stack) {
        if (stack == null) return false;
        if (matchingStacks.length == 0) return stack.func_190926_b();
        for (ItemStack s : matchingStacks)
            if (s.func_77973_b() == stack.func_77973_b()) return true;
        return false;
    }

    /** write */
    public void func_199564_a(PacketBuffer buffer) {
        buffer.func_150787_b(matchingStacks.length);
        for (ItemStack s : matchingStacks) buffer.func_150788_a(s);
    }

    /** read */
    public static Ingredient func_199566_b(PacketBuffer buffer) {
        ItemStack[] stacks = new ItemStack[buffer.func_150792_a()];
        for (int i = 0; i < stacks.length; i++) stacks[i] = buffer.func_150791_c();
        return new Ingredient(stacks);
    }

    /** fromItems */
    public static Ingredient func_199804_a(IItemProvider... items) {
        return func_193369_a(java.util.Arrays.stream(items).map(ItemStack::new).toArray(ItemStack[]::new));
    }

    /** fromStacks: the empty stacks are left out. */
    public static Ingredient func_193369_a(ItemStack... stacks) {
        return new Ingredient(java.util.Arrays.stream(stacks).filter(s -> !s.func_190926_b()).toArray(ItemStack[]::new));
    }

    /** deserialize */
    public static Ingredient func_199802_a(@Nullable JsonElement json) {
        if (json == null || json.isJsonNull())
            throw new JsonSyntaxException("Item cannot be null");
        if (json.isJsonObject())
            return new Ingredient(new ItemStack[] {new ItemStack(ShapedRecipe.item(json.getAsJsonObject()))});
        if (!json.isJsonArray())
            throw new JsonSyntaxException("Expected item to be object or array of objects");
        JsonArray array = json.getAsJsonArray();
        if (array.size() == 0)
            throw new JsonSyntaxException("Item array cannot be empty, at least one item must be defined");
        ItemStack[] stacks = new ItemStack[array.size()];
        for (int i = 0; i < stacks.length; i++) {
            if (!array.get(i).isJsonObject())
                throw new JsonSyntaxException("Expected item to be object");
            stacks[i] = new ItemStack(ShapedRecipe.item(array.get(i).getAsJsonObject()));
        }
        return new Ingredient(stacks);
    }
}
