/*
 * Runs a timed server-side process that turns the input item in slot 0 and the container in slot 1
 * into the result of a matching RecipeDeMachine in slot 2. Each tick refreshes the cached recipe
 * through updateRecipe and counts workTime up to the recipe's duration. deExtinct then places the
 * crafted result, takes one item from each input and records the recipe id with the XP base class.
 * tryGiveXP later resolves the recorded ids to grant experience for result items a player removes.
 * Work time and its maximum reach the GUI through a two-entry int array and are saved to NBT.
 */
package com.evmelia.tileentity;

import com.evmelia.api.IEvmeLiaInput;
import com.evmelia.blocks.BlockMachineHorizontal;
import com.evmelia.containers.ContainerEvmeLiaMachine;
import com.evmelia.init.DeTileEntities;
import com.evmelia.recipes.RecipeDeMachine;

import java.util.Optional;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.IIntArray;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.items.ItemStackHandler;

public class TileEvmeLiaMachine extends TileEntityMachineRecipeXP implements ITileDropInventory {

    // recipe
    public static final int RECIPE_DEFAULT_TIME = 600;

    // variables for work-time syncing with the GUI
    public static final int SYNC_WORK_TIME = 0;
    /**
     * Indices into syncVariables: 0 is current progress and 1 is the duration.
     */
    public static final int SYNC_WORK_TIME_MAX = 1;

    // inventory
    public static final int SLOT_INDEX_INPUT_ITEM = 0;        // data disk
    public static final int SLOT_INDEX_INPUT_CONTAINER = 1;   // precursor container
    /**
     * Result slot; deExtinct writes the crafted stack here directly.
     */
    public static final int SLOT_INDEX_RESULT = 2;

    // xp
    public static final float RECIPE_DEFAULT_XP = 0.7f;

    // time data
    private int workTime = 0;
    /**
     * Replaced by the recipe's duration on each successful lookup and reset to 600 on each failed
     * one.
     */
    private int workTimeMax = RECIPE_DEFAULT_TIME;
    /**
     * WORKING value last written to the block state, so the block is only rewritten when the
     * working state changes.
     */
    private boolean lastWorkingState = false;

    // recipe
    private RecipeDeMachine recipe;

    public TileEvmeLiaMachine() {
        // Passes the input-item slot, the container slot and the result slot to the base class as
        // three single-index groups.
        super(DeTileEntities.TILE_DE_EXTINCTION_MACHINE.get(),
                new int[]{SLOT_INDEX_INPUT_ITEM},
                new int[]{SLOT_INDEX_INPUT_CONTAINER},
                new int[]{SLOT_INDEX_RESULT});
    }

    /* ------------------------------------------------------------------------
            Interface - ITileDropInventory
       ------------------------------------------------------------------------ */

    @Override
    public ItemStackHandler getInventoryToDrop() {
        return inventory.itemStackHandler;
    }

    /* ------------------------------------------------------------------------
            Sync variables
       ------------------------------------------------------------------------ */

    /* SYNC INT ARRAY START */

    protected final IIntArray syncVariables = new IIntArray() {
        // Id 0 gives workTime, id 1 gives workTimeMax, and any other id gives 0.
        @Override
        public int func_221476_a(int id) {
            switch (id) {
                case SYNC_WORK_TIME:
                    return workTime;

                case SYNC_WORK_TIME_MAX:
                    return workTimeMax;

                default:
                    return 0;
            }
        }

        // Synced values land straight in the fields; unknown ids are ignored.
        @Override
        public void func_221477_a(int id, int value) {
            switch (id) {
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
            // Two entries, matching ids 0 and 1.
            return 2;
        }
    };

    /* SYNC INT ARRAY END */

    @Override
    public IIntArray getSyncVariables() {
        return syncVariables;
    }

    /* ------------------------------------------------------------------------
            Getter and setters
       ------------------------------------------------------------------------ */

    public int getWorkTime() {
        return workTime;
    }

    public void setWorkTime(int time) {
        this.workTime = time;
    }

    public boolean isWorking() {
        return this.workTime > 0;
    }

    public int getWorkTimeMax() {
        return workTimeMax;
    }

    public void setWorkTimeMax(int timeMax) {
        // Besides this setter, updateRecipe and setWorkTimes also write workTimeMax.
        this.workTimeMax = timeMax;
    }

    @Override
    protected void setWorkTimes(int time, int duration) {
        this.workTimeMax = duration;
        this.workTime = time;
    }

    // GUI
    @OnlyIn(Dist.CLIENT)
    public int getWorkingScaled(int size) {
        // Reads both values through the sync array, which returns the fields, e.g. size 24 at
        // workTime 150 of 600 gives 3600 / 600 = 6.
        return (size * syncVariables.func_221476_a(SYNC_WORK_TIME)) / syncVariables.func_221476_a(SYNC_WORK_TIME_MAX);
    }

    /* ------------------------------------------------------------------------
            Variable validation/availability
       ------------------------------------------------------------------------ */

    public boolean hasEvmeLiaInput(ItemStack itemStack) {
        // Empty stacks are rejected before the type check, so only a non-empty stack of an
        // IEvmeLiaInput item counts.
        return !itemStack.func_190926_b() && (itemStack.func_77973_b() instanceof IEvmeLiaInput);
    }


    public ItemStack getInputStack() {
        return this.inventory.func_70301_a(SLOT_INDEX_INPUT_ITEM);
    }

    public ItemStack getInputContainer() {
        return this.inventory.func_70301_a(SLOT_INDEX_INPUT_CONTAINER);
    }

    /* ------------------------------------------------------------------------
            Machine "Work" (xp handling)
       ------------------------------------------------------------------------ */

    public void tryGiveXP(PlayerEntity playerIn, ItemStack removedStack, int removeCount) {
        // Does nothing unless the base class holds recorded recipe ids, which deExtinct adds after
        // each completed craft.
        if (hasRecipesForXP()) {
            for (ResourceLocation recipeLocation:getRecipesForXP()) {
                // Each stored id is resolved through the world's recipe manager; ids that do not
                // resolve, or resolve to another recipe class, are skipped.
                Optional<? extends IRecipe<?>> recipeOptional = field_145850_b.func_199532_z().func_215367_a(recipeLocation);
                if (recipeOptional.isPresent()) {
                    IRecipe<?> recipe = recipeOptional.get();
                    if (recipe instanceof RecipeDeMachine) {
                        RecipeDeMachine recipeDeMachine = (RecipeDeMachine) recipe;

                        ItemStack resultStack = recipeDeMachine.func_77571_b();

                        // The comparison ignores stack counts, so taking out part of a result
                        // stack still matches its recipe; each matching id leads to its own giveXP
                        // call.
                        if (removedStack.func_77969_a(resultStack)) {
                            // XP is spread over the recipe's output count, e.g. 2.0 XP for an
                            // output of 2 items gives 1.0 per item, then scaled by removeCount in
                            // giveXP.
                            float xpPerCount = recipeDeMachine.getXP() / resultStack.func_190916_E();
                            super.giveXP(playerIn, recipeLocation, resultStack, removeCount, xpPerCount);
                        }
                    }
                }
            }
        }
    }

    /* ------------------------------------------------------------------------
            Machine "Work" (actual de-extinction)
       ------------------------------------------------------------------------ */

    protected IRecipeType<IRecipe<IInventory>> getRecipeType() {
        // Recipe type that updateRecipe searches for matches against this inventory.
        return RecipeDeMachine.RECIPE_TYPE_DE_EXTINCTION_MACHINE;
    }

    /**
     * check if a new recipe has to be loaded
     */
    public void updateRecipe() {
        // A new search runs only when nothing is cached or the cached recipe no longer matches the
        // whole inventory.
        if (!hasRecipe() || !hasInput()) {
            Optional<IRecipe<IInventory>> foundRecipe = this.field_145850_b.func_199532_z().func_215371_a(getRecipeType(), inventory, this.field_145850_b);
            if (foundRecipe.isPresent() && foundRecipe.get() instanceof RecipeDeMachine) {
                this.recipe = (RecipeDeMachine) foundRecipe.get();

                // set recipe time
                this.workTimeMax = this.recipe.getDuration();

            } else {
                // A failed search clears the cache and restores the 600-tick default, and this
                // repeats on every tick that finds nothing.
                this.recipe = null;
                this.workTimeMax = RECIPE_DEFAULT_TIME;
            }
        }
    }

    public boolean hasRecipe() {
        return this.recipe != null;
    }

    public boolean hasInput() {
        // Needs a non-null recipe; both callers check hasRecipe() first and rely on short-circuit
        // evaluation.
        return recipe.func_77569_a(inventory, field_145850_b);
    }

    public void deExtinct(ItemStack resultStack, ItemStack precursorStack, ItemStack dataDiskStack) {
        // The caller computes the result stack before either input is shrunk, so it reflects the
        // full inputs.
        this.inventory.func_70299_a(SLOT_INDEX_RESULT, resultStack);

        // container uses 1
        precursorStack.func_190918_g(1);
        this.inventory.func_70299_a(SLOT_INDEX_INPUT_CONTAINER,precursorStack);

        // disk uses 1
        dataDiskStack.func_190918_g(1);
        // The input stacks are shrunk in place and written back, so a slot whose last item is used
        // ends up holding an empty stack.
        this.inventory.func_70299_a(SLOT_INDEX_INPUT_ITEM, dataDiskStack);

        // recipe done -> reset work time
        this.workTime = 0;

        // update xp
        if (recipe != null)
            this.setRecipeForXP(recipe.func_199560_c());

        this.updateBlockClient();
    }

    @Override
    public void func_73660_a() {

        // Only the server advances the machine; clients see progress through the sync array.
        if (this.field_145850_b != null && !this.field_145850_b.field_72995_K) {

            boolean hasWorkTimeLeft = false;

            // Skips all work while the block is waterlogged or the input-item slot is empty, and
            // the progress reset below then applies.
            if (!this.func_195044_w().func_177229_b(BlockStateProperties.field_208198_y) && !inventory.func_70301_a(SLOT_INDEX_INPUT_ITEM).func_190926_b()) {

                // get possible recipe
                this.updateRecipe();

                // recipe available && input correct
                if (hasRecipe() && hasInput()) {

                    // increase workTime
                    hasWorkTimeLeft = true;
                    // Post-increment compares the old value, so with a duration of 600 the craft
                    // fires on the 601st consecutive eligible tick. The crafting result is
                    // computed from the intact inventory as an argument, before deExtinct shrinks
                    // the live slot stacks passed with it.
                    if ((this.workTime++) >= workTimeMax) {

                        // de-extinct and reset work time
                        deExtinct(recipe.func_77572_b(inventory), inventory.func_70301_a(SLOT_INDEX_INPUT_CONTAINER), inventory.func_70301_a(SLOT_INDEX_INPUT_ITEM));
                    }
                }
            }

            // no recipe found or no input available
            if (!hasWorkTimeLeft) {
                // Any tick without eligible work discards partial progress, so an interrupted run
                // restarts from zero.
                workTime = 0;
            }

            // state update for block texture
            if (lastWorkingState != hasWorkTimeLeft) {
                // set block state on server
                this.field_145850_b.func_180501_a(field_174879_c, this.field_145850_b.func_180495_p(field_174879_c).func_206870_a(BlockMachineHorizontal.WORKING, hasWorkTimeLeft), 3);
                // Once WORKING has been written with flag 3, which notifies neighbours and sends
                // the change to clients, the new value is remembered so the next write happens
                // only on a flip.
                lastWorkingState = hasWorkTimeLeft;
                this.func_70296_d(); // mark dirty so the working state is saved
            }
        }
    }

    /* ------------------------------------------------------------------------
            Container interface
       ------------------------------------------------------------------------ */

    @Override
    protected ITextComponent getDefaultName() {
        return new TranslationTextComponent("container.evmelia.container_de_extinction_machine");
    }

    @Override
    public Container createMenu(int windowID, PlayerInventory playerInventory, PlayerEntity playerEntity) {
        return new ContainerEvmeLiaMachine(windowID, playerInventory, this);
    }

    /* ------------------------------------------------------------------------
            NBT load/save and notify update
       ------------------------------------------------------------------------ */

    @Override
    public void func_230337_a_(BlockState state, CompoundNBT compound) {
        super.func_230337_a_(state, compound);

        // Each key is read only if present, so missing entries keep the field defaults.
        if (compound.func_74764_b("WorkTime"))
            workTime = compound.func_74762_e("WorkTime");

        if (compound.func_74764_b("WorkTimeMax"))
            workTimeMax = compound.func_74762_e("WorkTimeMax");

        if (compound.func_74764_b("WorkState"))
            lastWorkingState = compound.func_74767_n("WorkState");

    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT compound) {
        super.func_189515_b(compound);

        compound.func_74768_a("WorkTime", workTime);
        compound.func_74768_a("WorkTimeMax", workTimeMax);
        compound.func_74757_a("WorkState", lastWorkingState);

        return compound;
    }

    @Override
    public void onLoad() {
        super.onLoad();

        // On the server the saved WorkState is replaced by the value implied by the loaded
        // workTime.
        if (this.field_145850_b != null && !this.field_145850_b.field_72995_K)
            lastWorkingState = isWorking();
    }
}
