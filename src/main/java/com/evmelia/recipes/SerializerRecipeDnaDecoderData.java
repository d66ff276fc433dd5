/*
 * Reads and writes DNA decoder data recipes, from JSON and over the network, and passes the values
 * to an injected factory that builds the RecipeDnaDecoderData. Each recipe holds an empty-disk
 * stack, a filled-disk result stack, a de-extincted name, an experience value and a duration.
 */
package com.evmelia.recipes;

import com.google.gson.JsonObject;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.ShapedRecipe;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class SerializerRecipeDnaDecoderData extends ForgeRegistryEntry<IRecipeSerializer<?>> implements IRecipeSerializer<RecipeDnaDecoderData> {
	
	protected final IRecipeFactory<RecipeDnaDecoderData> factory;
	
	public SerializerRecipeDnaDecoderData(IRecipeFactory<RecipeDnaDecoderData> factoryIn) {
		this.factory = factoryIn;
	}
	
	@Override
	public RecipeDnaDecoderData func_199425_a_(ResourceLocation recipeId, JsonObject json) {
		// Optional values default to an empty group, an empty name, experience 0.7 and duration
		// 120; the two disk objects get no default here.
		String string_group = JSONUtils.func_151219_a(json, "string_group", "");
		ItemStack stack_data = ShapedRecipe.func_199798_a(JSONUtils.func_152754_s(json, "object_stack_data_disk_empty"));
		ItemStack stack_result = ShapedRecipe.func_199798_a(JSONUtils.func_152754_s(json, "object_stack_data_disk"));
		String string_dename = JSONUtils.func_151219_a(json, "string_de_extincted_name", "");
		float float_experience = JSONUtils.func_151221_a(json, "float_experience", 0.7F);
		int int_duration = JSONUtils.func_151208_a(json, "int_duration", 120);
		return this.factory.create(recipeId, string_group, stack_data, stack_result, string_dename, float_experience, int_duration);
	}
	
	@Override
	public RecipeDnaDecoderData func_199426_a_(ResourceLocation recipeId, PacketBuffer buffer) {
		// Fields are read in the order func_199427_a_ writes them: group, data stack, result
		// stack, name, experience, duration. Both methods must change together.
		String string_group = buffer.func_150789_c(Short.MAX_VALUE);
		ItemStack stack_data = buffer.func_150791_c();
		ItemStack stack_result = buffer.func_150791_c();
		String string_dename = buffer.func_150789_c(Short.MAX_VALUE);
		float float_experience = buffer.readFloat();
		int int_duration = buffer.readInt();
		return this.factory.create(recipeId, string_group, stack_data, stack_result, string_dename, float_experience, int_duration);
	}
	
	@Override
	public void func_199427_a_(PacketBuffer buffer, RecipeDnaDecoderData recipe) {
		buffer.func_180714_a(recipe.group);
		buffer.func_150788_a(recipe.dataStack);
		buffer.func_150788_a(recipe.resultStack);
		buffer.func_180714_a(recipe.deExtinctedName);
		buffer.writeFloat(recipe.experience);
		buffer.writeInt(recipe.duration);
	}
	
	/**
	 * Parameter order matches how both read paths call create, so a new field has to be added in
	 * all three places.
	 */
	public interface IRecipeFactory<T extends RecipeDnaDecoderData> {
		T create(ResourceLocation recipeId, String string_group, ItemStack stack_data, ItemStack stack_result, String string_dename, float float_experience, int int_duration);
	}
}
