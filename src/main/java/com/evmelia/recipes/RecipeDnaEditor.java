/*
 * Describes a DNA editor recipe pairing a data ingredient with a DNA ingredient and a duration,
 * with no output item. The constructor stores the values and runs warnErrors, which logs but does
 * not reject bad input. Matching happens in two stages: func_77569_a, also reached through
 * matchesDataStack, tests the editor's data-container slot, and matchesDnaStack adds a test of one
 * DNA stack chosen by the caller and read from the TileDnaEditor. The getters expose each
 * ingredient as itself, as its stack array, or alone in a list.
 */
package com.evmelia.recipes;

import com.evmelia.EvmeLia;
import com.evmelia.init.DeRecipes;
import com.evmelia.tileentity.TileDnaEditor;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class RecipeDnaEditor implements IRecipe<IInventory> {

	public static final IRecipeType<IRecipe<IInventory>> RECIPE_TYPE_DNA_EDITOR = IRecipeType.<IRecipe<IInventory>>func_222147_a("evmelia:recipe_dna_editor");

	private final IRecipeSerializer<?> serializer;
	private final IRecipeType<?> type;
	protected final ResourceLocation location;
	protected final String group;
	
	protected final Ingredient ingredientData;
	protected final Ingredient ingredientDna;

	/**
	 * Not final, unlike the other fields, though this class sets it only in the constructor.
	 */
	protected int duration;
	
	public RecipeDnaEditor(ResourceLocation location, String group, Ingredient ingredientData, Ingredient ingredientDna, int duration) {
		this.serializer = DeRecipes.RECIPE_SERIALIZER_DNA_EDITOR.get();
		this.type = RECIPE_TYPE_DNA_EDITOR;
		this.location = location;
		this.group = group;
		this.ingredientData = ingredientData;
		this.ingredientDna = ingredientDna;
		this.duration = duration;
		this.warnErrors();
	}

	/**
	 * Checks run in a fixed order: data ingredient, its stacks, DNA ingredient, its stacks, then
	 * duration. Each null entry in a stack array logs its own line, so an array holding two nulls
	 * logs twice.
	 */
	private void warnErrors() {
		if (this.ingredientData == null) {
			EvmeLia.LOGGER.error("ERROR: (EvmeLia) Custom recipe ("
					+ this.location.func_110623_a() + ") has null Data Ingredient.");
		}
		for (ItemStack stack : this.ingredientData.func_193365_a()) {
			if (stack == null) {
				EvmeLia.LOGGER.error("ERROR: (EvmeLia) Custom recipe ("
						+ this.location.func_110623_a() + ") has Data Ingredient with null itemstack, make it ItemStack.EMPTY ("
						+ this.ingredientData.func_193365_a() + ").");
			}
		}
		if (this.ingredientDna == null) {
			EvmeLia.LOGGER.error("ERROR: (EvmeLia) Custom recipe ("
					+ this.location.func_110623_a() + ") has null DNA Ingredient.");
		}
		for (ItemStack stack : this.ingredientDna.func_193365_a()) {
			if (stack == null) {
				EvmeLia.LOGGER.error("ERROR: (EvmeLia) Custom recipe ("
						+ this.location.func_110623_a() + ") has DNA Ingredient with null itemstack, make it ItemStack.EMPTY ("
						+ this.ingredientDna.func_193365_a() + ").");
			}
		}
		if (this.duration < 0) {
			EvmeLia.LOGGER.error("ERROR: (EvmeLia) Custom recipe ("
					+ this.location.func_110623_a() + ") has negative duration time (" + this.duration + ").");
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

	// Data Stacks
	public Ingredient getIngredientData() {
		return ingredientData;
	}
	public ItemStack[] getIngredientDataMatchingStacks() {
		return ingredientData.func_193365_a();
	}
	/**
	 * Returns a new list holding only the data ingredient; the DNA variant below does the same for
	 * its ingredient.
	 */
	public NonNullList<Ingredient> getIngredientDataMatchingStacksList() {
		NonNullList<Ingredient> nonNullList = NonNullList.func_191196_a();
		nonNullList.add(ingredientData);
		return nonNullList;
	}

	// DNA Stacks
	public Ingredient getIngredientDna() {
		return ingredientDna;
	}
	public ItemStack[] getIngredientDnaMatchingStacks() {
		return ingredientDna.func_193365_a();
	}
	public NonNullList<Ingredient> getIngredientDnaMatchingStacksList() {
		NonNullList<Ingredient> nonNullList = NonNullList.func_191196_a();
		nonNullList.add(ingredientDna);
		return nonNullList;
	}

	public int getDuration() {
		return this.duration;
	}

	/**
	 * Every grid size is accepted.
	 */
	@Override
	public boolean func_194133_a(int width, int height) {
		return true;
	}

	/**
	 * Order is data first, DNA second; code reading this list by position relies on that.
	 */
	public NonNullList<Ingredient> func_192400_c() {
		NonNullList<Ingredient> nonNullList = NonNullList.func_191196_a();
		nonNullList.add(this.ingredientData);
		nonNullList.add(this.ingredientDna);
		return nonNullList;
	}
	
	/**
	 * Both result methods return ItemStack.field_190927_a, so the recipe itself yields no output
	 * item.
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
	 * Same test as func_77569_a: only the data-container slot is checked.
	 */
	public boolean matchesDataStack(IInventory inv, World worldIn) {
		return this.func_77569_a(inv, worldIn);
	}
	
	/**
	 * The data slot must pass first; if it fails, the DNA stack is never read. slotDna picks which
	 * stack the editor supplies, e.g. slotDna 2 tests editor.getDnaStack(2) against the DNA
	 * ingredient.
	 */
	public boolean matchesDnaStack(TileDnaEditor editor, IInventory inv, World worldIn, int slotDna) {
		if (!this.matchesDataStack(inv, worldIn)) {
			return false;
		} else {
			return this.ingredientDna.test(editor.getDnaStack(slotDna));
		}
	}

	@Override
	public boolean func_77569_a(IInventory inv, World worldIn) {
		return this.ingredientData.test(inv.func_70301_a(TileDnaEditor.SLOT_INDEX_INPUT_DATA_CONTAINER));
	}
}
