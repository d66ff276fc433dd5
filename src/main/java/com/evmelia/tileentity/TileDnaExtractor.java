/*
 * Runs a machine that, on the server, turns a fossil plus one container item into a recipe result
 * held in one of nine result slots. Each pass of func_73660_a refreshes the cached recipe through
 * updateRecipe. While the inputs match and a result slot can take the output, it advances workTime
 * toward workTimeMax. On completion, extractDna stores the result, takes one of each input and
 * records the recipe for XP. workTime and workTimeMax are exposed through syncVariables and saved
 * in NBT together with lastWorkingState, which drives the block's WORKING property.
 */
package com.evmelia.tileentity;

import com.evmelia.api.IExtractorContainer;
import com.evmelia.api.IFossil;
import com.evmelia.blocks.BlockMachineHorizontal;
import com.evmelia.containers.ContainerDnaExtractor;
import com.evmelia.init.DeTileEntities;
import com.evmelia.recipes.RecipeDnaExtractor;

import java.util.Optional;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.IIntArray;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.items.ItemStackHandler;

public class TileDnaExtractor extends TileEntityMachineRecipeXP implements ITileDropInventory {

	@Override
	public ItemStackHandler getInventoryToDrop() {
		return inventory.itemStackHandler;
	}

	@Override
	public IIntArray getSyncVariables() {
		return syncVariables;
	}

	public static final int RECIPE_DEFAULT_TIME = 120;

	// Client-Server syncing
	public static final int SYNC_WORK_TIME = 0;
	public static final int SYNC_WORK_TIME_MAX = 1;

	// Inventory indexes
	public static final int SLOT_INDEX_INPUT_FOSSIL = 0;
	public static final int SLOT_INDEX_INPUT_CONTAINER = 1;
	/**
	 * Nine result slots, indexes 2 to 10, scanned in this order both when merging into an existing
	 * stack and when picking a free slot.
	 */
	public static final int[] SLOT_INDEX_RESULT = new int[] { 2, 3, 4, 5, 6, 7, 8, 9, 10 };

	public static final float RECIPE_DEFAULT_XP = 0.7f;

	private int workTime = 0;
	private int workTimeMax = RECIPE_DEFAULT_TIME;
	/**
	 * Working state last written to the block; it is compared on each pass so the block state is
	 * set only when the state changes.
	 */
	private boolean lastWorkingState = false;

	/**
	 * Cached recipe, null when nothing matched; it is kept between passes until its inputs stop
	 * matching.
	 */
	private RecipeDnaExtractor recipe;

	public int getWorkTime() {
		return workTime;
	}
	
	public void setWorkTime(int time) {
		workTime = time;
	}
	
	public boolean isWorking() {
		return workTime > 0;
	}
	
	public int getWorkTimeMax() {
		return workTimeMax;
	}
	
	public void setWorkTimeMax(int timeMax) {
		workTimeMax = timeMax;
	}
	
	@Override
	protected void setWorkTimes(int time, int duration) {
		workTimeMax = duration;
		workTime = time;
	}

	/**
	 * Exposes the two progress fields by their SYNC_ indexes; unknown indexes read as 0 and writes
	 * to them are ignored, and the reported size of 2 must stay equal to the number of indexes.
	 */
	protected final IIntArray syncVariables = new IIntArray() {
		@Override
		public int func_221476_a(int index) {
			switch (index) {
				case SYNC_WORK_TIME:
					return workTime;
				case SYNC_WORK_TIME_MAX:
					return workTimeMax;
			}
			return 0;
		}
	
		@Override
		public void func_221477_a(int index, int value) {
			switch (index) {
				case SYNC_WORK_TIME:
					workTime = value;
					break;
				case SYNC_WORK_TIME_MAX:
					workTimeMax = value;
					break;
			}
		}
	
		@Override
		public int func_221478_a() {
			return 2;
		}
	};

	public TileDnaExtractor() {
		// Hands the fossil, container and result slot lists to the superclass as three separate
		// slot groups.
		super(DeTileEntities.TILE_DNA_EXTRACTOR.get(), new int[] { SLOT_INDEX_INPUT_FOSSIL },
				new int[] { SLOT_INDEX_INPUT_CONTAINER }, SLOT_INDEX_RESULT);
	}

	@OnlyIn(Dist.CLIENT)
	public int getWorkingScaled(int size) {
		// Multiplying before the integer division keeps precision: size 24 with workTime 60 of 120
		// gives 24 * 60 / 120 = 12.
		return size * syncVariables.func_221476_a(SYNC_WORK_TIME) / syncVariables.func_221476_a(SYNC_WORK_TIME_MAX);
	}

	/**
	 * Accepts only a stack that is not func_190926_b and whose item is Items.field_151069_bo or
	 * implements IExtractorContainer.
	 */
	public boolean isExtractorContainerStack(ItemStack itemStack) {
		return !itemStack.func_190926_b() && (itemStack.func_77973_b() == Items.field_151069_bo
				|| itemStack.func_77973_b() instanceof IExtractorContainer);
	}

	public ItemStack getExtractorContainer() {
		return inventory.func_70301_a(SLOT_INDEX_INPUT_CONTAINER);
	}

	public boolean isFossilStack(ItemStack itemStack) {
		return !itemStack.func_190926_b() && itemStack.func_77973_b() instanceof IFossil;
	}

	public ItemStack getFossil() {
		return inventory.func_70301_a(SLOT_INDEX_INPUT_FOSSIL);
	}

	/**
	 * Looks up each recipe id recorded for XP and awards XP only for RecipeDnaExtractor recipes
	 * whose result item matches the removed stack, so several recorded recipes can each add their
	 * share.
	 */
	public void tryGiveXP(PlayerEntity player, ItemStack removedStack, int removeCount) {
		if (hasRecipesForXP()) {
			for (ResourceLocation recipeLocation : getRecipesForXP()) {

				Optional<? extends IRecipe<?>> recipeOptional = field_145850_b.func_199532_z().func_215367_a(recipeLocation);

				if (recipeOptional.isPresent()) {
					IRecipe<?> recipe = recipeOptional.get();
					if (recipe instanceof RecipeDnaExtractor) {
						RecipeDnaExtractor recipeDnaExtractor = (RecipeDnaExtractor) recipe;
						ItemStack resultStack = recipeDnaExtractor.func_77571_b();
						if (removedStack.func_77969_a(resultStack)) {
							// The recipe's XP is divided by the result stack's count so that XP is
							// spread over each item, and the result is passed to giveXP together
							// with removeCount.
							float xpPerCount = recipeDnaExtractor.getXP() / resultStack.func_190916_E();
							giveXP(player, recipeLocation, resultStack, removeCount, xpPerCount);
						}
					}
				}
			}
		}
	}

	@Override
	protected IRecipeType<IRecipe<IInventory>> getRecipeType() {
		return RecipeDnaExtractor.RECIPE_TYPE_DNA_EXTRACTOR;
	}

	// Call this to update recipe, clears recipe
	public void updateRecipe() {
		// The search runs again only when no recipe is cached or the cached one no longer matches;
		// the || short-circuit keeps hasInput from running on a null recipe. The recipe becomes
		// null only when the search finds nothing.
		if (!hasRecipe() || !hasInput()) {
			Optional<IRecipe<IInventory>> foundRecipe = field_145850_b.func_199532_z()
					.func_215371_a(getRecipeType(), inventory, field_145850_b);
			if (foundRecipe.isPresent() && foundRecipe.get() instanceof RecipeDnaExtractor) {
				this.recipe = (RecipeDnaExtractor) foundRecipe.get();
				// The duration comes from the matched recipe, and without a match it falls back to
				// RECIPE_DEFAULT_TIME, 120.
				workTimeMax = this.recipe.getDuration();
			} else {
				this.recipe = null;
				workTimeMax = RECIPE_DEFAULT_TIME;
			}
		}
	}

	// True if tile contains a recipe
	public boolean hasRecipe() {
		return recipe != null;
	}

	// True if recipe set has same inputs
	public boolean hasInput() {
		// Requires a cached recipe, so callers check hasRecipe first.
		return recipe.func_77569_a(inventory, field_145850_b);
	}

	/**
	 * The caller has already put the combined or new result in resultStack; this writes it to
	 * index, reduces each input stack by 1 and writes it back to its slot.
	 */
	public void extractDna(int index, ItemStack resultStack, ItemStack containerStack, ItemStack fossilStack) {
		inventory.func_70299_a(index, resultStack);

		containerStack.func_190918_g(1);
		inventory.func_70299_a(SLOT_INDEX_INPUT_CONTAINER, containerStack);

		fossilStack.func_190918_g(1);
		inventory.func_70299_a(SLOT_INDEX_INPUT_FOSSIL, fossilStack);

		// Progress restarts from zero for the next item.
		workTime = 0;

		// Records the finished recipe's id so that tryGiveXP can award XP for it later.
		if (recipe != null)
			setRecipeForXP(recipe.func_199560_c());

		updateBlockClient();
	}

	public void func_73660_a() {
		// Returns early without a world or when field_72995_K is set, so progress and block state
		// change only where that flag is false.
		if (field_145850_b == null || field_145850_b.field_72995_K)
			return;

		boolean hasWorkTimeLeft = false;

		// Work is considered only while the fossil slot holds something and the block state's
		// field_208198_y property is false.
		if (!inventory.func_70301_a(SLOT_INDEX_INPUT_FOSSIL).func_190926_b() && !func_195044_w().func_177229_b(BlockStateProperties.field_208198_y)) {
			updateRecipe();
			if (hasRecipe() && hasInput()) {
				ItemStack resultStack = recipe.func_77572_b(inventory);
				if (resultStack != null && resultStack != ItemStack.field_190927_a) {

					// Find free space
					if (!hasFreeSlot(SLOT_INDEX_RESULT)) {
						// Check if a similar stack still has room
						for (int index : SLOT_INDEX_RESULT) {
							// With every result slot occupied, work continues only if some slot
							// already holds a matching stack with room. The first such slot is
							// used; if there is none, hasWorkTimeLeft stays false and progress
							// resets.
							ItemStack nextResultStack = inventory.func_70301_a(index);
							// A match needs the same item and tag and room for the result within
							// the slot limit and the stack size.
							if (nextResultStack != null && !nextResultStack.func_190926_b() && ItemStack.func_179545_c(resultStack, nextResultStack) && ItemStack.func_77970_a(resultStack, nextResultStack) && nextResultStack.func_190916_E() + resultStack.func_190916_E() <= Math.min(inventory.getSlotLimit(index), nextResultStack.func_77976_d())) {
								hasWorkTimeLeft = true;

								// The comparison reads workTime before it is incremented. With
								// workTimeMax 120, the check first passes when workTime reads 120,
								// which is the 121st working pass after a reset.
								if (workTime++ >= workTimeMax) {
									nextResultStack.func_190917_f(resultStack.func_190916_E());
									extractDna(index, nextResultStack, inventory.func_70301_a(SLOT_INDEX_INPUT_CONTAINER), inventory.func_70301_a(SLOT_INDEX_INPUT_FOSSIL));
								}

								break;
							}
						}

						
					} else {
						// A free slot exists, so work always advances, and on completion a
						// matching stack with room is preferred over the free slot.
						hasWorkTimeLeft = true;

						if (workTime++ >= workTimeMax) {

							// Check if already have similar stack
							boolean foundSameResult = false;

							for (int index : SLOT_INDEX_RESULT) {
								ItemStack nextResultStack = inventory.func_70301_a(index);
								if (nextResultStack != null && !nextResultStack.func_190926_b() && ItemStack.func_179545_c(resultStack, nextResultStack) && ItemStack.func_77970_a(resultStack, nextResultStack) && nextResultStack.func_190916_E() + resultStack.func_190916_E() <= Math.min(inventory.getSlotLimit(index), nextResultStack.func_77976_d())) {
									nextResultStack.func_190917_f(resultStack.func_190916_E());
									extractDna(index, nextResultStack, inventory.func_70301_a(SLOT_INDEX_INPUT_CONTAINER), inventory.func_70301_a(SLOT_INDEX_INPUT_FOSSIL));
									foundSameResult = true;
									break;
								}
							}

							// getNextFreeSlot cannot return -1 here, because this branch runs only
							// when hasFreeSlot found an empty result slot.
							if (!foundSameResult)
								extractDna(getNextFreeSlot(SLOT_INDEX_RESULT), resultStack, inventory.func_70301_a(SLOT_INDEX_INPUT_CONTAINER), inventory.func_70301_a(SLOT_INDEX_INPUT_FOSSIL));
						}
					}
				}
			}
		}

		// Losing the input, recipe or room drops any partial progress.
		if (!hasWorkTimeLeft)
			workTime = 0;

		// The block state is written only on a change, with flag 3, and the tile is then marked
		// dirty so that lastWorkingState is saved.
		if (lastWorkingState != hasWorkTimeLeft) {
			field_145850_b.func_180501_a(field_174879_c, field_145850_b.func_180495_p(field_174879_c).func_206870_a(BlockMachineHorizontal.WORKING, hasWorkTimeLeft), 3);

			lastWorkingState = hasWorkTimeLeft;
			func_70296_d();// markDirty
		}
	}

	@Override
	public ITextComponent getDefaultName() {
		return new TranslationTextComponent("container.evmelia.container_dna_extractor");
	}

	@Override
	public Container createMenu(int windowID, PlayerInventory playerInventory, PlayerEntity playerEntity) {
		return new ContainerDnaExtractor(windowID, playerInventory, this);
	}

	@Override
	public void func_230337_a_(BlockState state, CompoundNBT tag) {
		super.func_230337_a_(state, tag);

		// Each key is read only if present, so a tag that lacks it keeps the current value.
		if (tag.func_74764_b("WorkTime"))
			workTime = tag.func_74762_e("WorkTime");

		if (tag.func_74764_b("WorkTimeMax"))
			workTimeMax = tag.func_74762_e("WorkTimeMax");

		if (tag.func_74764_b("WorkState"))
			lastWorkingState = tag.func_74767_n("WorkState");
	}

	@Override
	public CompoundNBT func_189515_b(CompoundNBT tag) {
		super.func_189515_b(tag);
		tag.func_74768_a("WorkTime", workTime);
		tag.func_74768_a("WorkTimeMax", workTimeMax);
		tag.func_74757_a("WorkState", lastWorkingState);
		return tag;
	}

	@Override
	public void onLoad() {
		super.onLoad();
		
		if (field_145850_b == null || field_145850_b.field_72995_K)
			return;

		// On load, lastWorkingState is set to whether saved progress is above zero.
		lastWorkingState = isWorking();
	}
}
