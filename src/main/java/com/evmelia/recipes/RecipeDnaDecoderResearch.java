/*
 * Describes a DNA decoder research recipe: one fixed DNA item stack, a name it is tied to, a
 * research value and a duration, with no output item. The constructor stores every value and then
 * runs warnErrors, which only logs problems and does not stop construction. Matching compares the
 * stored stack with the decoder's DNA input slot, and the same stored stack is wrapped as the
 * single entry of the ingredient list.
 */
package com.evmelia.recipes;

import java.util.Objects;

import com.evmelia.EvmeLia;
import com.evmelia.init.DeRecipes;
import com.evmelia.tileentity.TileDnaDecoder;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class RecipeDnaDecoderResearch implements IRecipe<IInventory> {

	/**
	 * Shared recipe type, registered under the evmelia:recipe_dna_decoder_research id and returned
	 * by every instance.
	 */
	public static final IRecipeType<IRecipe<IInventory>> RECIPE_TYPE_DNA_DECODER_RESEARCH = IRecipeType.<IRecipe<IInventory>>func_222147_a("evmelia:recipe_dna_decoder_research");

	private final IRecipeSerializer<?> serializer;
	private final IRecipeType<?> type;
	protected final ResourceLocation location;
	protected final String group;
	
	protected final ItemStack dnaStack;
	protected final String deExtinctedName;

	protected final int researchValue;
	protected final int duration;
	
	public RecipeDnaDecoderResearch(ResourceLocation location, String group, ItemStack dnaStack, String deExtinctedName, int researchValue, int duration) {
		this.serializer = DeRecipes.RECIPE_SERIALIZER_DNA_DECODER_RESEARCH.get();
		this.type = RECIPE_TYPE_DNA_DECODER_RESEARCH;
		this.location = location;
		this.group = group;
		this.dnaStack = dnaStack;
		this.deExtinctedName = deExtinctedName;
		this.researchValue = researchValue;
		this.duration = duration;
		this.warnErrors();
	}

	/**
	 * Logs a negative duration or a null research stack; the recipe keeps these values either way.
	 */
	private void warnErrors() {
		if (this.duration < 0) {
			EvmeLia.LOGGER.error("ERROR: (EvmeLia) Custom recipe ("
					+ this.location.func_110623_a() + ") has negative duration time (" + this.duration + ").");
		}
		if (this.dnaStack == null) {
			EvmeLia.LOGGER.error("ERROR: (EvmeLia) Custom recipe ("
					+ this.location.func_110623_a() + ") has null itemstack used for research.");
		}
	}

	@Override
	public IRecipeSerializer<?> func_199559_b() {
		return this.serializer;
	}

	@Override
	public IRecipeType<?> func_222127_g() {
		return this.type;
	}

	@Override
	public ResourceLocation func_199560_c() {
		return this.location;
	}

	@Override
	public String func_193358_e() {
		return this.group;
	}

	/**
	 * Hands out func_77946_l of the stored stack rather than the field itself.
	 */
	public ItemStack getDnaStack() {
		return this.dnaStack.func_77946_l();
	}
	
	public String getDeExtinctedName() {
		return this.deExtinctedName;
	}
	
	/**
	 * Objects.equals tolerates null: two nulls count as equal, and null against a non-null name
	 * gives false.
	 */
	public boolean isDeExtinctedName(String deExtinctedName) {
		return Objects.equals(this.deExtinctedName, deExtinctedName);
	}
	
	public int getResearchValue() {
		return this.researchValue;
	}
	
	public int getDuration() {
		return this.duration;
	}

	/**
	 * Accepts every grid size.
	 */
	@Override
	public boolean func_194133_a(int width, int height) {
		return true;
	}

	/**
	 * Builds a new one-element list on each call.
	 */
	public NonNullList<Ingredient> func_192400_c() {
		NonNullList<Ingredient> nonNullList = NonNullList.func_191196_a();
		nonNullList.add(Ingredient.func_193369_a(new ItemStack[] {this.dnaStack.func_77946_l()}));
		return nonNullList;
	}
	
	/**
	 * Both result methods return ItemStack.field_190927_a, so no output item comes from this
	 * recipe.
	 */
	@Override
	public ItemStack func_77571_b() {
		return ItemStack.field_190927_a;
	}

	@Override
	public ItemStack func_77572_b(IInventory inv) {
		return ItemStack.field_190927_a;
	}

	/**
	 * Only the decoder's DNA input slot is examined; the world argument is ignored.
	 */
	public boolean func_77569_a(IInventory inv, World worldIn) {
		return this.dnaStack.func_77969_a(inv.func_70301_a(TileDnaDecoder.SLOT_INDEX_INPUT_DNA_ITEM));
	}
}
