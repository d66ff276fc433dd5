package com.evmelia.recipes;

import com.evmelia.EvmeLia;
import com.evmelia.init.DeRecipes;
import com.evmelia.tileentity.TileDnaDecoder;
import com.evmelia.utils.Dna;

import java.util.Objects;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/**
 * Recipe for the DNA decoder, tied to one data item and one de-extincted name. Matching looks only
 * at slot 2.
 */
public class RecipeDnaDecoderData implements IRecipe<IInventory> {

	public static final IRecipeType<IRecipe<IInventory>> RECIPE_TYPE_DNA_DECODER_DATA = IRecipeType.func_222147_a("evmelia:recipe_dna_decoder_data");

	private final IRecipeSerializer<?> serializer;
	private final IRecipeType<?> type;

	protected final ResourceLocation location;
	protected final String group;
	protected final ItemStack dataStack;
	protected final ItemStack resultStack;
	protected final String deExtinctedName;
	protected final float experience;
	protected final int duration;

	public RecipeDnaDecoderData(ResourceLocation location, String group, ItemStack dataStack, ItemStack resultStack, String deExtinctedName, float experience, int duration) {
		this.serializer = DeRecipes.RECIPE_SERIALIZER_DNA_DECODER_DATA.get();
		this.type = RECIPE_TYPE_DNA_DECODER_DATA;
		this.location = location;
		this.group = group;
		this.dataStack = dataStack;
		this.resultStack = resultStack;
		this.deExtinctedName = deExtinctedName;
		this.experience = experience;
		this.duration = duration;
		// Applied once to the stored result at build time, so every copy made when crafting starts
		// from the stack as changed here.
		Dna.setDnaTagDefault(this.resultStack);
		warnErrors();
	}
    private void warnErrors() {
		if (this.duration < 0) {
			EvmeLia.LOGGER.error("ERROR: (EvmeLia) Custom recipe (" + this.location.func_110623_a() + ") has negative duration time (" + this.duration + ").");
		}
        if (this.dataStack == null) {
        	EvmeLia.LOGGER.error("ERROR: (EvmeLia) Custom recipe (" + this.location.func_110623_a() + ") has null Data Container, make it ItemStack.EMPTY.");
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

    public ItemStack getDataContainer() {
		// Returns a copy, so callers may change it without touching the recipe.
		return this.dataStack.func_77946_l();
	}

    public String getDeExtinctedName() {
    	return this.deExtinctedName;
    }

    public boolean isDeExtinctedName(String deExtinctedName) {
    	// Null-safe. A null name matches only a recipe whose name is also null.
    	return Objects.equals(this.deExtinctedName, deExtinctedName);
    }

    public float getXP() {
    	return this.experience;
    }


    public int getDuration() {
    	return this.duration;
    }

	@Override
	public boolean func_194133_a(int width, int height) {
		// Fits any grid size, because matching does not depend on the grid.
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
    	NonNullList<Ingredient> nonnulllist = NonNullList.func_191196_a();
        // Wraps a copy, so the ingredient never holds the recipe's own data stack.
        nonnulllist.add(Ingredient.func_193369_a(this.dataStack.func_77946_l()));
    	return nonnulllist;
    }

	/**
	 * Default IRecipe implementations, metdo to get the result item.
	 *
	 * @return itemstack with result of this recipe.
	 */
	@Override
	public ItemStack func_77571_b() {
		// Returns the stored stack itself, not a copy. A null or empty result gives the shared
		// empty stack.
		return ((this.resultStack != null) && !this.resultStack.func_190926_b()) ? this.resultStack : ItemStack.field_190927_a;
	}

	/**
	 * Default IRecipe implementations, metdo to get the result item.(uses inventory)
	 *
	 * @return itemstack with result of this recipe.
	 */
	@Override
	public ItemStack func_77572_b(IInventory inventory) {
		// Each craft gets a fresh copy, so later changes to the crafted stack never reach the
		// stored result.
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
		// Only slot 2 is compared with the data stack. Slots 0 and 1 play no part in matching.
		return this.dataStack.func_77969_a(inventory.func_70301_a(TileDnaDecoder.SLOT_INDEX_INPUT_DATA_CONTAINER));
    }
}
