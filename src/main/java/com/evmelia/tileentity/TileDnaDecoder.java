/*
 * Runs a machine on the server tick that works in one of four modes, all sharing one decode
 * counter and one research counter. While a creature is selected in currentResearch and a pad sits
 * in slot 1, it researches: it consumes DNA to raise the pad's research for that creature. Once
 * that research is complete it decodes instead, consuming data containers into a result item. With
 * no creature selected it runs misc recipes, which consume both DNA and data. Before any of these,
 * two pads with different tags in slots 1 and 2 are merged into the result slot. Counters reach
 * the GUI through syncVariables, are saved to and loaded from NBT, and the working flag is pushed
 * into the block state whenever it changes.
 */
package com.evmelia.tileentity;

import com.evmelia.api.IDataContainer;
import com.evmelia.api.IDnaItem;
import com.evmelia.blocks.BlockMachineHorizontal;
import com.evmelia.containers.ContainerDnaDecoder;
import com.evmelia.database.DeExtincted;
import com.evmelia.init.DeDatabase;
import com.evmelia.init.DeTileEntities;
import com.evmelia.items.ItemDePad;
import com.evmelia.recipes.RecipeDnaDecoderData;
import com.evmelia.recipes.RecipeDnaDecoderMisc;
import com.evmelia.recipes.RecipeDnaDecoderResearch;
import com.evmelia.utils.ResearchHelper;

import java.util.List;
import java.util.Optional;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.IIntArray;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.items.ItemStackHandler;

/**
 * Research progress and decode progress are kept in separate counters, so each resets on its own
 * when a tick finds no work for it.
 */
public class TileDnaDecoder extends TileEntityMachineRecipeXP implements ITileDropInventory
{
	//
	// --- Constants ---
	//

	// Keys for the tile nbt
	private static final String TAG_TILE_DECODE_TIME = "DecodeTime";
	/**
	 * Each key is written in func_189515_b and read back in func_230337_a_ only if present, so a
	 * tag that lacks a key leaves that field at its current value.
	 */
	private static final String TAG_TILE_DECODE_TIME_MAX = "DecodeTimeMax";
	private static final String TAG_TILE_RESEARCH_TIME = "ResearchTime";
	private static final String TAG_TILE_RESEARCH_TIME_MAX = "ResearchTimeMax";
	private static final String TAG_TILE_CURRENT_RESEARCH = "CurrentResearch";

	// Default time for the recipe in ticks
	public static final int RECIPE_RESEARCH_DEFAULT_TIME = 240;
	/**
	 * Used as the max whenever no matching recipe is cached; the pad merge sets its own fixed 240
	 * instead.
	 */
	public static final int RECIPE_DECODE_DEFAULT_TIME = 120;

	// Default xp per operation given to the player
	public static final float RECIPE_DEFAULT_XP = 0.7F;

	// Sync vars enum
	public static final int SYNC_DECODE_TIME = 0;
	/**
	 * Indices into syncVariables; the scaled getters below read progress through these same
	 * indices.
	 */
	public static final int SYNC_DECODE_TIME_MAX = 1;
	public static final int SYNC_RESEARCH_TIME = 2;
	public static final int SYNC_RESEARCH_TIME_MAX = 3;

	// Inventory index
	// input
	public static final int SLOT_INDEX_INPUT_DNA_ITEM = 0;
	/**
	 * The data-container slot 2 also serves as the second pad slot during a pad merge.
	 */
	public static final int SLOT_INDEX_INPUT_DE_PAD = 1;
	public static final int SLOT_INDEX_INPUT_DATA_CONTAINER = 2;
	// output
	public static final int SLOT_INDEX_RESULT = 3;

	// All the slots input
	public static final int[] SLOT_INDEX_ALL_INPUT = { SLOT_INDEX_INPUT_DNA_ITEM, SLOT_INDEX_INPUT_DE_PAD,
			SLOT_INDEX_INPUT_DATA_CONTAINER };

	//
	// --- Variables ---
	//

	private int researchTime = 0;
	/**
	 * The max values start at the defaults and are replaced by recipe durations when an update
	 * method finds a recipe, and by stored values on load.
	 */
	private int researchTimeMax = RECIPE_RESEARCH_DEFAULT_TIME;
	private int decodeTime = 0;
	private int decodeTimeMax = RECIPE_DECODE_DEFAULT_TIME;

	// Cache to check if the machine is working, 
	// cache the last state, when it change the block will be updated
	private boolean lastWorkingState = false;

	/**
	 * Each cache is reused while it still matches the inventory, and the update methods search the
	 * recipe manager again only otherwise.
	 */
	private RecipeDnaDecoderResearch recipeResearch = null;
	private RecipeDnaDecoderData recipeData = null;
	private RecipeDnaDecoderMisc recipeMisc = null;
	/**
	 * The selected creature; null sends the tick down the misc-recipe path.
	 */
	private DeExtincted currentResearch = null;

	//
	// --- Inventory ---
	//

	protected final IIntArray syncVariables = new IIntArray()
	{
		// get value from this object
		@Override
		public int func_221476_a(int index)
		{
			// Indices 0 to 3 map to the four counters; any other index reads 0.
			switch (index)
			{
			case SYNC_DECODE_TIME:
				return TileDnaDecoder.this.decodeTime;
			case SYNC_DECODE_TIME_MAX:
				return TileDnaDecoder.this.decodeTimeMax;
			case SYNC_RESEARCH_TIME:
				return TileDnaDecoder.this.researchTime;
			case SYNC_RESEARCH_TIME_MAX:
				return TileDnaDecoder.this.researchTimeMax;
			default:
				return 0;
			}
		}

		// set value in this object
		public void func_221477_a(int index, int value)
		{
			// Writes to unknown indices are ignored.
			switch (index)
			{
			case SYNC_DECODE_TIME:
				TileDnaDecoder.this.decodeTime = value;
				break;
			case SYNC_DECODE_TIME_MAX:
				TileDnaDecoder.this.decodeTimeMax = value;
				break;
			case SYNC_RESEARCH_TIME:
				TileDnaDecoder.this.researchTime = value;
				break;
			case SYNC_RESEARCH_TIME_MAX:
				TileDnaDecoder.this.researchTimeMax = value;
				break;
			}
		}

		// how much variable to sync
		public int func_221478_a()
		{
			// Must equal the number of indices handled above.
			return 4;
		}
	};

	public TileDnaDecoder()
	{
		// Passes the slot groups to the parent: DNA and pad slots, then the data-container slot,
		// then the result slot.
		super(DeTileEntities.TILE_DNA_DECODER.get(),
				new int[] { SLOT_INDEX_INPUT_DNA_ITEM, SLOT_INDEX_INPUT_DE_PAD },
				new int[] { SLOT_INDEX_INPUT_DATA_CONTAINER }, new int[] { SLOT_INDEX_RESULT });
	}

	@Override
	public ItemStackHandler getInventoryToDrop()
	{
		// Returns the live handler, so the drop logic sees the current slot contents.
		return this.inventory.itemStackHandler;
	}

	@Override
	public IIntArray getSyncVariables()
	{
		return syncVariables;
	}

	public DeExtincted getCurrentResearch()
	{
		return this.currentResearch;
	}

	public void setCurrentResearch(DeExtincted deExtincted)
	{
		this.currentResearch = deExtincted;
	}

	public boolean hasCurrentResearch()
	{
		return this.currentResearch != null;
	}

	public void setCurrentResearch(String deExtinctedName)
	{
		// An unknown name clears the selection rather than keeping the previous one.
		if (DeDatabase.isDeExtincted(deExtinctedName))
			this.currentResearch = DeDatabase.LIST_DE_EXTINCTED.get(deExtinctedName);
		else
			this.currentResearch = null;
	}

	public boolean isWorking()
	{
		// onLoad uses this to seed lastWorkingState from the loaded counters.
		return decodeTime > 0 || researchTime > 0;
	}

	@OnlyIn(Dist.CLIENT)
	public int getResearchScaled(int size)
	{
		// Delegates to ResearchHelper with the pad in slot 1 and the selected creature.
		return ResearchHelper.getResearchScaled(getDePadStack(), currentResearch, size);
	}

	@OnlyIn(Dist.CLIENT)
	public int getResearchTimeScaled(int size)
	{
		// With no creature selected there is no research to show.
		if (this.currentResearch == null)
		{
			return 0;
		}
		// Evaluated left to right in integer arithmetic: with size 100, research needed 4, time
		// 120 and max 240, this gives 100/4=25, 25*120=3000, 3000/240=12.
		return size / this.currentResearch.getResearchNeeded() * this.syncVariables.func_221476_a(SYNC_RESEARCH_TIME)
				/ this.syncVariables.func_221476_a(SYNC_RESEARCH_TIME_MAX);
	}

	@OnlyIn(Dist.CLIENT)
	public int getDecodeTimeScaled(int size)
	{
		// Multiplies before dividing, so with size 24, time 60 and max 120 the result is 24*60/120
		// = 12 rather than a truncated 0.
		return size * this.syncVariables.func_221476_a(SYNC_DECODE_TIME)
				/ this.syncVariables.func_221476_a(SYNC_DECODE_TIME_MAX);
	}

	//
	// --- DE PAD ---
	//

	public boolean isDePadItem(ItemStack itemStack)
	{
		// The empty check comes first, so an empty stack is rejected whatever its item.
		return !itemStack.func_190926_b() && itemStack.func_77973_b() instanceof ItemDePad;
	}

	public ItemStack getDePadStack()
	{
		return this.inventory.func_70301_a(SLOT_INDEX_INPUT_DE_PAD);
	}

	//
	// --- DNA ---
	//

	public boolean isDnaItem(ItemStack itemStack)
	{
		return !itemStack.func_190926_b() && itemStack.func_77973_b() instanceof IDnaItem;
	}

	public ItemStack getDnaStack()
	{
		return this.inventory.func_70301_a(SLOT_INDEX_INPUT_DNA_ITEM);
	}

	//
	// --- Data ---
	//

	public boolean isDataItem(ItemStack itemStack)
	{
		return !itemStack.func_190926_b() && itemStack.func_77973_b() instanceof IDataContainer;
	}

	public ItemStack getDataStack()
	{
		return this.inventory.func_70301_a(SLOT_INDEX_INPUT_DATA_CONTAINER);
	}

	//
	// --- Result ---
	//

	public ItemStack getResultStack()
	{
		return this.inventory.func_70301_a(SLOT_INDEX_RESULT);
	}

	//
	// --- Inventory ---
	//

	public boolean hasAnyInput()
	{
		// The tick skips all recipe work when slots 0 to 2 are all empty; the result slot is not
		// checked.
		for (int index : SLOT_INDEX_ALL_INPUT)
		{
			if (!this.inventory.func_70301_a(index).func_190926_b())
				return true;
		}
		return false;
	}

	//
	// --- XP ---
	//

	public void tryGiveXP(PlayerEntity player, ItemStack removedStack, int removeCount)
	{
		// Resolves each recipe id recorded for XP through the world's recipe manager and pays XP
		// for every data or misc recipe whose output matches the removed stack.
		if (hasRecipesForXP())
		{
			// Search for all the recipe possible for the xp
			for (ResourceLocation recipeLocation : getRecipesForXP())
			{
				// Get the recipe by the location
				Optional<? extends IRecipe<?>> recipeOptional = this.field_145850_b.func_199532_z()
						.func_215367_a(recipeLocation);

				// Ids that no longer resolve to a recipe are skipped.
				if (recipeOptional.isPresent())
				{
					IRecipe<?> recipe = recipeOptional.get();
					// Only data and misc recipes pay out here; recipes of any other type give no
					// XP.
					if (recipe instanceof RecipeDnaDecoderData)
					{
						RecipeDnaDecoderData recipeDnaDecoderData = (RecipeDnaDecoderData) recipe;
						ItemStack resultStack = recipeDnaDecoderData.func_77571_b();

						// Matched by item comparison against the recipe's output stack.
						if (removedStack.func_77969_a(resultStack))
						{
							// The recipe's XP is split over its output count: a recipe worth 0.7
							// that yields 2 items gives 0.35 per item, and removeCount is passed
							// along to giveXP.
							float xpPerCount = recipeDnaDecoderData.getXP() / resultStack.func_190916_E();
							giveXP(player, recipeLocation, resultStack, removeCount, xpPerCount);
						}
					} else if (recipe instanceof RecipeDnaDecoderMisc)
					{
						RecipeDnaDecoderMisc recipeDnaDecoderMisc = (RecipeDnaDecoderMisc) recipe;
						ItemStack resultStack = recipeDnaDecoderMisc.func_77571_b();

						if (removedStack.func_77969_a(resultStack))
						{
							float xpPerCount = recipeDnaDecoderMisc.getXP() / resultStack.func_190916_E();
							giveXP(player, recipeLocation, resultStack, removeCount, xpPerCount);
						}
					}
				}
			}
		}
	}

	//
	// --- Recipe ---
	//

	@Override
	protected void setWorkTimes(int time, int duration)
	{
		// nothing
	}

	/**
	 * Returns null because the three recipe kinds are each looked up by their own type in the
	 * update methods.
	 */
	@Override
	protected IRecipeType<IRecipe<IInventory>> getRecipeType()
	{
		// Not supported recipe type here, multiple type exist
		return null;
	}

	/**
	 * Returns null rather than an Optional, since the class keeps three recipe caches instead of
	 * one current recipe.
	 */
	@Override
	public Optional<IRecipe<IInventory>> getCurrentRecipe()
	{
		// Not supported method here, multiple type exist
		return null;
	}

	// --- Research ---

	public boolean hasRecipeResearch()
	{
		return recipeResearch != null;
	}

	public boolean hasInputResearch()
	{
		// Needs a non-null recipeResearch; callers rely on short-circuit evaluation after
		// hasRecipeResearch.
		return recipeResearch.func_77569_a(this.inventory, this.field_145850_b);
	}

	/**
	 * The tick calls this only while currentResearch is non-null, which the getName calls below
	 * depend on.
	 */
	public void updateRecipeResearch()
	{
		if (!hasRecipeResearch() || !hasInputResearch())
		{
			// Fetches every research recipe that matches the inventory, since several may match
			// for different creatures.
			List<IRecipe<IInventory>> recipes = this.field_145850_b.func_199532_z()
					.func_215370_b(RecipeDnaDecoderResearch.RECIPE_TYPE_DNA_DECODER_RESEARCH, this.inventory,
							this.field_145850_b);

			boolean hasFound = false;

			if (!recipes.isEmpty())
			{
				for (IRecipe<IInventory> recipe : recipes)
				{
					if (recipe instanceof RecipeDnaDecoderResearch)
					{
						RecipeDnaDecoderResearch recipeDnaDecoderResearch = (RecipeDnaDecoderResearch) recipe;

						// Takes the first match for the selected creature's name and uses its
						// duration as the research max.
						if (currentResearch.getName().equals(recipeDnaDecoderResearch.getDeExtinctedName()))
						{
							hasFound = true;
							recipeResearch = recipeDnaDecoderResearch;
							researchTimeMax = recipeDnaDecoderResearch.getDuration();
							break;
						}
					}
				}
			}

			// With no recipe for this creature, the cache is cleared and the max goes back to the
			// default.
			if (!hasFound)
			{
				recipeResearch = null;
				researchTimeMax = RECIPE_RESEARCH_DEFAULT_TIME;
			}
		}

		// If previous recipe belongs to other de extincted remove it
		if (hasRecipeResearch() && !currentResearch.getName().equals(recipeResearch.getDeExtinctedName()))
		{
			// Covers a cached recipe that still matches the inventory after the selection changed,
			// a case the search above skips.
			recipeResearch = null;
			researchTimeMax = RECIPE_RESEARCH_DEFAULT_TIME;
		}
	}

	// --- Data ---

	public boolean hasRecipeData()
	{
		return recipeData != null;
	}

	public boolean hasInputData()
	{
		// Needs a non-null recipeData; callers check hasRecipeData first.
		return recipeData.func_77569_a(this.inventory, this.field_145850_b);
	}

	/**
	 * Works like updateRecipeResearch but on data recipes; decodeTimeMax is shared with the misc
	 * recipes and the pad merge.
	 */
	public void updateRecipeData()
	{
		// search for a recipe only if necessary
		if (!hasRecipeData() || !hasInputData())
		{
			List<IRecipe<IInventory>> recipes = this.field_145850_b.func_199532_z()
					.func_215370_b(RecipeDnaDecoderData.RECIPE_TYPE_DNA_DECODER_DATA, this.inventory, this.field_145850_b);

			boolean hasFound = false;

			// Search if in recipes list there is one for the selected de extincted
			if (!recipes.isEmpty())
			{
				for (IRecipe<IInventory> recipe : recipes)
				{
					if (recipe instanceof RecipeDnaDecoderData)
					{
						RecipeDnaDecoderData recipeDnaDecoderData = (RecipeDnaDecoderData) recipe;
						// Only a recipe for the selected creature is accepted, even if other data
						// recipes match the inventory.
						if (currentResearch.getName().equals(recipeDnaDecoderData.getDeExtinctedName()))
						{
							hasFound = true;
							recipeData = recipeDnaDecoderData;
							decodeTimeMax = recipeDnaDecoderData.getDuration();
							break;
						}
					}
				}
			}

			if (!hasFound)
			{
				recipeData = null;
				decodeTimeMax = RECIPE_DECODE_DEFAULT_TIME;
			}
		}

		// If previous recipe belongs to other de extincted remove it
		if (hasRecipeData() && !currentResearch.getName().equals(recipeData.getDeExtinctedName()))
		{
			// Clears a cached data recipe for a creature that is no longer selected.
			recipeData = null;
			decodeTimeMax = RECIPE_DECODE_DEFAULT_TIME;
		}
	}

	// --- Misc ---

	public boolean hasRecipeMisc()
	{
		return recipeMisc != null;
	}

	public boolean hasInputMisc()
	{
		return recipeMisc.func_77569_a(this.inventory, this.field_145850_b);
	}

	/**
	 * Misc recipes ignore the selection, so the first matching recipe from the manager is taken
	 * directly.
	 */
	public void updateRecipeMisc()
	{
		// search for a recipe only if necessary
		if (!hasRecipeMisc() || !hasInputMisc())
		{
			Optional<IRecipe<IInventory>> foundRecipe = this.field_145850_b.func_199532_z().func_215371_a(
					RecipeDnaDecoderMisc.RECIPE_TYPE_DNA_DECODER_MISC, this.inventory, this.field_145850_b);

			if (foundRecipe.isPresent() && foundRecipe.get() instanceof RecipeDnaDecoderMisc)
			{
				this.recipeMisc = (RecipeDnaDecoderMisc) foundRecipe.get();
				// Overwrites the shared decode max that the data recipe and merge also set.
				decodeTimeMax = this.recipeMisc.getDuration(); // in ticks
			} else
			{
				recipeMisc = null;
				decodeTimeMax = RECIPE_DECODE_DEFAULT_TIME;
			}
		}
	}

	//
	// --- Finished Recipe ---
	//

	public void finishRecipeResearch(ItemStack dePadStack, ItemStack dnaStack,
			int researchValue)
	{
		// Adds research points to the pad first, then writes the shrunk DNA stack back to slot 0.
		ResearchHelper.increaseResearch(dePadStack, currentResearch, researchValue);

		// Set remaining dna item
		this.inventory.func_70299_a(SLOT_INDEX_INPUT_DNA_ITEM, dnaStack);

		// Recipe is not in progress anymore
		researchTime = 0;

		// update block
		this.updateBlockClient();
	}

	/**
	 * Writes the result and the remaining data container, resets the decode counter, and records
	 * the recipe id so tryGiveXP can pay for it later.
	 */
	public void finishRecipeData(ItemStack dataStack, ItemStack resultStack)
	{
		// Set result item
		this.inventory.func_70299_a(SLOT_INDEX_RESULT, resultStack);
		// Set data container after info extracted
		this.inventory.func_70299_a(SLOT_INDEX_INPUT_DATA_CONTAINER, dataStack);

		// Recipe is not in progress anymore
		decodeTime = 0;

		// update block
		this.updateBlockClient();

		// Can give xp
		if (recipeData != null)
			this.setRecipeForXP(recipeData.func_199560_c());
	}

	/**
	 * Unlike finishRecipeData, this also writes the DNA slot back, since misc recipes consume from
	 * both input slots.
	 */
	public void finishRecipeMisc(ItemStack dnaStack, ItemStack dataStack, ItemStack resultStack)
	{
		// Set two items
		// set dna item
		this.inventory.func_70299_a(SLOT_INDEX_INPUT_DNA_ITEM, dnaStack);
		// set data container
		this.inventory.func_70299_a(SLOT_INDEX_INPUT_DATA_CONTAINER, dataStack);
		// set result item
		this.inventory.func_70299_a(SLOT_INDEX_RESULT, resultStack);

		// Recipe is not in progress anymore
		decodeTime = 0;

		// update block
		this.updateBlockClient();

		// Can give xp
		if (recipeMisc != null)
			this.setRecipeForXP(recipeMisc.func_199560_c());
	}

	//
	// --- Methods ---
	//

	public void func_73660_a()
	{
		// Avoid un-loaded chunk and client loading
		if (this.field_145850_b == null || this.field_145850_b.field_72995_K)
			return;

		// Each flag is set true by whichever branch has work this tick; any counter whose flag is
		// still false afterwards is reset to zero.
		boolean hasDecodeTimeLeft = false;
		boolean hasResearchTimeLeft = false;

		// avoid calc if no input item
		if (!func_195044_w().func_177229_b(BlockStateProperties.field_208198_y) && hasAnyInput())
		{
			// DE PAD merge part

			// if the result slot is empty, try merging two de pads
			if (getResultStack().func_190926_b())
			{
				// Pad merge: a pad in slot 1 and a pad in slot 2 with different tags are combined;
				// pads with equal tags are not merged.
				ItemStack dePadStack = getDePadStack();
				if (isDePadItem(dePadStack))
				{
					ItemStack dePadStackTarget = getDataStack();
					if (isDePadItem(dePadStackTarget) && !ItemStack.func_77970_a(dePadStack, dePadStackTarget))
					{
						hasDecodeTimeLeft = true;
						// The merge always takes 240 ticks, overwriting any max set by a recipe.
						decodeTimeMax = 240;
						// Post-increment compares before counting up, so from 0 with max 240 the
						// checks see 0 through 240 and the merge completes on the 241st working
						// tick.
						if (decodeTime++ >= decodeTimeMax)
						{
							// Try to merge research
							CompoundNBT tagMerged = ResearchHelper.mergeResearch(dePadStack, dePadStackTarget);
							// A null merged tag puts a copy of the second pad in the result;
							// either way slot 2 is emptied and the pad in slot 1 stays.
							if (tagMerged != null)
							{
								ItemStack newDePad = new ItemStack(dePadStack.func_77973_b());
								newDePad.func_77982_d(tagMerged);
								// Recounts the research entries on the freshly built pad.
								ResearchHelper.updateNumberResearch(newDePad);

								this.inventory.func_70299_a(SLOT_INDEX_RESULT, newDePad);
								this.inventory.func_70299_a(SLOT_INDEX_INPUT_DATA_CONTAINER, ItemStack.field_190927_a);
							} else
							{
								this.inventory.func_70299_a(SLOT_INDEX_RESULT, dePadStackTarget.func_77946_l());
								this.inventory.func_70299_a(SLOT_INDEX_INPUT_DATA_CONTAINER, ItemStack.field_190927_a);
							}

							// Recipe is not in progress anymore
							decodeTime = 0;

							// update block
							this.updateBlockClient();
						}
					}
				}
			}

			// Recipe work runs only when no merge is in progress this tick, so a merge blocks
			// research, decoding and misc recipes.
			if (!hasDecodeTimeLeft)
			{
				// With a creature selected, the pad decides between decoding (research complete)
				// and researching; with none, misc recipes run.
				if (currentResearch != null)
				{
					ItemStack dePadStack = getDePadStack();

					if (!dePadStack.func_190926_b())
					{
						// DECODE part

						if (ResearchHelper.isResearchCompleted(dePadStack, currentResearch))
						{
							this.updateRecipeData();

							// if has recipe for decode
							if (hasRecipeData() && hasInputData())
							{
								ItemStack resultStack = getResultStack();

								// if output slot is not empty
								if (!resultStack.func_190926_b())
								{
									// The output is computed fresh so its count and tags can be
									// compared with what is already in the result slot.
									ItemStack resultStackRecipe = this.recipeData.func_77572_b(this.inventory);

									// if the output is the same
									if (resultStack.func_77969_a(resultStackRecipe)
											&& ItemStack.func_77970_a(resultStackRecipe, resultStack))
									{
										// Stacking is allowed only if the sum fits both the slot
										// limit and the item's max; 60 in the slot plus 8 gives
										// 68, above 64, so decoding stalls and the counter resets.
										int nextCount = resultStack.func_190916_E()
												+ resultStackRecipe.func_190916_E();

										// Avoid over stack limit
										if (nextCount <= this.inventory.getSlotLimit(SLOT_INDEX_RESULT)
												&& nextCount <= resultStack.func_77976_d())
										{
											// The data slot must hold at least the recipe's
											// data-container count, or no progress is made.
											ItemStack dataStackRecipe = this.recipeData.getDataContainer();
											ItemStack dataStack = getDataStack();

											// can't be less
											if (dataStack.func_190916_E() >= dataStackRecipe.func_190916_E())
											{
												hasDecodeTimeLeft = true;

												// If totally done
												if (decodeTime++ >= decodeTimeMax)
												{
													// Remove input
													dataStack.func_190918_g(dataStackRecipe.func_190916_E());
													// Give more output
													resultStack.func_190917_f(resultStackRecipe.func_190916_E());

													// Writes back the shrunk data stack and the grown
													// result stack.
													finishRecipeData(dataStack, resultStack);
												}
											}
										}
									}
								} else
								{
									// Empty result slot: the output is created fresh on completion
									// instead of being stacked.
									ItemStack dataStackRecipe = this.recipeData.getDataContainer();
									ItemStack dataStack = getDataStack();

									// can't be less
									if (dataStack.func_190916_E() >= dataStackRecipe.func_190916_E())
									{
										hasDecodeTimeLeft = true;

										// If totally done
										if (decodeTime++ >= decodeTimeMax)
										{
											// Remove input
											dataStack.func_190918_g(dataStackRecipe.func_190916_E());

											// The remaining data stack and a new output stack are
											// written back.
											finishRecipeData(dataStack, this.recipeData.func_77572_b(this.inventory));
										}
									}
								}
							}
						} else
						{
							// RESEARCH part

							this.updateRecipeResearch();

							// if has recipe for research
							if (hasRecipeResearch() && hasInputResearch())
							{
								// if de pad can be upgraded
								if (ResearchHelper.canIncreaseResearch(dePadStack, currentResearch))
								{
									// Get the dna needed for the recipe
									ItemStack dnaStackRecipe = this.recipeResearch.getDnaStack();
									// Get the current dna stack
									ItemStack dnaStack = getDnaStack();

									// can't be less
									if (dnaStack.func_190916_E() >= dnaStackRecipe.func_190916_E())
									{
										// Research counts only while the pad can still be raised
										// and enough DNA is present; otherwise the flag stays
										// false and the counter resets below.
										hasResearchTimeLeft = true;

										// If totally done
										if (researchTime++ >= researchTimeMax)
										{
											// Remove input
											dnaStack.func_190918_g(dnaStackRecipe.func_190916_E());

											// Execute recipe and update all info
											finishRecipeResearch(dePadStack, dnaStack, this.recipeResearch.getResearchValue());
										}
									}
								}
							}
						}
					}
				} else
				{
					// RECIPE MISC part

					this.updateRecipeMisc();

					// if has recipe misc
					if (hasRecipeMisc() && hasInputMisc())
					{
						// Misc recipes consume from both the DNA slot and the data slot.
						ItemStack resultStack = getResultStack();

						// if output slot is empty then it's a recipe return, two item returned
						if (resultStack.func_190926_b())
						{
							// Finds which of the DNA ingredient's matching stacks the slot holds,
							// so its count is the amount to consume; if none matches, the required
							// stack stays empty.
							ItemStack dnaStackRecipe = ItemStack.field_190927_a;
							ItemStack dnaStack = getDnaStack();
							Ingredient ingredientDna = this.recipeMisc.getIngredientDNA();
							for (ItemStack candidateInput : ingredientDna.func_193365_a())
							{
								if (dnaStack.func_77969_a(candidateInput))
								{
									dnaStackRecipe = candidateInput;
									break;
								}
							}

							// can't be less
							if (dnaStack.func_190916_E() >= dnaStackRecipe.func_190916_E())
							{
								// Same lookup for the data ingredient.
								ItemStack dataStackRecipe = ItemStack.field_190927_a;
								ItemStack dataStack = getDataStack();
								Ingredient ingredientData = this.recipeMisc.getIngredientData();
								for (ItemStack candidateInput : ingredientData.func_193365_a())
								{
									if (dataStack.func_77969_a(candidateInput))
									{
										dataStackRecipe = candidateInput;
										break;
									}
								}

								// can't be less
								if (dataStack.func_190916_E() >= dataStackRecipe.func_190916_E())
								{
									hasDecodeTimeLeft = true;

									// If totally done
									if (decodeTime++ >= decodeTimeMax)
									{
										// Remove inputs
										dnaStack.func_190918_g(dnaStackRecipe.func_190916_E());
										// Each input shrinks by the count of its matched
										// ingredient stack.
										dataStack.func_190918_g(dataStackRecipe.func_190916_E());

										finishRecipeMisc(dnaStack, dataStack,
												this.recipeMisc.func_77572_b(this.inventory));
									}
								}
							}
						} else
						{
							// Non-empty result slot: the same item, tag and stack-limit checks as
							// decoding apply before any progress.
							ItemStack resultStackRecipe = this.recipeMisc.func_77572_b(this.inventory);

							// if the output is the same
							if (resultStack.func_77969_a(resultStackRecipe)
									&& ItemStack.func_77970_a(resultStackRecipe, resultStack))
							{
								int nextCount = resultStack.func_190916_E()
										+ resultStackRecipe.func_190916_E();

								// Avoid over stack limit
								if (nextCount <= this.inventory.getSlotLimit(SLOT_INDEX_RESULT)
										&& nextCount <= resultStack.func_77976_d())
								{
									// Same ingredient lookups as the empty-result branch.
									ItemStack dnaStackRecipe = ItemStack.field_190927_a;
									ItemStack dnaStack = getDnaStack();
									Ingredient ingredientDna = this.recipeMisc.getIngredientDNA();
									for (ItemStack candidateInput : ingredientDna.func_193365_a())
									{
										if (dnaStack.func_77969_a(candidateInput))
										{
											dnaStackRecipe = candidateInput;
											break;
										}
									}

									// can't be less
									if (dnaStack.func_190916_E() >= dnaStackRecipe.func_190916_E())
									{
										ItemStack dataStackRecipe = ItemStack.field_190927_a;
										ItemStack dataStack = getDataStack();
										Ingredient ingredientData = this.recipeMisc.getIngredientData();
										for (ItemStack candidateInput : ingredientData.func_193365_a())
										{
											if (dataStack.func_77969_a(candidateInput))
											{
												dataStackRecipe = candidateInput;
												break;
											}
										}

										// can't be less
										if (dataStack.func_190916_E() >= dataStackRecipe.func_190916_E())
										{
											hasDecodeTimeLeft = true;

											// If totally done
											if (decodeTime++ >= decodeTimeMax)
											{
												// Remove input
												dnaStack.func_190918_g(dnaStackRecipe.func_190916_E());
												dataStack.func_190918_g(dataStackRecipe.func_190916_E());
												// Give more output
												resultStack.func_190917_f(resultStackRecipe.func_190916_E());

												// Writes back both shrunk inputs and the grown
												// result.
												finishRecipeMisc(dnaStack, dataStack, resultStack);
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}

		// reset progress when not decoding
		if (!hasDecodeTimeLeft)
			this.decodeTime = 0;

		// reset progress when not researching
		if (!hasResearchTimeLeft)
			this.researchTime = 0;

		// the machine works while decoding or researching
		boolean isWorkingNow = hasDecodeTimeLeft || hasResearchTimeLeft;

		// if change work state
		if (this.lastWorkingState != isWorkingNow)
		{
			// The block state's WORKING property is rewritten only on a change, with flag 3 so
			// neighbours and clients are told, not on every tick.
			this.field_145850_b.func_180501_a(
					this.field_174879_c, this.field_145850_b
							.func_180495_p(
									this.field_174879_c)
							.func_206870_a(BlockMachineHorizontal.WORKING, isWorkingNow),
					3);

			// set new state
			this.lastWorkingState = isWorkingNow;
			// Marks the tile dirty so the new working state gets saved.
			this.func_70296_d();
		}
	}

	@Override
	public ITextComponent getDefaultName()
	{
		return new TranslationTextComponent("container.evmelia.container_dna_decoder");
	}

	@Override
	public Container createMenu(int windowID, PlayerInventory playerInventory, PlayerEntity playerEntity)
	{
		// Opens ContainerDnaDecoder bound to this tile and the player's inventory.
		return new ContainerDnaDecoder(windowID, playerInventory, this);
	}

	//
	// --- Serializable ---
	//

	@Override
	public void func_230337_a_(BlockState state, CompoundNBT tag)
	{
		// The parent reads its state first, then this class restores its counters.
		super.func_230337_a_(state, tag);

		if (tag.func_74764_b(TAG_TILE_DECODE_TIME))
		{
			this.decodeTime = tag.func_74762_e(TAG_TILE_DECODE_TIME);
		}

		if (tag.func_74764_b(TAG_TILE_DECODE_TIME_MAX))
		{
			this.decodeTimeMax = tag.func_74762_e(TAG_TILE_DECODE_TIME_MAX);
		}

		if (tag.func_74764_b(TAG_TILE_RESEARCH_TIME))
		{
			this.researchTime = tag.func_74762_e(TAG_TILE_RESEARCH_TIME);
		}

		if (tag.func_74764_b(TAG_TILE_RESEARCH_TIME_MAX))
		{
			this.researchTimeMax = tag.func_74762_e(TAG_TILE_RESEARCH_TIME_MAX);
		}

		// Uses the same literal key as the write in func_189515_b.
		if (tag.func_74764_b("WorkState"))
		{
			this.lastWorkingState = tag.func_74767_n("WorkState");
		}

		if (tag.func_74764_b(TAG_TILE_CURRENT_RESEARCH))
		{
			String deExtinctedName = tag.func_74779_i(TAG_TILE_CURRENT_RESEARCH);
			// An unknown name leaves currentResearch unchanged, unlike setCurrentResearch(String),
			// which clears it.
			if (DeDatabase.isDeExtincted(deExtinctedName))
				this.currentResearch = DeDatabase.LIST_DE_EXTINCTED.get(deExtinctedName);
		}
	}

	@Override
	public CompoundNBT func_189515_b(CompoundNBT tag)
	{
		// The parent writes its state first, then the counters are added to the same tag.
		super.func_189515_b(tag);

		tag.func_74768_a(TAG_TILE_DECODE_TIME, this.decodeTime);
		tag.func_74768_a(TAG_TILE_DECODE_TIME_MAX, this.decodeTimeMax);
		tag.func_74768_a(TAG_TILE_RESEARCH_TIME, this.researchTime);
		tag.func_74768_a(TAG_TILE_RESEARCH_TIME_MAX, this.researchTimeMax);
		tag.func_74757_a("WorkState", this.lastWorkingState);

		// The name is stored only when a creature is selected; with none the key is absent, and
		// loading then leaves the field as it was.
		if (hasCurrentResearch())
			tag.func_74778_a(TAG_TILE_CURRENT_RESEARCH, currentResearch.getName());

		return tag;
	}

	@Override
	public void onLoad()
	{
		super.onLoad();

		// On the server only, the working flag is recomputed from the loaded counters, overriding
		// the stored WorkState.
		if (this.field_145850_b != null && !this.field_145850_b.field_72995_K)
		{
			this.lastWorkingState = isWorking();
		}
	}
}
