/*
 * Converts DNA-decoder recipes between three forms: a JSON object from a data file, a network
 * packet buffer, and a RecipeDnaDecoderMisc built by the injected IRecipeFactory. Both readers
 * gather the same seven values and pass them, with the recipe id, to factory.create, so the
 * factory alone decides the concrete class. The buffer reader and the writer must keep the same
 * field order, because the buffer carries no keys.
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

public class SerializerRecipeDnaDecoderMisc extends ForgeRegistryEntry<IRecipeSerializer<?>> implements IRecipeSerializer<RecipeDnaDecoderMisc> {

	/**
	 * Supplied at construction so one serializer can build any RecipeDnaDecoderMisc subtype; both
	 * readers depend on it.
	 */
	protected final IRecipeFactory<RecipeDnaDecoderMisc> factory;

	public SerializerRecipeDnaDecoderMisc(IRecipeFactory<RecipeDnaDecoderMisc> factory) {
		this.factory = factory;
	}

	@Override
	public RecipeDnaDecoderMisc func_199425_a_(ResourceLocation location, JsonObject json) {
		// Only the group, tag flag, experience and duration get fallback arguments (empty, false,
		// 0.7 and 120). The two ingredient arrays and the result object are read with no fallback
		// argument.
		String group = JSONUtils.func_151219_a(json, "string_group", "");
		Ingredient ingredientDna = Ingredient.func_199802_a(JSONUtils.func_151214_t(json, "array_ingredient_dna_items"));
		Ingredient ingredientData = Ingredient.func_199802_a(JSONUtils.func_151214_t(json, "array_ingredient_data_containers"));
		ItemStack resultStack = ShapedRecipe.func_199798_a(JSONUtils.func_152754_s(json, "object_stack_result"));
		boolean setDnaTag = JSONUtils.func_151209_a(json, "boolean_set_dna_tag", false);
		float experience = JSONUtils.func_151221_a(json, "float_experience", 0.7F);
		int duration = JSONUtils.func_151208_a(json, "int_duration", 120);
		return factory.create(location, group, ingredientDna, ingredientData, resultStack, setDnaTag, experience, duration);
	}

	@Override
	public RecipeDnaDecoderMisc func_199426_a_(ResourceLocation location, PacketBuffer buffer) {
		// Mirrors the writer below: group, DNA ingredient, data ingredient, result, flag,
		// experience, duration. Reordering either side shifts every later value.
		String group = buffer.func_150789_c(Short.MAX_VALUE);
		Ingredient ingredientDna = Ingredient.func_199566_b(buffer);
		Ingredient ingredientData = Ingredient.func_199566_b(buffer);
		ItemStack resultStack = buffer.func_150791_c();
		boolean setDnaTag = buffer.readBoolean();
		float experience = buffer.readFloat();
		int duration = buffer.readInt();
		return factory.create(location, group, ingredientDna, ingredientData, resultStack, setDnaTag, experience, duration);
	}

	@Override
	public void func_199427_a_(PacketBuffer buffer, RecipeDnaDecoderMisc recipe) {
		buffer.func_180714_a(recipe.group);
		recipe.ingredientDna.func_199564_a(buffer);
		recipe.ingredientData.func_199564_a(buffer);
		buffer.func_150788_a(recipe.resultStack);
		buffer.writeBoolean(recipe.setDnaTag);
		buffer.writeFloat(recipe.experience);
		buffer.writeInt(recipe.duration);
	}

	public interface IRecipeFactory<T extends RecipeDnaDecoderMisc> {
		T create(ResourceLocation idIn, String groupIn, Ingredient ingredientDnaIn, Ingredient ingredientDataIn, ItemStack resultStackIn, boolean setDnaTagIn, float experienceIn, int durationIn);
	}

}
