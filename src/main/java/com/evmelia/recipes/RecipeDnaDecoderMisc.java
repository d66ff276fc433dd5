/*
 * Describes one DNA decoder recipe: a DNA ingredient and a data ingredient are each tested against
 * their own TileDnaDecoder slot, and the recipe yields a single fixed result stack. The
 * constructor takes the serializer from DeRecipes and stores the values as given. It optionally
 * gives the stored result a default DNA tag, then logs configuration problems through warnErrors.
 * Every match returns func_77946_l of that one stored stack, whatever the inputs hold. Experience
 * and duration are only stored and returned by getXP and getDuration.
 */
package com.evmelia.recipes;

import com.evmelia.EvmeLia;
import com.evmelia.init.DeRecipes;
import com.evmelia.tileentity.TileDnaDecoder;
import com.evmelia.utils.Dna;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class RecipeDnaDecoderMisc implements IRecipe<IInventory> {

	/**
	 * Created once at class initialisation and returned by func_222127_g for every instance, so
	 * recipes of this class share one type.
	 */
	public static final IRecipeType<IRecipe<IInventory>> RECIPE_TYPE_DNA_DECODER_MISC = IRecipeType.func_222147_a("evmelia:recipe_dna_decoder_misc");

	private final IRecipeSerializer<?> serializer;
	private final IRecipeType<?> type;

	protected final ResourceLocation location;
	protected final String group;
	protected final Ingredient ingredientDna;
	protected final Ingredient ingredientData;
	protected final ItemStack resultStack;
	protected final boolean setDnaTag;
	protected final float experience;
	protected final int duration;

	public RecipeDnaDecoderMisc(ResourceLocation location, String group, Ingredient ingredientDna, Ingredient ingredientData, ItemStack resultStack, boolean setDnaTag, float experience, int duration) {
		this.serializer = DeRecipes.RECIPE_SERIALIZER_DNA_DECODER_MISC.get();
		this.type = RECIPE_TYPE_DNA_DECODER_MISC;
		this.location = location;
		this.group = group;
		this.ingredientDna = ingredientDna;
		this.ingredientData = ingredientData;
		this.resultStack = resultStack;
		this.setDnaTag = setDnaTag;
		this.experience = experience;
		this.duration = duration;
		// The tag is written once into the stored resultStack, before warnErrors runs. Both the
		// func_77571_b preview and every func_77572_b result therefore start from the tagged
		// stack; nothing from the input DNA item is read here.
		if (setDnaTag)
			Dna.forceSetDnaTagDefault(this.resultStack);
		warnErrors();
	}
    /**
     * Each check only writes an error line; none returns early or alters a field.
     */
    private void warnErrors() {
		if (this.duration < 0) {
			EvmeLia.LOGGER.error("ERROR: (EvmeLia) Custom recipe (" + this.location.func_110623_a() + ") has negative duration time (" + this.duration + ").");
		}
        if (this.ingredientDna == null) {
        	EvmeLia.LOGGER.error("ERROR: (EvmeLia) Custom recipe (" + this.location.func_110623_a() + ") has null DNA ingredient.");
        }
    	// One log line per null entry, so two null entries give two messages.
    	for (ItemStack stack : this.ingredientDna.func_193365_a()) {
    		if (stack == null) {
    			EvmeLia.LOGGER.error("ERROR: (EvmeLia) Custom recipe (" + this.location.func_110623_a() + ") has DNA Ingredient with null itemstack, make it ItemStack.EMPTY (" + this.ingredientDna.func_193365_a() + ").");
    		}
    	}
        if (this.ingredientData == null) {
        	EvmeLia.LOGGER.error("ERROR: (EvmeLia) Custom recipe (" + this.location.func_110623_a() + ") has null Data ingredient.");
        }
    	// Same per-entry scan as for the DNA ingredient, run on the data ingredient's array.
    	for (ItemStack stack : this.ingredientData.func_193365_a()) {
    		if (stack == null) {
    			EvmeLia.LOGGER.error("ERROR: (EvmeLia) Custom recipe (" + this.location.func_110623_a() + ") has Data Ingredient with null itemstack, make it ItemStack.EMPTY (" + this.ingredientData.func_193365_a() + ").");
    		}
    	}
        if (this.resultStack == null) {
        	EvmeLia.LOGGER.error("ERROR: (EvmeLia) Custom recipe (" + this.location.func_110623_a() + ") has null result, make it ItemStack.EMPTY.");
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

    public Ingredient getIngredientDNA() {
		return this.ingredientDna;
	}

    public ItemStack[] getIngredientDNAMatchingStacks() {
		return this.ingredientDna.func_193365_a();
    }

    public NonNullList<Ingredient> getIngredientDNAMatchingStacksList() {
    	NonNullList<Ingredient> nonnulllist = NonNullList.func_191196_a();
        nonnulllist.add(this.ingredientDna);
		return nonnulllist;
    }

    public Ingredient getIngredientData() {
		return this.ingredientData;
	}

    public ItemStack[] getIngredientDataMatchingStacks() {
		return this.ingredientData.func_193365_a();
    }

    public NonNullList<Ingredient> getIngredientDataMatchingStacksList() {
    	NonNullList<Ingredient> nonnulllist = NonNullList.func_191196_a();
        nonnulllist.add(this.ingredientData);
		return nonnulllist;
    }

    public boolean shouldSetDnaTag() {
		return this.setDnaTag;
	}

    public float getXP() {
    	return this.experience;
    }


    public int getDuration() {
    	return this.duration;
    }

	@Override
	public boolean func_194133_a(int width, int height) {
		// Accepts any width and height, unlike the 2 by 1 grids required by the cleaning table and
		// de-extinction machine recipes.
		return true;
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
    	// DNA ingredient first, data ingredient second, the order in which func_77569_a tests
    	// them.
    	NonNullList<Ingredient> nonnulllist = NonNullList.func_191196_a();
        nonnulllist.add(this.ingredientDna);
        nonnulllist.add(this.ingredientData);
    	return nonnulllist;
    }

	/**
	 * Default IRecipe implementations, metdo to get the result item.
	 *
	 * @return itemstack with result of this recipe.
	 */
	@Override
	public ItemStack func_77571_b() {
		// A null result, or one that func_190926_b flags, gives ItemStack.field_190927_a.
		// Otherwise the stored field itself is returned, already carrying the default tag when
		// setDnaTag is true.
		return ((this.resultStack != null) && !this.resultStack.func_190926_b()) ? this.resultStack : ItemStack.field_190927_a;
	}

	/**
	 * Default IRecipe implementations, metdo to get the result item.(uses inventory)
	 *
	 * @return itemstack with result of this recipe.
	 */
	@Override
	public ItemStack func_77572_b(IInventory inventory) {
		// The inventory is not read, so the input DNA item's own tag never reaches the output
		// here.
		return this.resultStack.func_77946_l();
	}

	/**
	 * Matches the inputs in the recipe to the provided grid.
	 *
	 * @param inventory An IInventory containing the recipe inventory to match
	 * @return true if the inputs match, false otherwise
	 */
	@Override
    public boolean func_77569_a(IInventory inventory, World worldIn) {
		// There is no early empty-slot check: both slots go straight to Ingredient.test and both
		// must pass. The data container slot is the same TileDnaDecoder index that
		// RecipeDnaDecoderData matches against, so the two recipe kinds read one shared slot.
		return (this.ingredientDna.test(inventory.func_70301_a(TileDnaDecoder.SLOT_INDEX_INPUT_DNA_ITEM)) && this.ingredientData.test(inventory.func_70301_a(TileDnaDecoder.SLOT_INDEX_INPUT_DATA_CONTAINER)));
    }
}
