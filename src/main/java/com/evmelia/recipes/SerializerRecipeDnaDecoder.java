/*
 * Converts RecipeDnaDecoder between JSON, network buffers and objects. Every parsed field goes to
 * the injected factory, so the caller chooses which recipe type gets built. The JSON reader
 * supplies literal fallbacks for the optional keys. The buffer reader must consume fields in
 * exactly the order func_199427_a_ writes them: group, DNA ingredient, data-container ingredient,
 * result, tag flag, experience, duration.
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

public class SerializerRecipeDnaDecoder extends ForgeRegistryEntry<IRecipeSerializer<?>> implements IRecipeSerializer<RecipeDnaDecoder>
{	
	protected final IRecipeFactory<RecipeDnaDecoder> factory;
	
	public SerializerRecipeDnaDecoder(String registryName, IRecipeFactory<RecipeDnaDecoder> factory)
	{
	   this.factory = factory;
	}

	@Override
	public RecipeDnaDecoder func_199425_a_(ResourceLocation location, JsonObject json)
	{
		// Only group, set_dna_tag, experience and duration are given fallbacks here (an empty
		// string, false, 0.7F and 120); dna_items, data_containers and result are read without
		// one.
		String group = JSONUtils.func_151219_a(json, "group", "");
		Ingredient ingredientDna = Ingredient.func_199802_a(JSONUtils.func_151214_t(json, "dna_items"));
		Ingredient ingredientDataContainers = Ingredient.func_199802_a(JSONUtils.func_151214_t(json, "data_containers"));
		ItemStack resultStack = ShapedRecipe.func_199798_a(JSONUtils.func_152754_s(json, "result"));
		boolean setDnaTag = JSONUtils.func_151209_a(json, "set_dna_tag", false);
		float experience = JSONUtils.func_151221_a(json, "experience", 0.7F);
		int duration = JSONUtils.func_151208_a(json, "duration", 120); 
		return this.factory.create(location, group, ingredientDna, ingredientDataContainers, resultStack, setDnaTag, experience, duration);
	}

	@Override
	public RecipeDnaDecoder func_199426_a_(ResourceLocation location, PacketBuffer buffer)
	{
		// Reordering a read here, or a write in func_199427_a_, shifts every later field, so both
		// must change together.
		String group = buffer.func_150789_c(32767);
		Ingredient ingredientDna = Ingredient.func_199566_b(buffer);
		Ingredient ingredientDataContainer = Ingredient.func_199566_b(buffer);
		ItemStack resultStack = buffer.func_150791_c();
		boolean setDnaTag = buffer.readBoolean();
		float experience = buffer.readFloat();
		int duration = buffer.readInt();
		return this.factory.create(location, group, ingredientDna, ingredientDataContainer, resultStack, setDnaTag, experience, duration);
	}

	@Override
	public void func_199427_a_(PacketBuffer buffer, RecipeDnaDecoder recipe)
	{
		// Reads the recipe's protected fields directly, which works because this class is in
		// RecipeDnaDecoder's package.
		buffer.func_180714_a(recipe.group);
		recipe.ingredientDna.func_199564_a(buffer);
		recipe.ingredientDataContainer.func_199564_a(buffer);
		buffer.func_150788_a(recipe.result);
		buffer.writeBoolean(recipe.setDnaTag);
		buffer.writeFloat(recipe.experience);	
		buffer.writeInt(recipe.duration);
	}
	
	/**
	 * The parameter list matches RecipeDnaDecoder's constructor, so RecipeDnaDecoder::new
	 * satisfies it for the base type.
	 */
	public interface IRecipeFactory<T extends RecipeDnaDecoder>
	{
		T create(ResourceLocation location, String group, Ingredient ingredientDna, Ingredient ingredientDataContainer, ItemStack result, boolean setDnaTag, float experienceIn, int duration);
	}
}
