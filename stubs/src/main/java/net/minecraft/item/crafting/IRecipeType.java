// Stand-in for Minecraft's net.minecraft.item.crafting.IRecipeType: the kind of a recipe (which machine uses it); the
// recipe manager answers recipes by it.
package net.minecraft.item.crafting;

public interface IRecipeType<T extends IRecipe<?>> {
    /** register: a new type named key. */
    static <T extends IRecipe<?>> IRecipeType<T> func_222147_a(String key) {
        return new IRecipeType<T>() {
            @Override public String toString() { return key; }
        };
    }
}
