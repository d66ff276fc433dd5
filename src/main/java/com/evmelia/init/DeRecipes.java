/*
 * Registers the mod's seven recipe serializers through one deferred register in the "evmelia"
 * namespace. There is one each for the cleaning table, DNA extractor, DNA editor and de-extinction
 * machine, and three for the DNA decoder. Each supplier builds its serializer only when the
 * register runs, and passes it the constructor reference of its recipe class.
 */
package com.evmelia.init;

import com.evmelia.recipes.RecipeCleaningTable;
import com.evmelia.recipes.RecipeDeMachine;
import com.evmelia.recipes.RecipeDnaDecoderData;
import com.evmelia.recipes.RecipeDnaDecoderMisc;
import com.evmelia.recipes.RecipeDnaDecoderResearch;
import com.evmelia.recipes.RecipeDnaEditor;
import com.evmelia.recipes.RecipeDnaExtractor;
import com.evmelia.recipes.SerializerRecipeCleaningTable;
import com.evmelia.recipes.SerializerRecipeDeMachine;
import com.evmelia.recipes.SerializerRecipeDnaDecoderData;
import com.evmelia.recipes.SerializerRecipeDnaDecoderMisc;
import com.evmelia.recipes.SerializerRecipeDnaDecoderResearch;
import com.evmelia.recipes.SerializerRecipeDnaEditor;
import com.evmelia.recipes.SerializerRecipeDnaExtractor;

import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Recipe serializers of the mod. Each is registered under the same path as the recipe type its
 * recipes report, so a recipe JSON's "type" names both, e.g. "evmelia:recipe_cleaning_table".
 */
public class DeRecipes {

	/**
	 * Its entries exist only after this register has handled the recipe-serializer registry event.
	 */
	public static final DeferredRegister<IRecipeSerializer<?>> DE_RECIPES = DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "evmelia");

	/**
	 * The path here is half of the pairing with the recipe type, so renaming it means renaming
	 * that type and every JSON "type" that uses it.
	 */
	public static final RegistryObject<SerializerRecipeCleaningTable> RECIPE_SERIALIZER_CLEANING_TABLE = DE_RECIPES.register("recipe_cleaning_table", () -> new SerializerRecipeCleaningTable(RecipeCleaningTable::new));
	public static final RegistryObject<SerializerRecipeDnaExtractor> RECIPE_SERIALIZER_DNA_EXTRACTOR = DE_RECIPES.register("recipe_dna_extractor", () -> new SerializerRecipeDnaExtractor(RecipeDnaExtractor::new));
	/**
	 * The decoder has three serializers, one each for data, misc and research recipes, each under
	 * its own path.
	 */
	public static final RegistryObject<SerializerRecipeDnaDecoderData> RECIPE_SERIALIZER_DNA_DECODER_DATA = DE_RECIPES.register("recipe_dna_decoder_data", () -> new SerializerRecipeDnaDecoderData(RecipeDnaDecoderData::new));
	public static final RegistryObject<SerializerRecipeDnaDecoderMisc> RECIPE_SERIALIZER_DNA_DECODER_MISC = DE_RECIPES.register("recipe_dna_decoder_misc", () -> new SerializerRecipeDnaDecoderMisc(RecipeDnaDecoderMisc::new));
	public static final RegistryObject<SerializerRecipeDnaDecoderResearch> RECIPE_SERIALIZER_DNA_DECODER_RESEARCH = DE_RECIPES.register("recipe_dna_decoder_research", () -> new SerializerRecipeDnaDecoderResearch(RecipeDnaDecoderResearch::new));
	public static final RegistryObject<SerializerRecipeDnaEditor> RECIPE_SERIALIZER_DNA_EDITOR = DE_RECIPES.register("recipe_dna_editor", () -> new SerializerRecipeDnaEditor(RecipeDnaEditor::new));
	/**
	 * The path and the field name differ: JSON files name this one "evmelia:recipe_de_machine",
	 * not de_extinction_machine.
	 */
	public static final RegistryObject<SerializerRecipeDeMachine> RECIPE_SERIALIZER_DE_EXTINCTION_MACHINE = DE_RECIPES.register("recipe_de_machine", () -> new SerializerRecipeDeMachine(RecipeDeMachine::new));
}
