/*
 * Describes one cleaning-table recipe: a fossil ingredient and a tool ingredient must each accept
 * their own slot in a TileCleaningTable inventory, and the recipe yields a single fixed result
 * stack. Construction fetches the serializer from DeRecipes and fixes the type to the shared
 * static RECIPE_TYPE_CLEANING_STATION. It then stores the values as given and logs any
 * configuration problems through warnErrors. Matching reads the fossil and tool slots by the
 * tile's index constants. Experience and duration are only stored and handed out through getXP and
 * getDuration.
 */
package com.evmelia.recipes;

import com.evmelia.EvmeLia;
import com.evmelia.init.DeRecipes;
import com.evmelia.tileentity.TileCleaningTable;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class RecipeCleaningTable implements IRecipe<IInventory> {

	/**
	 * Created once during class initialisation from the id string. Every instance returns this
	 * same object from func_222127_g, so all recipes of this class share one type.
	 */
	public static final IRecipeType<IRecipe<IInventory>> RECIPE_TYPE_CLEANING_STATION = IRecipeType.func_222147_a("evmelia:recipe_cleaning_table");

	private final IRecipeSerializer<?> serializer;
	private final IRecipeType<?> type;

	protected final ResourceLocation location;
	protected final String group;
	protected final Ingredient ingredientFossil;
	protected final Ingredient ingredientTool;
	protected final ItemStack result;
	protected final float experience;
	protected final int duration;

	public RecipeCleaningTable(ResourceLocation location, String group, Ingredient ingredientFossil, Ingredient ingredientTool, ItemStack result, float experience, int duration) {
		// The serializer is fetched from the DeRecipes holder in each constructor call, so
		// building a recipe needs that holder to resolve at that moment.
		this.serializer = DeRecipes.RECIPE_SERIALIZER_CLEANING_TABLE.get();
		this.type = RECIPE_TYPE_CLEANING_STATION;
		this.location = location;
		this.group = group;
		this.ingredientFossil = ingredientFossil;
		this.ingredientTool = ingredientTool;
		this.result = result;
		this.experience = experience;
		this.duration = duration;
		// Runs after every field is assigned, because its messages read location, both
		// ingredients, duration and result.
		warnErrors();
	}
    /**
     * Each check only writes an error line. None returns early or alters a field, so the recipe
     * keeps the values it was given.
     */
    private void warnErrors() {
		// Zero passes; only durations below zero are reported.
		if (this.duration < 0) {
			EvmeLia.LOGGER.error("ERROR: (EvmeLia) Custom recipe (" + this.location.func_110623_a() + ") has negative duration time (" + this.duration + ").");
		}
        if (this.ingredientFossil == null) {
        	EvmeLia.LOGGER.error("ERROR: (EvmeLia) Custom recipe (" + this.location.func_110623_a() + ") has null Fossil Ingredient.");
        }
    	// Every null entry gets its own log line, so an array with two null entries produces two
    	// messages.
    	for (ItemStack stack : this.ingredientFossil.func_193365_a()) {
    		if (stack == null) {
    			EvmeLia.LOGGER.error("ERROR: (EvmeLia) Custom recipe (" + this.location.func_110623_a() + ") has Fossil Ingredient with null itemstack, make it ItemStack.EMPTY (" + this.ingredientFossil.func_193365_a() + ").");
    		}
    	}
        if (this.ingredientTool == null) {
        	EvmeLia.LOGGER.error("ERROR: (EvmeLia) Custom recipe (" + this.location.func_110623_a() + ") has null Tool Ingredient.");
        }
    	for (ItemStack stack : this.ingredientTool.func_193365_a()) {
    		if (stack == null) {
    			EvmeLia.LOGGER.error("ERROR: (EvmeLia) Custom recipe (" + this.location.func_110623_a() + ") has Tool Ingredient with null itemstack, make it ItemStack.EMPTY (" + this.ingredientTool.func_193365_a() + ").");
    		}
    	}
        if (this.result == null) {
        	EvmeLia.LOGGER.error("ERROR: (EvmeLia) Custom recipe (" + this.location.func_110623_a() + ") has null result, make it ItemStack.EMPTY (" + this.result + ").");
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

    public Ingredient getIngredientFossil() {
		return this.ingredientFossil;
	}
    
    public ItemStack[] getIngredientFossilMatchingStacks() {
		return this.ingredientFossil.func_193365_a();
    }
    
    public NonNullList<Ingredient> getIngredientFossilMatchingStacksList() {
    	NonNullList<Ingredient> nonnulllist = NonNullList.func_191196_a();
        nonnulllist.add(this.ingredientFossil);
		return nonnulllist;
    }

    public Ingredient getIngredientTool() {
		return this.ingredientTool;
	}
    
    public ItemStack[] getIngredientToolMatchingStacks() {
		return this.ingredientTool.func_193365_a();
    }
    
    public NonNullList<Ingredient> getIngredientToolMatchingStacksList() {
    	NonNullList<Ingredient> nonnulllist = NonNullList.func_191196_a();
        nonnulllist.add(this.ingredientTool);
		return nonnulllist;
    }
   
    public float getXP() {
    	return this.experience;
    }


    public int getDuration() {
    	return this.duration;
    }

	@Override
	public boolean func_194133_a(int width, int height) {
		// Only a grid exactly two wide and one high fits: (2, 1) gives true, while (1, 2) or (3,
		// 1) give false.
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
    	// Fossil comes first and tool second, the same order in which func_77569_a tests them.
    	NonNullList<Ingredient> nonnulllist = NonNullList.func_191196_a();
        nonnulllist.add(this.ingredientFossil);
        nonnulllist.add(this.ingredientTool);
    	return nonnulllist;
    }

	/**
	 * Default IRecipe implementations, metdo to get the result item.
	 *
	 * @return itemstack with result of this recipe.
	 */
	@Override
	public ItemStack func_77571_b() {
		// When result is null, or func_190926_b reports true for it, the shared
		// ItemStack.field_190927_a comes back, so this never returns null. Otherwise the stored
		// field itself is returned, whereas func_77572_b returns func_77946_l of it.
		return ((this.result != null) && !this.result.func_190926_b()) ? this.result : ItemStack.field_190927_a;
	}

	/**
	 * Default IRecipe implementations, metdo to get the result item.(uses inventory)
	 *
	 * @return itemstack with result of this recipe.
	 */
	@Override
	public ItemStack func_77572_b(IInventory inventory) {
		// The inventory is not read, so every successful match yields func_77946_l of the same
		// stored result.
		return this.result.func_77946_l();
	}

	/**
	 * Matches the inputs in the recipe to the provided grid.
	 *
	 * @param inventory An IInventory containing the recipe inventory to match
	 * @return true if the inputs match, false otherwise
	 */
	@Override
    public boolean func_77569_a(IInventory inventory, World worldIn) {
    	// This compares references, so only the exact ItemStack.field_190927_a instance in the
    	// fossil slot ends the match here. Any other stack goes on to the ingredient tests.
    	if (inventory.func_70301_a(TileCleaningTable.SLOT_INDEX_INPUT_FOSSIL) == ItemStack.field_190927_a) {
    		return false;
    	}
    	ItemStack fossil = inventory.func_70301_a(TileCleaningTable.SLOT_INDEX_INPUT_FOSSIL);
    	ItemStack tool = inventory.func_70301_a(TileCleaningTable.SLOT_INDEX_INPUT_TOOL);

		// Both tests must pass. The tool slot gets no early check, so ingredientTool.test alone
		// decides whether an empty tool slot can match.
		return (this.ingredientFossil.test(fossil) && this.ingredientTool.test(tool));
    }
}
