/*
 * Recipe that pairs a DNA ingredient with a data-container ingredient to give a result, along with
 * a flag that tags the output, an experience value and a duration. SerializerRecipeDnaDecoder
 * builds it from JSON or a network buffer and writes it back by reading the protected fields
 * directly, so these fields and that class's buffer order must change together. Construction
 * reports problems through warnErrors. Matching reads two inventory slots, and crafting returns
 * func_77946_l of the result, optionally with a tag added.
 */
package com.evmelia.recipes;

import com.evmelia.EvmeLia;
import com.evmelia.init.DeRecipes;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class RecipeDnaDecoder implements IRecipe<IInventory>
{
	/**
	 * Static, so every instance shares one type object, which func_222127_g returns through the
	 * type field.
	 */
	public static final IRecipeType<IRecipe<IInventory>> RECIPE_TYPE_DNA_DECODER = IRecipeType.func_222147_a("recipe_dna_decoder");
	/**
	 * Read from DeRecipes when each instance is built, not when the class loads.
	 */
	private final IRecipeSerializer<?> serializer = DeRecipes.RECIPE_SERIALIZER_DNA_DECODER.get();
    private final IRecipeType<?> type = RECIPE_TYPE_DNA_DECODER;
    protected final ResourceLocation location;
    protected final String group;
	protected final Ingredient ingredientDna;
	protected final Ingredient ingredientDataContainer;
	protected final ItemStack result;
	protected final boolean setDnaTag;
	protected final float experience;	
	protected final int duration;
	

	public RecipeDnaDecoder(ResourceLocation location, String group, Ingredient ingredientDna, Ingredient ingredientDataContainer, ItemStack result, boolean setDnaTag, float experienceIn, int duration)
	{
        this.location = location;
		this.group = group;
		this.ingredientDna = ingredientDna;
		this.ingredientDataContainer = ingredientDataContainer;
		this.result = result;
		this.setDnaTag = setDnaTag;
		this.experience = experienceIn;		
		this.duration = duration;
		
		this.warnErrors();
	}

	/**
	 * Reports problems through the logger rather than rejecting the recipe, so a duration of -5 is
	 * logged and then kept. Each message names the recipe by this.location.func_110623_a().
	 */
	private void warnErrors()
	{
		if(this.duration < 0)
		{
			EvmeLia.LOGGER.error("ERROR: (EvmeLia) Custom recipe (" + this.location.func_110623_a() + ") has negative duration time (" + this.duration + ").");
		}
		
		if(this.ingredientDna == null) 
		{
			EvmeLia.LOGGER.error("ERROR: (EvmeLia) Custom recipe (" + this.location.func_110623_a() + ") has null DNA Ingredient.");				
		}
		
		for(ItemStack stack : this.ingredientDna.func_193365_a()) if(stack == null) EvmeLia.LOGGER.error("ERROR: (EvmeLia) Custom recipe (" + this.location.func_110623_a() + ") has DNA Ingredient with null itemstack, make it ItemStack.EMPTY (" + this.ingredientDna.func_193365_a() + ").");
		
		if(this.ingredientDataContainer == null) 
		{
			EvmeLia.LOGGER.error("ERROR: (EvmeLia) Custom recipe (" + this.location.func_110623_a() + ") has null Data Ingredient.");				
		}
		
		for(ItemStack stack : this.ingredientDataContainer.func_193365_a()) if(stack == null) EvmeLia.LOGGER.error("ERROR: (EvmeLia) Custom recipe (" + this.location.func_110623_a() + ") has Data Ingredient with null itemstack, make it ItemStack.EMPTY (" + this.ingredientDataContainer.func_193365_a() + ").");
		
		if(this.result == null) EvmeLia.LOGGER.error("ERROR: (EvmeLia) Custom recipe (" + this.location.func_110623_a() + ") has null result, make it ItemStack.EMPTY (" + this.result + ").");
	}
	
    public IRecipeSerializer<?> func_199559_b() {return this.serializer;}
    @Override
    public IRecipeType<?> func_222127_g() {return this.type;}
    @Override
    public ResourceLocation func_199560_c() {return this.location;}

	@Override
	public String func_193358_e() {return this.group;}
	
	
	public Ingredient getIngredientDna() {return this.ingredientDna;}
	public ItemStack[] getIngredientDnaMatchingStacks() {return this.ingredientDna.func_193365_a();}
	/**
	 * Each call builds a new one-element list holding the same Ingredient object, so adding to
	 * that list leaves the recipe unchanged.
	 */
	@SuppressWarnings("deprecation") // returns new list 
	public NonNullList<Ingredient> getIngredientDnaMatchingStacksList() 
	{
		NonNullList<Ingredient> nonNullList = NonNullList.func_191196_a();
		nonNullList.add(this.ingredientDna);
		return nonNullList;
	}
	
	public Ingredient getIngredientDataContainer() {return this.ingredientDataContainer;}
	public ItemStack[] getIngredientDataContainerMatchingStacks() {return this.ingredientDataContainer.func_193365_a();}
	@SuppressWarnings("deprecation") // returns new list 
	public NonNullList<Ingredient> getIngredientDataContainerMatchingStacksList() 
	{
		NonNullList<Ingredient> nonNullList = NonNullList.func_191196_a();
		nonNullList.add(this.ingredientDataContainer);
		return nonNullList;
	}
	
	public boolean shouldSetDnaTag() {return this.setDnaTag;}
	public float getXP() {return this.experience;}
    public int getDuration() {return this.duration;}
    
	@Override
	public boolean func_194133_a(int width, int height) {return height == 1 && width == 2;}
	
	@SuppressWarnings("deprecation") // returns new list 
	@Override
	public NonNullList<Ingredient> func_192400_c() 
	{
		NonNullList<Ingredient> nonNullList = NonNullList.func_191196_a();
		nonNullList.add(this.ingredientDna);
		nonNullList.add(this.ingredientDataContainer);
		return nonNullList;
	}

	@Override
	public ItemStack func_77571_b() {return this.result != null && !this.result.func_190926_b() ? this.result : ItemStack.field_190927_a;}
	
	@Override
	public ItemStack func_77572_b(IInventory inventory)
	{
		// With setDnaTag false, the stack from func_77946_l is returned unchanged; with it true,
		// the string "AAA" is written under TagDna in that stack's tag.
		ItemStack resultStack = this.result.func_77946_l();

		if(this.setDnaTag) //placeholder DNA tag
		{
			CompoundNBT tag = resultStack.func_196082_o();
			tag.func_74778_a("TagDna", "AAA");
		}
		
		return resultStack;
	}

	@Override
	public boolean func_77569_a(IInventory inventory, World worldIn)
	{
        // Slot 1 must pass ingredientDna and slot 0 must pass ingredientDataContainer; the
        // container test runs only when the DNA test passes.
        ItemStack dnaStack = inventory.func_70301_a(1);
        ItemStack containerStack = inventory.func_70301_a(0);
		return this.ingredientDna.test(dnaStack) && this.ingredientDataContainer.test(containerStack);
	}
}
