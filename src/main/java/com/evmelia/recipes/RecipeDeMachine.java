/*
 * Describes one de-extinction machine recipe: an input ingredient and a container ingredient are
 * tested against a TileEvmeLiaMachine inventory, and a map links genetic values to result stacks.
 * The constructor turns the formula string into a GeneticFormula and logs configuration problems
 * through warnErrors. func_77569_a accepts only when the result-slot check passes and both
 * ingredients pass. func_77572_b then reads the input's DNA tag, picks the result whose key equals
 * the formula's value, and with keepTag copies that tag onto the chosen stack. With
 * GeneticFormula.NONE the entry under key 0 is used without any DNA lookup.
 */
package com.evmelia.recipes;

import com.evmelia.EvmeLia;
import com.evmelia.init.DeRecipes;
import com.evmelia.tileentity.TileEvmeLiaMachine;
import com.evmelia.utils.Dna;
import com.evmelia.utils.Genetics.GeneticFormula;

import java.util.Map;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class RecipeDeMachine implements IRecipe<IInventory> {

	/**
	 * Built once at class initialisation and returned by func_222127_g for every instance, so all
	 * recipes of this class share one type.
	 */
	public static final IRecipeType<IRecipe<IInventory>> RECIPE_TYPE_DE_EXTINCTION_MACHINE = IRecipeType.func_222147_a("evmelia:recipe_de_machine");

	private final IRecipeSerializer<?> serializer;
	private final IRecipeType<?> type;

	protected final ResourceLocation location;
	protected final String group;
	protected final Ingredient ingredientInput;
	protected final Ingredient ingredientContainer;
	/**
	 * Keys are genetic values produced by formula. The entry under key 0 serves
	 * GeneticFormula.NONE and the func_77571_b preview.
	 */
	protected final Map<Integer, ItemStack> results;
	protected final GeneticFormula formula;
	protected final boolean keepTag;
	protected final float experience;
	protected final int duration;

	public RecipeDeMachine(ResourceLocation location, String group, Ingredient ingredientInput, Ingredient ingredientContainer, Map<Integer, ItemStack> results, String formula, boolean keepTag, float experience, int duration) {
		this.serializer = DeRecipes.RECIPE_SERIALIZER_DE_EXTINCTION_MACHINE.get();
		this.type = RECIPE_TYPE_DE_EXTINCTION_MACHINE;
		this.location = location;
		this.group = group;
		this.ingredientInput = ingredientInput;
		this.ingredientContainer = ingredientContainer;
		this.results = results;
		this.keepTag = keepTag;
		this.experience = experience;
		this.duration = duration;
		// Resolved after the other fields and before warnErrors. The string itself is not kept,
		// only what GeneticFormula.get returns for it.
		this.formula = GeneticFormula.get(formula);
		warnErrors();
	}
    /**
     * Each check only writes an error line. None returns early or alters a field, so the recipe
     * keeps the values it was given.
     */
    private void warnErrors() {
		if (this.duration < 0) {
			EvmeLia.LOGGER.error("ERROR: (EvmeLia) Custom recipe (" + this.location.func_110623_a() + ") has negative duration time (" + this.duration + ").");
		}
        if (this.ingredientInput == null) {
        	EvmeLia.LOGGER.error("ERROR: (EvmeLia) Custom recipe (" + this.location.func_110623_a() + ") has null Input Ingredient.");
        }
    	for (ItemStack stack : this.ingredientInput.func_193365_a()) {
    		if (stack == null) {
    			EvmeLia.LOGGER.error("ERROR: (EvmeLia) Custom recipe (" + this.location.func_110623_a() + ") has Input Ingredient with null itemstack, make it ItemStack.EMPTY (" + this.ingredientInput.func_193365_a() + ").");
    		}
    	}
        if (this.ingredientContainer == null) {
        	EvmeLia.LOGGER.error("ERROR: (EvmeLia) Custom recipe (" + this.location.func_110623_a() + ") has null Container Ingredient.");
        }
    	for (ItemStack stack : this.ingredientContainer.func_193365_a()) {
    		if (stack == null) {
    			EvmeLia.LOGGER.error("ERROR: (EvmeLia) Custom recipe (" + this.location.func_110623_a() + ") has Container Ingredient with null itemstack, make it ItemStack.EMPTY (" + this.ingredientContainer.func_193365_a() + ").");
    		}
    	}
        // An empty map is logged and its values are not scanned. Otherwise each null value, under
        // any key, gets its own line. Keys are never checked.
        if (this.results.isEmpty()) {
        	EvmeLia.LOGGER.error("ERROR: (EvmeLia) Custom recipe (" + this.location.func_110623_a() + ") has null result list.");
        }
        else { 
        	for (ItemStack stack : this.results.values()) {
        		if (stack == null) {
        			EvmeLia.LOGGER.error("EvmeLia: Custom recipe (" + this.location.func_110623_a() + ") has null result itemstack, make it ItemStack.EMPTY (" + this.results + ").");
        		}
        	}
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

    public Ingredient getIngredientInput() {
		return this.ingredientInput;
	}
    
    public ItemStack[] getIngredientInputMatchingStacks() {
		return this.ingredientInput.func_193365_a();
    }
    
    public NonNullList<Ingredient> getIngredientInputMatchingStacksList() {
    	NonNullList<Ingredient> nonnulllist = NonNullList.func_191196_a();
        nonnulllist.add(this.ingredientInput);
		return nonnulllist;
    }

    public Ingredient getIngredientContainer() {
		return this.ingredientContainer;
	}
    
    public ItemStack[] getIngredientContainerMatchingStacks() {
		return this.ingredientContainer.func_193365_a();
    }
    
    public NonNullList<Ingredient> getIngredientContainerMatchingStacksList() {
    	NonNullList<Ingredient> nonnulllist = NonNullList.func_191196_a();
        nonnulllist.add(this.ingredientContainer);
		return nonnulllist;
    }
    
    public GeneticFormula getGeneticFormula() {
    	return this.formula;
    }

    public boolean shouldKeepTag() {
		return this.keepTag;
	}
    
    public float getXP() {
    	return this.experience;
    }


    public int getDuration() {
    	return this.duration;
    }

	@Override
	public boolean func_194133_a(int width, int height) {
		// Accepts only width 2 and height 1, so (2, 1) is true and (1, 2) is false.
		return (height == 1 && width == 2);
	}

	/**
	 * Gets an NonNullList with all the ingredients in this recipe.
	 * <p>
	 * This does nothing to alter the behavior of the crafting system.
	 *
	 * @return An NonNullList of ingredients for this recipe.
	 */
	@Override
    public NonNullList<Ingredient> func_192400_c() {
    	// Input first, then container, the order in which func_77569_a tests them.
    	NonNullList<Ingredient> nonnulllist = NonNullList.func_191196_a();
        nonnulllist.add(this.ingredientInput);
        nonnulllist.add(this.ingredientContainer);
    	return nonnulllist;
    }

	/**
	 * Default IRecipe implementations, metdo to get the result item.
	 *
	 * @return itemstack with result of this recipe.
	 */
	@Override
	public ItemStack func_77571_b() {
		// Any non-empty map previews from its key 0 entry, whatever the formula is. A null or
		// empty map gives ItemStack.field_190927_a.
		return ((this.results != null) && !this.results.isEmpty()) ? this.results.get(0).getStack() : ItemStack.field_190927_a;
	}

	/**
	 * Default IRecipe implementations, metdo to get the result item.(uses inventory)
	 *
	 * @return itemstack with result of this recipe.
	 */
	@Override
	public ItemStack func_77572_b(IInventory inventory) {
		// Read once, so the genetic lookup and the keepTag step below both take the DNA tag from
		// this same stack.
		ItemStack input = inventory.func_70301_a(TileEvmeLiaMachine.SLOT_INDEX_INPUT_ITEM);
		ItemStack result = ItemStack.field_190927_a;
		// With NONE the input's DNA plays no part in choosing; the key 0 entry is always the one
		// used.
		if (this.formula == GeneticFormula.NONE) result = this.results.get(0).func_77946_l();
		else {
			// Example: with results {1: A, 2: B}, a formula value of 2 gives func_77946_l of B. A
			// value of 3 matches no key, so result stays ItemStack.field_190927_a.
			int value = this.formula.getGeneticValue(Dna.getDnaTag(input));
			if (this.results.containsKey(value))
				result = this.results.get(value).func_77946_l();
		}

	    // Runs after the pick, so with keepTag the input's DNA tag is applied to whatever was
	    // chosen, unless no key matched and the result is empty.
	    if (this.keepTag && !result.func_190926_b()) Dna.forceSetDnaTag(result, Dna.getDnaTag(input));
		// Callers can receive ItemStack.field_190927_a even after func_77569_a accepted the
		// inventory, because matching never consults the formula or the DNA tag.
		return result;
	}

	/**
	 * Matches the inputs in the recipe to the provided grid.
	 *
	 * @param inventory An IInventory containing the recipe inventory to match
	 * @return true if the inputs match, false otherwise
	 */
	@Override
    public boolean func_77569_a(IInventory inventory, World worldIn) {
    	// Slot 2 must be empty. Any non-empty stack there stops the match.
    	if (!inventory.func_70301_a(TileEvmeLiaMachine.SLOT_INDEX_RESULT).func_190926_b()) {
    		return false;
    	}
    	// A reference comparison: only the exact ItemStack.field_190927_a instance in the input
    	// slot ends the match here. Any other stack is passed on to the ingredient tests.
    	if (inventory.func_70301_a(TileEvmeLiaMachine.SLOT_INDEX_INPUT_ITEM) == ItemStack.field_190927_a) {
    		return false;
    	}
    	ItemStack input = inventory.func_70301_a(TileEvmeLiaMachine.SLOT_INDEX_INPUT_ITEM);
    	ItemStack container = inventory.func_70301_a(TileEvmeLiaMachine.SLOT_INDEX_INPUT_CONTAINER);

		// Both ingredients must accept their slots. The container slot gets no early check, so
		// ingredientContainer.test decides whether an empty container can match.
		return (this.ingredientInput.test(input) && this.ingredientContainer.test(container));
    }
}
