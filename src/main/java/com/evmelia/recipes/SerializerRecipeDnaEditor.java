/*
 * Converts DNA-editor recipes between JSON, a packet buffer and RecipeDnaEditor objects built
 * through the injected factory. The recipe carries only a group, a data-container ingredient, a
 * DNA-item ingredient and a duration, with no result stack or experience. Data comes before DNA in
 * the JSON read, the buffer format and the factory signature alike, and keeping that order in all
 * three places is what stops the two ingredients from swapping.
 */
package com.evmelia.recipes;

import com.google.gson.JsonObject;

import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class SerializerRecipeDnaEditor extends ForgeRegistryEntry<IRecipeSerializer<?>> implements IRecipeSerializer<RecipeDnaEditor>  {

    protected final IRecipeFactory<RecipeDnaEditor> factory;

    public SerializerRecipeDnaEditor(IRecipeFactory<RecipeDnaEditor> factory) {
        this.factory = factory;
    }

    @Override
    public RecipeDnaEditor func_199425_a_(ResourceLocation location, JsonObject json) {
        String group = JSONUtils.func_151219_a(json, "string_group", "");
        Ingredient ingredientData = Ingredient.func_199802_a(JSONUtils.func_151214_t(json, "array_ingredient_data_containers"));
        Ingredient ingredientDna = Ingredient.func_199802_a(JSONUtils.func_151214_t(json, "array_ingredient_dna_items"));
        // Duration falls back to 60 when absent, shorter than the decoder and extractor defaults.
        int duration = JSONUtils.func_151208_a(json, "int_duration", 60);
        return factory.create(location, group, ingredientData, ingredientDna, duration);
    }

    @Override
    public RecipeDnaEditor func_199426_a_(ResourceLocation location, PacketBuffer buffer) {
        // Reads in the writer's order: group, data, DNA, duration.
        String group = buffer.func_150789_c(Short.MAX_VALUE);
        Ingredient ingredientData = Ingredient.func_199566_b(buffer);
        Ingredient ingredientDna = Ingredient.func_199566_b(buffer);
        int duration = buffer.readInt();
        return factory.create(location, group, ingredientData, ingredientDna, duration);
    }

    @Override
    public void func_199427_a_(PacketBuffer buffer, RecipeDnaEditor recipe) {
        buffer.func_180714_a(recipe.group);
        recipe.ingredientData.func_199564_a(buffer);
        recipe.ingredientDna.func_199564_a(buffer);
        buffer.writeInt(recipe.duration);
    }

    /**
     * The data-then-DNA parameter order matches the calls in both readers.
     */
    public interface IRecipeFactory<T extends RecipeDnaEditor> {
        T create(ResourceLocation location, String group, Ingredient ingredientData, Ingredient ingredientDna, int duration);
    }

}
