/*
 * Runs a cleaning machine on the server tick: a fossil in slot 0 and a tool in slot 1 are matched
 * against the cleaning-table recipe type. Once the work counter passes the recipe duration, one
 * result goes to slots 2–7. Each finished cycle consumes fossil and tool by the result count, may
 * swap the result for one of three other items, and records the recipe id so tryGiveXP can later
 * pay experience when a player removes output. workTime and workTimeMax are shared by the tick,
 * the IIntArray exposed for syncing, and NBT save and load. The WORKING block-state property is
 * rewritten only when the working state changes.
 */
package com.evmelia.tileentity;

import com.evmelia.api.IDirtyFossil;
import com.evmelia.api.IFossilCleaningTool;
import com.evmelia.blocks.BlockMachineHorizontal;
import com.evmelia.containers.ContainerCleaningTable;
import com.evmelia.init.DeTileEntities;
import com.evmelia.recipes.RecipeCleaningTable;

import java.util.Optional;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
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

public class TileCleaningTable extends TileEntityMachineRecipeXP implements ITileDropInventory {

    /**
     * Used as workTimeMax whenever no recipe matches, so progress is never measured against a
     * stale duration.
     */
    public static final int RECIPE_DEFAULT_TIME = 120;

    /**
     * Indices into syncVariables; getWorkingScaled reads progress through these.
     */
    public static final int SYNC_WORK_TIME = 0;
    public static final int SYNC_WORK_TIME_MAX = 1;

    public static final int SLOT_INDEX_INPUT_FOSSIL = 0;
    public static final int SLOT_INDEX_INPUT_TOOL = 1;
    /**
     * Six output slots; the tick merges into or fills these in array order.
     */
    public static final int[] SLOT_INDEX_RESULT = {2, 3, 4, 5, 6, 7};
    public static final float RECIPE_DEFAULT_XP = 0.7F;

    private int workTime = 0;
    private int workTimeMax = RECIPE_DEFAULT_TIME;
    /**
     * The last value written to the block's WORKING property, compared each tick so an unchanged
     * state is not set again.
     */
    private boolean lastWorkingState = false;
    /**
     * Cached match, kept across ticks until it is cleared or no longer matches the inventory.
     */
    private RecipeCleaningTable recipe;

    /**
     * A two-value view of the work counters. The getter returns 0 and the setter does nothing for
     * any index other than the two constants, and the size reports 2.
     */
    protected final IIntArray syncVariables = new IIntArray() {
        @Override
        public int func_221476_a(int index) {
            switch (index) {
                case SYNC_WORK_TIME:
                    return workTime;
                case SYNC_WORK_TIME_MAX:
                    return workTimeMax;
                default:
                    return 0;
            }
        }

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

        public int func_221478_a() {
            return 2;
        }
    };

    public TileCleaningTable() {
        // Passes slot 0 as the first slot group, slot 1 as the second and the six result slots as
        // the third.
        super(DeTileEntities.TILE_CLEANING_TABLE.get(),
                new int[] {SLOT_INDEX_INPUT_FOSSIL},
                new int[] {SLOT_INDEX_INPUT_TOOL},
                SLOT_INDEX_RESULT);
    }

    @Override
    public ItemStackHandler getInventoryToDrop() {
        // Returns the whole handler, so the fossil and tool slots are included along with the
        // results.
        return inventory.itemStackHandler;
    }

    @Override
    public IIntArray getSyncVariables() {
        return syncVariables;
    }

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

    /**
     * Writes both counters directly; nothing clamps time to duration here.
     */
    @Override
    protected void setWorkTimes(int time, int duration) {
        workTimeMax = duration;
        workTime = time;
    }

    @OnlyIn(Dist.CLIENT)
    public int getWorkingScaled(int size) {
        // Reads both values through syncVariables. With size 24, workTime 60 and max 120 the
        // result is 24*60/120 = 12; integer division truncates any remainder.
        return size * syncVariables.func_221476_a(SYNC_WORK_TIME) / syncVariables.func_221476_a(SYNC_WORK_TIME_MAX);
    }

    public ItemStack getToolStack() {
        return inventory.func_70301_a(SLOT_INDEX_INPUT_TOOL);
    }

    public ItemStack getFossilStack() {
        return inventory.func_70301_a(SLOT_INDEX_INPUT_FOSSIL);
    }

    public boolean isCleaningToolStack(ItemStack itemStack) {
        return !itemStack.func_190926_b() && itemStack.func_77973_b() instanceof IFossilCleaningTool;
    }

    public boolean isFossilDirtyStack(ItemStack itemStack) {
        return !itemStack.func_190926_b() && itemStack.func_77973_b() instanceof IDirtyFossil;
    }

    // Small chance that cleaning ruins the fossil and yields a worthless item instead
    private ItemStack tryToDestroyFossil(ItemStack result) {
        // One random draw picks the outcome: the bands below 0.1, 0.1 to 0.2 and 0.2 to 0.3 each
        // give a different replacement, so each has a 10% chance and the original result survives
        // 70% of the time.
        float chance = field_145850_b.func_201674_k().nextFloat();

        if (chance < 0.1F) {
            result = new ItemStack(Blocks.field_150354_m);
        } else if (chance < 0.2F) {
            result = new ItemStack(Blocks.field_150351_n);
        } else if (chance < 0.3F) {
            result = new ItemStack(Items.field_196106_bc);
        }

        return result;
    }

    public void tryGiveXP(PlayerEntity player, ItemStack removedStack, int removeCount) {
        // Walks every recipe id recorded through setRecipeForXP; ids that do not resolve or belong
        // to another recipe class are skipped.
        if (hasRecipesForXP()) {
            for (ResourceLocation recipeLocation : getRecipesForXP()) {
                Optional<? extends IRecipe<?>> recipeOptional = field_145850_b.func_199532_z().func_215367_a(recipeLocation);

                if (recipeOptional.isPresent()) {
                    IRecipe<?> recipe = recipeOptional.get();

                    if (recipe instanceof RecipeCleaningTable) {
                        RecipeCleaningTable recipeCleaningTable = (RecipeCleaningTable) recipe;
                        ItemStack resultStack = recipeCleaningTable.func_77571_b();

                        if (removedStack.func_77969_a(resultStack)) {
                            // Divides the recipe's XP by its result count to get a per-item
                            // amount, which giveXP then applies to removeCount items.
                            float xpPerCount = recipeCleaningTable.getXP() / resultStack.func_190916_E();
                            giveXP(player, recipeLocation, resultStack, removeCount, xpPerCount);
                        }
                    }
                }
            }
        }
    }

    @Override
    protected IRecipeType<IRecipe<IInventory>> getRecipeType() {
        return RecipeCleaningTable.RECIPE_TYPE_CLEANING_STATION;
    }

    public void updateRecipe() {
        // Searches only when nothing is cached or the cached recipe stops matching. The
        // short-circuit keeps hasInput from being called with a null recipe.
        if (!hasRecipe() || !hasInput()) {
            Optional<IRecipe<IInventory>> foundRecipe = getCurrentRecipe();

            if (foundRecipe.isPresent() && (foundRecipe.get() instanceof RecipeCleaningTable)) {
                this.recipe = (RecipeCleaningTable) foundRecipe.get();
                // The duration comes from the matched recipe; a miss resets it to
                // RECIPE_DEFAULT_TIME.
                workTimeMax = this.recipe.getDuration();
            } else {
                this.recipe = null;
                workTimeMax = RECIPE_DEFAULT_TIME;
            }
        }
    }

    public boolean hasRecipe() {
        return recipe != null;
    }

    public boolean hasInput() {
        // Requires recipe to be non-null; callers check hasRecipe first.
        return recipe.func_77569_a(inventory, field_145850_b);
    }

    /**
     * Finishes one cycle: it puts resultStack in slot index, takes count items from the fossil and
     * charges the tool count uses.
     */
    private void cleanFossil(int index, ItemStack resultStack, ItemStack toolStack, ItemStack fossilStack, int count) {
        inventory.func_70299_a(index, resultStack);
        fossilStack.func_190918_g(count);
        inventory.func_70299_a(SLOT_INDEX_INPUT_FOSSIL, fossilStack);

        // Damageable tools gain count damage, and their slot is emptied once damage reaches the
        // maximum: damage 58 of 60 plus count 2 gives 60, which clears the slot. Other tools lose
        // count items instead.
        if (toolStack.func_77984_f()) {
            toolStack.func_196085_b(toolStack.func_77952_i() + count);

            if (toolStack.func_77952_i() >= toolStack.func_77958_k()) {
                inventory.func_70299_a(SLOT_INDEX_INPUT_TOOL, ItemStack.field_190927_a);
            } else {
                inventory.func_70299_a(SLOT_INDEX_INPUT_TOOL, toolStack);
            }
        } else {
            toolStack.func_190918_g(count);
            inventory.func_70299_a(SLOT_INDEX_INPUT_TOOL, toolStack);
        }

        // Resetting here makes the next cycle start from zero. The recipe id is stored for
        // tryGiveXP before the client is updated.
        workTime = 0;
        if (recipe != null) {
            setRecipeForXP(recipe.func_199560_c());
        }
        updateBlockClient();
    }

    public void func_73660_a() {
        // All work happens only when the world is set and its field_72995_K flag is false;
        // otherwise the tick does nothing.
        if (field_145850_b != null && !field_145850_b.field_72995_K) {
            boolean hasWorkTimeLeft = false;

            // Needs a fossil, at least one free result slot, and the block-state property
            // field_208198_y to be false before any recipe lookup.
            if (!inventory.func_70301_a(SLOT_INDEX_INPUT_FOSSIL).func_190926_b() && hasFreeSlot(SLOT_INDEX_RESULT)) {
                if (!this.func_195044_w().func_177229_b(BlockStateProperties.field_208198_y)) {
                    updateRecipe();

                    if (hasRecipe() && hasInput()) {
                        // count is the result's stack size, and both the fossil and the tool must
                        // cover that many uses before progress advances.
                        ItemStack resultStack = recipe.func_77572_b(inventory);
                        ItemStack toolStack = inventory.func_70301_a(SLOT_INDEX_INPUT_TOOL);
                        int count = resultStack.func_190916_E();

                        boolean toolCanWork;
                        if (toolStack.func_77984_f()) {
                            // A damageable tool may reach exactly its maximum damage: damage 58,
                            // max 60 and count 2 is allowed. Other tools need at least count items
                            // in the stack.
                            toolCanWork = toolStack.func_77952_i() + count <= toolStack.func_77958_k();
                        } else {
                            toolCanWork = toolStack.func_190916_E() >= count;
                        }

                        if (toolCanWork) {
                            ItemStack fossilStack = inventory.func_70301_a(SLOT_INDEX_INPUT_FOSSIL);

                            if (fossilStack.func_190916_E() >= count) {
                                hasWorkTimeLeft = true;

                                // Post-increment: completion happens on the tick where workTime
                                // already equals workTimeMax, so with max 120 it takes 121
                                // qualifying ticks from zero.
                                if (workTime++ >= workTimeMax) {
                                    // The substitution comes after count was taken from the
                                    // original result, so fossil and tool use stay the same even
                                    // when the output is replaced.
                                    resultStack = tryToDestroyFossil(resultStack);
                                    boolean foundSameResult = false;

                                    // Merges into the first slot holding the same item and tag
                                    // that has room for it within its slot limit and stack size.
                                    // Otherwise the result goes to the next free slot.
                                    for (int index : SLOT_INDEX_RESULT) {
                                        ItemStack nextResultStack = inventory.func_70301_a(index);

                                        if (nextResultStack != null &&
                                                !nextResultStack.func_190926_b() &&
                                                ItemStack.func_179545_c(resultStack, nextResultStack) &&
                                                ItemStack.func_77970_a(resultStack, nextResultStack) &&
                                                nextResultStack.func_190916_E() + resultStack.func_190916_E() <= Math.min(inventory.getSlotLimit(index), nextResultStack.func_77976_d())) {
                                            nextResultStack.func_190917_f(resultStack.func_190916_E());
                                            cleanFossil(index, nextResultStack, toolStack, fossilStack, count);
                                            foundSameResult = true;
                                            break;
                                        }
                                    }

                                    // No mergeable slot was found. hasFreeSlot was checked for the
                                    // same slots earlier in this tick, before getNextFreeSlot is
                                    // used here.
                                    if (!foundSameResult) {
                                        cleanFossil(getNextFreeSlot(SLOT_INDEX_RESULT), resultStack, toolStack, fossilStack, count);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Any tick that fails a condition drops progress to zero, so disturbing the inputs
            // restarts the cycle.
            if (!hasWorkTimeLeft) {
                workTime = 0;
            }

            // Writes the WORKING property only on a change, then marks the tile changed so the new
            // lastWorkingState gets saved.
            if (lastWorkingState != hasWorkTimeLeft) {
                field_145850_b.func_180501_a(field_174879_c,
                        field_145850_b.func_180495_p(field_174879_c)
                                .func_206870_a(BlockMachineHorizontal.WORKING, hasWorkTimeLeft),
                        3);
                lastWorkingState = hasWorkTimeLeft;
                this.func_70296_d();
            }
        }
    }

    @Override
    public ITextComponent getDefaultName() {
        return new TranslationTextComponent("container.evmelia.container_cleaning_table");
    }

    public Container createMenu(int windowID, PlayerInventory playerInventory, PlayerEntity playerEntity) {
        return new ContainerCleaningTable(windowID, playerInventory, this);
    }

    @Override
    public void func_230337_a_(BlockState state, CompoundNBT tag) {
        super.func_230337_a_(state, tag);
        // Each key is read only when present, so a tag without it keeps the current field value.
        if (tag.func_74764_b("WorkTime")) {
            workTime = tag.func_74762_e("WorkTime");
        }
        if (tag.func_74764_b("WorkTimeMax")) {
            workTimeMax = tag.func_74762_e("WorkTimeMax");
        }
        if (tag.func_74764_b("WorkState")) {
            lastWorkingState = tag.func_74767_n("WorkState");
        }
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT tag) {
        super.func_189515_b(tag);
        // Saves the same three keys the loader reads.
        tag.func_74768_a("WorkTime", workTime);
        tag.func_74768_a("WorkTimeMax", workTimeMax);
        tag.func_74757_a("WorkState", lastWorkingState);
        return tag;
    }

    @Override
    public void onLoad() {
        super.onLoad();
        if (field_145850_b != null && !field_145850_b.field_72995_K) {
            // On the server the saved state is replaced by whether workTime is positive, which is
            // the value the first tick compares against.
            lastWorkingState = isWorking();
        }
    }
}
