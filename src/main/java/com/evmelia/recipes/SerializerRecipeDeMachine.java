/*
 * Reads and writes DE machine recipes, from JSON and over the network, and passes the parsed
 * values to an injected factory. Besides an input and a container ingredient, each recipe carries
 * a map from an integer genetics key to a result stack, and a genetic formula carried as its name
 * string. The buffer read must follow the exact write order of func_199427_a_, including the
 * result count that comes before the key and stack pairs.
 */
package com.evmelia.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.item.crafting.ShapedRecipe;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class SerializerRecipeDeMachine extends ForgeRegistryEntry<IRecipeSerializer<?>> implements IRecipeSerializer<RecipeDeMachine> {
	
	protected final IRecipeFactory<RecipeDeMachine> factory;
	
	public SerializerRecipeDeMachine(IRecipeFactory<RecipeDeMachine> factoryIn) {
		this.factory = factoryIn;
	}
	
	@Override
	public RecipeDeMachine func_199425_a_(ResourceLocation recipeId, JsonObject json) {
		String string_group = JSONUtils.func_151219_a(json, "string_group", "");
		Ingredient ingredient_input = Ingredient.func_199802_a(JSONUtils.func_151214_t(json, "array_ingredient_inputs"));
		Ingredient ingredient_container = Ingredient.func_199802_a(JSONUtils.func_151214_t(json, "array_ingredient_containers"));
		// Each array entry is one result object: its int_genetics field is the map key, 0 when
		// absent, and the same object is parsed as the item stack.
		Map<Integer, ItemStack> map_result = new HashMap<Integer, ItemStack>();
		JsonArray array_result = JSONUtils.func_151214_t(json, "array_objects_results_list");
		for (JsonElement result : array_result) {
			JsonObject resultjson = result.getAsJsonObject();
			// Duplicate keys overwrite: two entries without int_genetics both map to 0, so only
			// the later one survives.
			map_result.put(JSONUtils.func_151204_g(resultjson, "int_genetics") ? JSONUtils.func_151215_f(resultjson.get("int_genetics"), "int_genetics") : 0, ShapedRecipe.func_199798_a(resultjson));
		}
		// Defaults: formula "none", keep_tag false, experience 0.7, duration 600.
		String enum_genetic_formula = JSONUtils.func_151219_a(json, "enum_genetic_formula", "none");
		boolean boolean_keep_tag = JSONUtils.func_151209_a(json, "boolean_keep_tag", false);
		float float_experience = JSONUtils.func_151221_a(json, "float_experience", 0.7F);
		int int_duration = JSONUtils.func_151208_a(json, "int_duration", 600);
		return this.factory.create(recipeId, string_group, ingredient_input, ingredient_container, map_result, enum_genetic_formula, boolean_keep_tag, float_experience, int_duration);
	}
	
	@Override
	public RecipeDeMachine func_199426_a_(ResourceLocation recipeId, PacketBuffer buffer) {
		String string_group = buffer.func_150789_c(Short.MAX_VALUE);
		Ingredient ingredient_input = Ingredient.func_199566_b(buffer);
		Ingredient ingredient_container = Ingredient.func_199566_b(buffer);
		Map<Integer, ItemStack> map_result = new HashMap<Integer, ItemStack>();
		// The count written first says how many key and stack pairs follow; a count of 0 yields an
		// empty map.
		int size_result = buffer.readInt();
		for (int i = 0;i < size_result;++i) {
			map_result.put(buffer.readInt(), buffer.func_150791_c());
		}
		String enum_genetic_formula = buffer.func_150789_c(Short.MAX_VALUE);
		boolean boolean_keep_tag = buffer.readBoolean();
		float float_experience = buffer.readFloat();
		int int_duration = buffer.readInt();
		return this.factory.create(recipeId, string_group, ingredient_input, ingredient_container, map_result, enum_genetic_formula, boolean_keep_tag, float_experience, int_duration);
	}
	
	@Override
	public void func_199427_a_(PacketBuffer buffer, RecipeDeMachine recipe) {
		buffer.func_180714_a(recipe.group);
		recipe.ingredientInput.func_199564_a(buffer);
		recipe.ingredientContainer.func_199564_a(buffer);
		// HashMap iteration order is unspecified, but the reader rebuilds a map, so the order of
		// pairs in the buffer does not matter.
		buffer.writeInt(recipe.results.size());
		int geneticKey;
		Iterator<Integer> iterator = recipe.results.keySet().iterator();
		while (iterator.hasNext()) {
			geneticKey = iterator.next();
			buffer.writeInt(geneticKey);
			buffer.func_150788_a(recipe.results.get(geneticKey));
		}
		// The formula goes out as getName() and comes back as a plain string, which is what the
		// factory receives.
		buffer.func_180714_a(recipe.formula.getName());
		buffer.writeBoolean(recipe.keepTag);
		buffer.writeFloat(recipe.experience);
		buffer.writeInt(recipe.duration);
	}
	
	public interface IRecipeFactory<T extends RecipeDeMachine> {
		T create(ResourceLocation recipeId, String string_group, Ingredient ingredient_input, Ingredient ingredient_container, Map<Integer, ItemStack> map_result, String enum_genetic_formula, boolean boolean_keep_tag, float float_experience, int int_duration);
	}
}
