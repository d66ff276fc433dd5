/*
 * Converts DNA-extractor recipes between JSON, a packet buffer and RecipeDnaExtractor objects
 * built by the injected factory. Each form carries a group, a fossil ingredient, a container
 * ingredient, a result stack, experience and duration. The JSON reader and the buffer reader pass
 * factory.create the same argument order. The buffer reader must match the writer's field sequence
 * exactly, because the stream has no field names.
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

public class SerializerRecipeDnaExtractor extends ForgeRegistryEntry<IRecipeSerializer<?>> implements IRecipeSerializer<RecipeDnaExtractor> {

	protected final IRecipeFactory<RecipeDnaExtractor> factory;

	public SerializerRecipeDnaExtractor(IRecipeFactory<RecipeDnaExtractor> factory) {
		this.factory = factory;
	}

	@Override
	public RecipeDnaExtractor func_199425_a_(ResourceLocation location, JsonObject json) {
		String group = JSONUtils.func_151219_a(json, "string_group", "");
		// The fossil and container ingredients come from JSON arrays. Experience defaults to 0.7
		// and duration to 120 when their keys are absent.
		Ingredient ingredientFossils = Ingredient.func_199802_a(JSONUtils.func_151214_t(json, "array_ingredient_fossils"));
		Ingredient ingredientContainer = Ingredient.func_199802_a(JSONUtils.func_151214_t(json, "array_ingredient_dna_containers"));
		ItemStack resultStack = ShapedRecipe.func_199798_a(JSONUtils.func_152754_s(json, "object_stack_result"));
		float experience = JSONUtils.func_151221_a(json, "float_experience", 0.7F);
		int duration = JSONUtils.func_151208_a(json, "int_duration", 120);
		return factory.create(location, group, ingredientFossils, ingredientContainer, resultStack, experience, duration);
	}

	@Override
	public RecipeDnaExtractor func_199426_a_(ResourceLocation location, PacketBuffer buffer) {
		// The order here must equal the writer's: group, fossil, container, result, experience,
		// duration.
		String group = buffer.func_150789_c(Short.MAX_VALUE);
		Ingredient ingredientFossil = Ingredient.func_199566_b(buffer);
		Ingredient ingredientContainer = Ingredient.func_199566_b(buffer);
		ItemStack resultStack = buffer.func_150791_c();
		float experience = buffer.readFloat();
		int duration = buffer.readInt();
		return factory.create(location, group, ingredientFossil, ingredientContainer, resultStack, experience, duration);
	}

	@Override
	public void func_199427_a_(PacketBuffer buffer, RecipeDnaExtractor recipe) {
		// Writes recipe.result, the field the factory fills from resultStackIn, so the reader on
		// the other side gets the same output stack.
		buffer.func_180714_a(recipe.group);
		recipe.ingredientFossil.func_199564_a(buffer);
		recipe.ingredientContainer.func_199564_a(buffer);
		buffer.func_150788_a(recipe.result);
		buffer.writeFloat(recipe.experience);
		buffer.writeInt(recipe.duration);
	}

	public interface IRecipeFactory<T extends RecipeDnaExtractor> {
		T create(ResourceLocation locationIn, String groupIn, Ingredient ingredientFossilIn, Ingredient ingredientContainerIn, ItemStack resultStackIn, float experienceIn, int durationIn);
	}
}
