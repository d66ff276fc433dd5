/*
 * Extends the recipe machine with a set of recipe ids whose experience is still owed, and saves
 * that set to NBT alongside the inventory. giveXP spawns orbs at a player for removed results,
 * then drops the recipe id once no slot holds a matching stack. spawnExpOrbs turns the amount into
 * orbs. Subclasses add ids with setRecipeForXP and read them through getRecipesForXP.
 */
package com.evmelia.tileentity;

import java.util.HashSet;

import net.minecraft.block.BlockState;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;

public abstract class TileEntityMachineRecipeXP extends TileEntityMachineRecipe
{
	// using HashSet to automatically ignore any similar entry
	private final HashSet<ResourceLocation> storedRecipes = new HashSet<>();

	public TileEntityMachineRecipeXP(final TileEntityType<?> tileEntityType, final int[] slots_up, final int[] slots_sides, final int[] slots_down)
	{
		super(tileEntityType, slots_up, slots_sides, slots_down);
	}

	// A copy, so giveXP may drop a recipe while a caller iterates the recipes.
	protected HashSet<ResourceLocation> getRecipesForXP()
	{
		return new HashSet<>(this.storedRecipes);
	}

	protected void setRecipeForXP(final ResourceLocation recipeLocation)
	{
		this.storedRecipes.add(recipeLocation);
	}

	protected void removeRecipeForXP(final ResourceLocation recipeLocation)
	{
		this.storedRecipes.remove(recipeLocation);
	}

	protected boolean hasRecipesForXP()
	{
		return !this.storedRecipes.isEmpty();
	}

	public void giveXP(final PlayerEntity player, final ResourceLocation recipeLocation, final ItemStack resultStack, final int removeCount, final float xpPerCount)
	{
		// The amount passed on is func_76123_f(xpPerCount) times removeCount, and xpPerCount is
		// passed again as the fraction. With xpPerCount 1.0 or more, no scaling happens and the
		// whole product is spent.
		spawnExpOrbs(player, MathHelper.func_76123_f(xpPerCount) * removeCount, xpPerCount);

		boolean hasAnySimilarResult = false;

		// Scans every slot with func_77969_a against resultStack; the recipe id stays while any
		// slot still holds a matching stack.
		for(int index = 0; index < this.inventory.func_70302_i_(); index++)
		{
			final ItemStack anyResultStack = this.inventory.func_70301_a(index);
			if(anyResultStack.func_77969_a(resultStack))
			{
				hasAnySimilarResult = true;
			}
		}

		if(!hasAnySimilarResult)
		{
			removeRecipeForXP(recipeLocation);
		}
	}

	/**
	 * A fractionXP of 0 spawns nothing. Below 1, totalXP is scaled by fractionXP, and the leftover
	 * of that product above scaledXP is added as one extra point with a chance equal to that
	 * leftover.
	 */
	private static void spawnExpOrbs(final PlayerEntity player, int totalXP, final float fractionXP)
	{
		if(fractionXP == 0.0F)
		{
			totalXP = 0;
		}
		else if(fractionXP < 1.0F)
		{
			int scaledXP = MathHelper.func_76141_d(totalXP * fractionXP);

			if(scaledXP < MathHelper.func_76123_f(totalXP * fractionXP) && Math.random() < totalXP * fractionXP - scaledXP)
			{
				scaledXP++;
			}

			totalXP = scaledXP;
		}

		// Breaks the amount into orbs: each pass takes func_70527_a(totalXP) off the remainder and
		// spawns one orb of that value at the player, raised 0.5 in y and offset 0.5 in z.
		while(totalXP > 0)
		{
			final int xpValue = ExperienceOrbEntity.func_70527_a(totalXP);
			totalXP -= xpValue;
			player.field_70170_p.func_217376_c(new ExperienceOrbEntity(player.field_70170_p, player.func_226277_ct_(), player.func_226278_cu_() + 0.5D, player.func_226281_cx_() + 0.5D, xpValue));
		}
	}

	@Override
	public void func_230337_a_(final BlockState state, final CompoundNBT tag)
	{
		super.func_230337_a_(state, tag);

		final int recipesStoredAmount = tag.func_74765_d("RecipesUsedSize");

		// Ids are added to the existing set without clearing it first; a missing RecipesUsedSize
		// reads as 0 and adds nothing.
		for(int i = 0; i < recipesStoredAmount; ++i)
		{
			this.storedRecipes.add(new ResourceLocation(tag.func_74779_i("RecipeLocation" + i)));
		}
	}

	@Override
	public CompoundNBT func_189515_b(final CompoundNBT tag)
	{
		super.func_189515_b(tag);

		// Nothing is written for an empty set, which the read above handles as a size of 0.
		if(!this.storedRecipes.isEmpty())
		{
			tag.func_74777_a("RecipesUsedSize", (short) this.storedRecipes.size());

			int i = 0;

			for(final ResourceLocation resourceLocation : this.storedRecipes)
			{
				// Keys run from RecipeLocation0 to RecipeLocation(n-1) in the set's iteration
				// order, so the read loop can rebuild them from the stored count.
				tag.func_74778_a("RecipeLocation" + i, resourceLocation.toString());
				++i;
			}
		}

		return tag;
	}
}
