/*
 * Describes a DNA extractor recipe: a fossil ingredient and a container ingredient yield one
 * result stack, with an experience value and a duration. The constructor stores the values and
 * runs warnErrors, which only logs problems. func_77569_a reads the extractor's fossil and
 * container slots and needs both ingredients to pass; the result methods then hand out the stored
 * result, and func_192400_c lists the inputs fossil first, container second.
 */
package com.evmelia.recipes;

import com.evmelia.EvmeLia;
import com.evmelia.init.DeRecipes;
import com.evmelia.tileentity.TileDnaExtractor;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class RecipeDnaExtractor implements IRecipe<IInventory> {

	public static final IRecipeType<IRecipe<IInventory>> RECIPE_TYPE_DNA_EXTRACTOR = IRecipeType.<IRecipe<IInventory>>func_222147_a("evmelia:recipe_dna_extractor");

	private final IRecipeSerializer<?> serializer;
	private final IRecipeType<?> type;
	protected final ResourceLocation location;
	protected final String group;
	
	protected final Ingredient ingredientFossil;
	protected final Ingredient ingredientContainer;

	protected final ItemStack result;

	/**
	 * Exposed through getXP; no logic in this class reads it.
	 */
	protected final float experience;

	protected final int duration;
	
	public RecipeDnaExtractor(ResourceLocation location, String group, Ingredient ingredientFossil, Ingredient ingredientContainer, ItemStack result, float experience, int duration) {
		this.serializer = DeRecipes.RECIPE_SERIALIZER_DNA_EXTRACTOR.get();
		this.type = RECIPE_TYPE_DNA_EXTRACTOR;
		this.location = location;
		this.group = group;
		this.ingredientFossil = ingredientFossil;
		this.ingredientContainer = ingredientContainer;
		this.result = result;
		this.experience = experience;
		this.duration = duration;
		this.warnErrors();
	}

	/**
	 * Logs in a fixed order: negative duration, container ingredient, its stacks, fossil
	 * ingredient, its stacks, then a null result. Each null stack inside an ingredient array logs
	 * its own line.
	 */
	private void warnErrors() {
		if (this.duration < 0) {
			EvmeLia.LOGGER.error("ERROR: (EvmeLia) Custom recipe ("
					+ this.location.func_110623_a() + ") has negative duration time (" + this.duration + ").");
		}
		if (this.ingredientContainer == null) {
			EvmeLia.LOGGER.error("ERROR: (EvmeLia) Custom recipe ("
					+ this.location.func_110623_a() + ") has null Container Ingredient.");
		}
		for (ItemStack stack : this.ingredientContainer.func_193365_a()) {
			if (stack == null) {
				EvmeLia.LOGGER.error("ERROR: (EvmeLia) Custom recipe ("
						+ this.location.func_110623_a() + ") has Container Ingredient with null itemstack, make it ItemStack.EMPTY ("
						+ this.ingredientContainer.func_193365_a() + ").");
			}
		}
		if (this.ingredientFossil == null) {
			EvmeLia.LOGGER.error("ERROR: (EvmeLia) Custom recipe ("
					+ this.location.func_110623_a() + ") has null Fossil Ingredient.");
		}
		for (ItemStack stack : this.ingredientFossil.func_193365_a()) {
			if (stack == null) {
				EvmeLia.LOGGER.error("ERROR: (EvmeLia) Custom recipe ("
						+ this.location.func_110623_a() + ") has Fossil Ingredient with null itemstack, make it ItemStack.EMPTY ("
						+ this.ingredientFossil.func_193365_a() + ").");
			}
		}
		if (this.result == null) {
			EvmeLia.LOGGER.error("ERROR: (EvmeLia) Custom recipe ("
					+ this.location.func_110623_a() + ") has null result, make it ItemStack.EMPTY ("
					+ this.result + ").");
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

	// Fossil Stacks
	public Ingredient getIngredientFossil() {
		return ingredientFossil;
	}
	public ItemStack[] getIngredientFossilMatchingStacks() {
		return ingredientFossil.func_193365_a();
	}
	/**
	 * Wraps the fossil ingredient alone in a new list on each call; the container variant below
	 * does the same.
	 */
	public NonNullList<Ingredient> getIngredientFossilMatchingStacksList() {
		NonNullList<Ingredient> nonNullList = NonNullList.func_191196_a();
		nonNullList.add(ingredientFossil);
		return nonNullList;
	}

	// Container Stacks
	public Ingredient getIngredientContainer() {
		return ingredientContainer;
	}
	public ItemStack[] getIngredientContainerMatchingStacks() {
		return ingredientContainer.func_193365_a();
	}
	public NonNullList<Ingredient> getIngredientContainerMatchingStacksList() {
		NonNullList<Ingredient> nonNullList = NonNullList.func_191196_a();
		nonNullList.add(ingredientContainer);
		return nonNullList;
	}

	public float getXP() {
		return this.experience;
	}

	public int getDuration() {
		return this.duration;
	}

	/**
	 * Only a grid of width 2 and height 1 fits: (2,1) gives true, while (1,2) or (3,1) gives
	 * false.
	 */
	@Override
	public boolean func_194133_a(int width, int height) {
		return height == 1 && width == 2;
	}

	public NonNullList<Ingredient> func_192400_c() {
		NonNullList<Ingredient> nonNullList = NonNullList.func_191196_a();
		nonNullList.add(this.ingredientFossil);
		nonNullList.add(this.ingredientContainer);
		return nonNullList;
	}
	
	/**
	 * When func_190926_b on the stored result is true, the shared ItemStack.field_190927_a is
	 * returned in its place; otherwise the stored field instance itself is returned, whereas
	 * func_77572_b returns func_77946_l of it.
	 */
	@Override
	public ItemStack func_77571_b() {
		return this.result.func_190926_b() ? ItemStack.field_190927_a : this.result;
	}

	@Override
	public ItemStack func_77572_b(IInventory inv) {
		return this.result.func_77946_l();
	}

	/**
	 * The fossil slot is checked first, and the container slot is read only after the early exit
	 * passes.
	 */
	public boolean func_77569_a(IInventory inv, World worldIn) {
		ItemStack inputFossil = inv.func_70301_a(TileDnaExtractor.SLOT_INDEX_INPUT_FOSSIL);
		// Reference comparison: the method exits only when the slot holds that very
		// ItemStack.field_190927_a instance; any other stack goes on to the ingredient tests.
		if (inputFossil == ItemStack.field_190927_a) return false;
		ItemStack inputContainer = inv.func_70301_a(TileDnaExtractor.SLOT_INDEX_INPUT_CONTAINER);
		// Both tests must pass, and && skips the container test once the fossil test fails.
		return this.ingredientFossil.test(inputFossil) && this.ingredientContainer.test(inputContainer);
	}
}
