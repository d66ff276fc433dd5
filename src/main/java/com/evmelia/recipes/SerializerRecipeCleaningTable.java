/*
 * Reads and writes cleaning table recipes, from JSON and over the network, and hands the parsed
 * values to an injected factory that builds the RecipeCleaningTable. The JSON path fills in
 * defaults for optional keys, while the network path reads fields in exactly the order
 * func_199427_a_ writes them, so the two buffer methods must change together.
 */
package com.evmelia.recipes;

import com.google.gson.JsonObject;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.item.crafting.ShapedRecipe;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class SerializerRecipeCleaningTable extends ForgeRegistryEntry<IRecipeSerializer<?>> implements IRecipeSerializer<RecipeCleaningTable> {
	
	protected final IRecipeFactory<RecipeCleaningTable> factory;
	
	public SerializerRecipeCleaningTable(IRecipeFactory<RecipeCleaningTable> factoryIn) {
		this.factory = factoryIn;
	}
	
	@Override
	public RecipeCleaningTable func_199425_a_(ResourceLocation recipeId, JsonObject json) {
		// Optional keys fall back to an empty group, experience 0.7 and duration 120; the
		// ingredient and result keys get no default here.
		String string_group = JSONUtils.func_151219_a(json, "string_group", "");
		Ingredient ingredient_fossil = Ingredient.func_199802_a(JSONUtils.func_151214_t(json, "array_ingredient_fossils"));
		Ingredient ingredient_tool = Ingredient.func_199802_a(JSONUtils.func_151214_t(json, "array_ingredient_tools"));
		ItemStack stack_result = ShapedRecipe.func_199798_a(JSONUtils.func_152754_s(json, "object_stack_result"));
		float float_experience = JSONUtils.func_151221_a(json, "float_experience", 0.7F);
		int int_duration = JSONUtils.func_151208_a(json, "int_duration", 120);
		return this.factory.create(recipeId, string_group, ingredient_fossil, ingredient_tool, stack_result, float_experience, int_duration);
	}
	
	@Override
	public RecipeCleaningTable func_199426_a_(ResourceLocation recipeId, PacketBuffer buffer) {
		// Read order mirrors func_199427_a_: group, fossil, tool, result, experience, duration.
		// Swapping any two would misread every later field.
		String string_group = buffer.func_150789_c(Short.MAX_VALUE);
		Ingredient ingredient_fossil = Ingredient.func_199566_b(buffer);
		Ingredient ingredient_tool = Ingredient.func_199566_b(buffer);
		ItemStack stack_result = buffer.func_150791_c();
		float float_experience = buffer.readFloat();
		int int_duration = buffer.readInt();
		return this.factory.create(recipeId, string_group, ingredient_fossil, ingredient_tool, stack_result, float_experience, int_duration);
	}
	
	@Override
	public void func_199427_a_(PacketBuffer buffer, RecipeCleaningTable recipe) {
		// Reads the recipe's fields directly, so this depends on RecipeCleaningTable keeping them
		// reachable from this package.
		buffer.func_180714_a(recipe.group);
		recipe.ingredientFossil.func_199564_a(buffer);
		recipe.ingredientTool.func_199564_a(buffer);
		buffer.func_150788_a(recipe.result);
		buffer.writeFloat(recipe.experience);
		buffer.writeInt(recipe.duration);
	}
	
	/**
	 * Lets the registering code choose which RecipeCleaningTable class gets built; parameters
	 * follow the order both read paths pass them in.
	 */
	public interface IRecipeFactory<T extends RecipeCleaningTable> {
		T create(ResourceLocation recipeId, String string_group, Ingredient ingredient_fossil, Ingredient ingredient_tool, ItemStack stack_result, float float_experience, int int_duration);
	}
}
