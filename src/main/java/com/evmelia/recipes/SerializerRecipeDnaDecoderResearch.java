/*
 * Converts DNA-decoder research recipes between JSON, a packet buffer and RecipeDnaDecoderResearch
 * instances made by the injected factory. Each path carries the group, a DNA item stack, a name
 * string, a research value and a duration. The buffer reader must consume these in exactly the
 * order the writer emits them.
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

public class SerializerRecipeDnaDecoderResearch extends ForgeRegistryEntry<IRecipeSerializer<?>> implements IRecipeSerializer<RecipeDnaDecoderResearch>  {

    protected final IRecipeFactory<RecipeDnaDecoderResearch> factory;

    public SerializerRecipeDnaDecoderResearch(IRecipeFactory<RecipeDnaDecoderResearch> factory) {
        this.factory = factory;
    }

    @Override
    public RecipeDnaDecoderResearch func_199425_a_(ResourceLocation location, JsonObject json) {
        // Missing keys fall back to an empty group and name, a research value of 1 and a duration
        // of 240; the DNA stack object has no fallback argument.
        String group = JSONUtils.func_151219_a(json, "string_group", "");
        ItemStack dnaStack = ShapedRecipe.func_199798_a(JSONUtils.func_152754_s(json, "object_stack_dna_item"));
        String deExtinctedName = JSONUtils.func_151219_a(json, "string_de_extincted_name", "");
        int researchValue = JSONUtils.func_151208_a(json, "int_research_value", 1);
        int duration = JSONUtils.func_151208_a(json, "int_duration", 240);
        return factory.create(location, group, dnaStack, deExtinctedName, researchValue, duration);
    }

    @Override
    public RecipeDnaDecoderResearch func_199426_a_(ResourceLocation location, PacketBuffer buffer) {
        // Both strings are capped at Short.MAX_VALUE characters on read, and the two ints follow
        // the same order the writer uses.
        String group = buffer.func_150789_c(Short.MAX_VALUE);
        ItemStack dnaStack = buffer.func_150791_c();
        String deExtinctedName = buffer.func_150789_c(Short.MAX_VALUE);
        int researchValue = buffer.readInt();
        int duration = buffer.readInt();
        return factory.create(location, group, dnaStack, deExtinctedName, researchValue, duration);
    }

    @Override
    public void func_199427_a_(PacketBuffer buffer, RecipeDnaDecoderResearch recipe) {
        buffer.func_180714_a(recipe.group);
        buffer.func_150788_a(recipe.dnaStack);
        buffer.func_180714_a(recipe.deExtinctedName);
        buffer.writeInt(recipe.researchValue);
        buffer.writeInt(recipe.duration);
    }

    /**
     * Lets the registering code pick the concrete recipe class; the parameter order matches the
     * values both readers collect.
     */
    public interface IRecipeFactory<T extends RecipeDnaDecoderResearch> {
        T create(ResourceLocation idIn, String groupIn, ItemStack dnaStackIn, String deExtinctedNameIn, int researchValueIn, int durationIn);
    }

}
