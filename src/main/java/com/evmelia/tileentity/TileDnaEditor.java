/*
 * Runs a server-side cycle that rewrites the DNA tag on a data-container item. Each tick it finds
 * a RecipeDnaEditor that matches the inventory. While editing is allowed and the stored DNA
 * differs from the requested future DNA, it counts work time until editDNA puts a copy carrying
 * the new DNA into the result slot. editDNA also takes one item from each DNA slot whose character
 * position changed, then clears the edit request. The future DNA and canEdit reach clients through
 * PacketToClientTileDnaEditor, while work time and its maximum reach the GUI through a two-entry
 * int array.
 */
package com.evmelia.tileentity;

import com.evmelia.api.IDataContainer;
import com.evmelia.api.IDnaItem;
import com.evmelia.blocks.BlockMachineHorizontal;
import com.evmelia.containers.ContainerDnaEditor;
import com.evmelia.init.DeTileEntities;
import com.evmelia.network.PacketToClientTileDnaEditor;
import com.evmelia.recipes.RecipeDnaEditor;
import com.evmelia.utils.Dna;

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
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.items.ItemStackHandler;

public class TileDnaEditor extends TileEntityMachineRecipe implements ITileDropInventory {

    // recipe
    public static final int RECIPE_DEFAULT_TIME = 60;

    // save tags
    private static final String TAG_CAN_EDIT = "CanEdit";
    /**
     * Keys for futureDna and canEdit in NBT; the work-time keys are written as string literals in
     * the read and write methods instead.
     */
    private static final String TAG_EDITED_DNA = "EditedDna";

    // variables for work-time syncing with the GUI
    public static final int SYNC_WORK_TIME = 0;
    /**
     * Indices into syncVariables: 0 is current progress and 1 is the duration of the running
     * recipe.
     */
    public static final int SYNC_WORK_TIME_MAX = 1;

    public static final int SYNC_CAN_EDIT = 2;

    // inventory
    public static final int SLOT_INDEX_INPUT_DNA_0 = 0;
    public static final int SLOT_INDEX_INPUT_DNA_1 = 1;
    public static final int SLOT_INDEX_INPUT_DNA_2 = 2;
    public static final int SLOT_INDEX_INPUT_DATA_CONTAINER = 3;
    /**
     * Slot 4 receives the edited copy; while it holds anything the tick loop does no work, so it
     * must be emptied before the next edit can start.
     */
    public static final int SLOT_INDEX_RESULT = 4;

    // time data
    private int workTime = 0;
    /**
     * Starts at the 60-tick default, is replaced by the recipe's duration when updateRecipe finds
     * one, and goes back to 60 when a cached recipe is dropped.
     */
    private int workTimeMax = RECIPE_DEFAULT_TIME;
    /**
     * WORKING value last written to the block state, kept so the tick loop only rewrites the block
     * when the working state actually flips.
     */
    private boolean lastWorkingState = false;

    // whether editing is allowed
    private boolean canEdit = false;

    // future DNA
    private String futureDna = Dna.DEFAULT_DNA.getDnaString();

    // recipe
    private RecipeDnaEditor recipe;

    /**
     * Hands the base class three index groups: the data-container slot, the three DNA slots and
     * the result slot.
     */
    public TileDnaEditor() {
        super(DeTileEntities.TILE_DNA_EDITOR.get(),
                new int[]{SLOT_INDEX_INPUT_DATA_CONTAINER},
                new int[]{SLOT_INDEX_INPUT_DNA_0, SLOT_INDEX_INPUT_DNA_1, SLOT_INDEX_INPUT_DNA_2},
                new int[]{SLOT_INDEX_RESULT});
    }

    /* ------------------------------------------------------------------------
            Interface - ITileDropInventory
       ------------------------------------------------------------------------ */

    @Override
    public ItemStackHandler getInventoryToDrop() {
        // Returns the live handler field itself, so callers see and act on the current slot
        // contents.
        return inventory.itemStackHandler;
    }

    /* ------------------------------------------------------------------------
            Sync variables
       ------------------------------------------------------------------------ */

    /* SYNC INT ARRAY START */

    protected final IIntArray syncVariables = new IIntArray() {
        // Serves progress to the container sync: id 0 gives workTime, id 1 gives workTimeMax, and
        // any other id gives 0.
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

        // Incoming synced values are written straight into the fields that getWorkingScaled reads;
        // unknown ids are ignored.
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

        // Reports two entries, so only ids 0 and 1 are synced.
        @Override
        public int func_221478_a() {
            return 2;
        }
    };

    /* SYNC INT ARRAY END */

    @Override
    public IIntArray getSyncVariables() {
        return syncVariables;
    }

    /* ------------------------------------------------------------------------
            Getter and Setter
       ------------------------------------------------------------------------ */

    public boolean canEdit() {
        return this.canEdit;
    }

    /**
     * Within this class, editing is switched on only through this setter or by loading NBT;
     * editDNA calls it with false after each completed edit.
     */
    public void setAllow(boolean allow) {
        this.canEdit = allow;
    }

    public String getFutureDNA() {
        return futureDna;
    }

    public void setFutureDNA(String dnaString) {
        // The stored value is whatever Dna.validateDnaString returns for the given string.
        this.futureDna = Dna.validateDnaString(dnaString);
    }

    public int getWorkTime() {
        return workTime;
    }

    public void setWorkTime(int time) {
        this.workTime = time;
    }

    /**
     * True only while a cycle is counting, because the tick loop sets workTime back to 0 on any
     * tick without eligible work.
     */
    public boolean isWorking() {
        return this.workTime > 0;
    }

    public int getWorkTimeMax() {
        return workTimeMax;
    }

    @OnlyIn(Dist.CLIENT)
    public int getWorkingScaled(int size) {
        // Maps progress onto a bar of the given size, e.g. size 24 at workTime 30 of workTimeMax
        // 60 gives 720 / 60 = 12; integer division rounds down.
        return (size * workTime) / workTimeMax;
    }

    @Override
    protected void setWorkTimes(int time, int duration) {
        // Overrides the base hook by writing both counters directly.
        this.workTime = time;
        this.workTimeMax = duration;
    }

    /* ------------------------------------------------------------------------
            DataContainer handling
       ------------------------------------------------------------------------ */

    public ItemStack getDataContainerStack() {
        // Slot 3 holds the template container that editDNA copies and then shrinks by one.
        return this.inventory.func_70301_a(SLOT_INDEX_INPUT_DATA_CONTAINER);
    }

    public boolean hasDataContainerStack() {
        return !getDataContainerStack().func_190926_b();
    }

    public ItemStack getDataContainerStackEdited() {
        return this.inventory.func_70301_a(SLOT_INDEX_RESULT);
    }

    public boolean hasDataContainerStackEdited() {
        return !getDataContainerStackEdited().func_190926_b();
    }

    public boolean isDataContainerStack(ItemStack stack) {
        // Tests the item's type only; the stack count and DNA tag play no part.
        return stack.func_77973_b() instanceof IDataContainer;
    }

    public boolean hasDataContainerStackRecipe() {
        // False while no recipe is cached; otherwise asks the recipe whether the data-container
        // slot matches, so the answer depends on updateRecipe having run.
        return recipe != null && recipe.matchesDataStack(inventory, field_145850_b);
    }

    public String getDataContainerDnaString() {
        // An item that no cached recipe accepts reads as the default DNA string rather than as its
        // own tag.
        if (hasDataContainerStackRecipe())
            return Dna.getDnaTag(getDataContainerStack());

        return Dna.DEFAULT_DNA.getDnaString();
    }

    /* ------------------------------------------------------------------------
            DnaStack handling
       ------------------------------------------------------------------------ */

    public ItemStack getDnaStack(int index) {
        // Only slots 0 to 2 are returned; any other index, including the container and result
        // slots, yields the shared empty stack.
        switch (index) {
            case SLOT_INDEX_INPUT_DNA_0:
            case SLOT_INDEX_INPUT_DNA_1:
            case SLOT_INDEX_INPUT_DNA_2:
                return this.inventory.func_70301_a(index);

            default:
                return ItemStack.field_190927_a;
        }
    }

    public boolean isDnaStack(ItemStack stack) {
        return stack.func_77973_b() instanceof IDnaItem;
    }

    public boolean hasDnaStackInRecipe(int index) {
        // A DNA slot counts only while the data container also matches, so an empty or rejected
        // container disables all three slots.
        if (!hasDataContainerStackRecipe())
            return false;

        return recipe.matchesDnaStack(this, inventory, field_145850_b, index);
    }

    public boolean hasAnyDnaStackInRecipe() {
        if (!hasDataContainerStackRecipe())
            return false;

        // Returns on the first DNA slot the recipe accepts, checking slots 0, 1 and 2 in that
        // order.
        if (recipe.matchesDnaStack(this, inventory, field_145850_b, SLOT_INDEX_INPUT_DNA_0))
            return true;

        if (recipe.matchesDnaStack(this, inventory, field_145850_b, SLOT_INDEX_INPUT_DNA_1))
            return true;

        return recipe.matchesDnaStack(this, inventory, field_145850_b, SLOT_INDEX_INPUT_DNA_2);
    }

    /* ------------------------------------------------------------------------
            Machine "Work"
       ------------------------------------------------------------------------ */

    @Override
    protected IRecipeType<IRecipe<IInventory>> getRecipeType() {
        return RecipeDnaEditor.RECIPE_TYPE_DNA_EDITOR;
    }

    /**
     * check if a new recipe has to be loaded == from client
     */
    public void updateRecipeClient() {
        // Always replaces the cached recipe with the current match or with null, without touching
        // workTimeMax or sending packets.
        Optional<IRecipe<IInventory>> foundRecipe = this.field_145850_b.func_199532_z().func_215371_a(getRecipeType(), inventory, this.field_145850_b);
        if (foundRecipe.isPresent() && foundRecipe.get() instanceof RecipeDnaEditor) {
            this.recipe = (RecipeDnaEditor) foundRecipe.get();

        } else {
            this.recipe = null;
        }
    }

    /**
     * check if a new recipe has to be set == from server
     */
    public void updateRecipe() {
        // A new search runs only when nothing is cached or the cached recipe no longer accepts the
        // data container; a still-matching recipe is kept without a lookup.
        if (!hasRecipe() || !hasInput()) {

            Optional<IRecipe<IInventory>> foundRecipe = this.field_145850_b.func_199532_z().func_215371_a(getRecipeType(), inventory, this.field_145850_b);
            if (foundRecipe.isPresent() && foundRecipe.get() instanceof RecipeDnaEditor) {
                // A match of another recipe class fails the instanceof check and is treated as no
                // match.
                this.recipe = (RecipeDnaEditor) foundRecipe.get();

                // set recipe time
                this.workTimeMax = this.recipe.getDuration();

                // send packet to update the screen
                PacketToClientTileDnaEditor.sendMessage(this.field_174879_c, getFutureDNA(), canEdit());

            } else if (this.recipe != null) {
                // This branch runs only when a recipe was cached, so an idle machine with no match
                // sends no packet on each tick.
                this.recipe = null;
                this.workTimeMax = RECIPE_DEFAULT_TIME;

                // send packet to update the screen
                PacketToClientTileDnaEditor.sendMessage(this.field_174879_c, getFutureDNA(), canEdit());
            }
        }
    }

    public boolean hasRecipe() {
        return this.recipe != null;
    }

    public boolean hasInput() {
        // Needs a non-null recipe; the callers check hasRecipe() first and rely on short-circuit
        // evaluation.
        return recipe.matchesDataStack(inventory, field_145850_b);
    }

    public void editDNA(String oldDnaString, String newDnaString) {
        ItemStack dataContainerStack = this.getDataContainerStack();
        // The copy is taken before the source is shrunk, so it keeps the template's item and
        // existing tags; it is then cut to a count of 1.
        ItemStack dataContainerStackNew = dataContainerStack.func_77946_l();
        dataContainerStackNew.func_190920_e(1);

        // dna stack 0
        if (hasDnaStackInRecipe(SLOT_INDEX_INPUT_DNA_0) && (oldDnaString.charAt(SLOT_INDEX_INPUT_DNA_0) != newDnaString.charAt(SLOT_INDEX_INPUT_DNA_0))) {
            // Slot index i doubles as a character position: slot i loses one item only if the
            // recipe accepts it and character i differs between the old and new DNA. If only the
            // second character changes, only slot 1 is consumed. Both strings need at least three
            // characters, or charAt throws.
            ItemStack itemStack = getDnaStack(SLOT_INDEX_INPUT_DNA_0);
            itemStack.func_190918_g(1);
            inventory.func_70299_a(SLOT_INDEX_INPUT_DNA_0, itemStack);
        }

        // dna stack 1
        if (hasDnaStackInRecipe(SLOT_INDEX_INPUT_DNA_1) && (oldDnaString.charAt(SLOT_INDEX_INPUT_DNA_1) != newDnaString.charAt(SLOT_INDEX_INPUT_DNA_1))) {
            ItemStack itemStack = getDnaStack(SLOT_INDEX_INPUT_DNA_1);
            itemStack.func_190918_g(1);
            inventory.func_70299_a(SLOT_INDEX_INPUT_DNA_1, itemStack);
        }

        // dna stack 2
        if (hasDnaStackInRecipe(SLOT_INDEX_INPUT_DNA_2) && (oldDnaString.charAt(SLOT_INDEX_INPUT_DNA_2) != newDnaString.charAt(SLOT_INDEX_INPUT_DNA_2))) {
            ItemStack itemStack = getDnaStack(SLOT_INDEX_INPUT_DNA_2);
            itemStack.func_190918_g(1);
            inventory.func_70299_a(SLOT_INDEX_INPUT_DNA_2, itemStack);
        }

        // change dna
        Dna.setDnaTag(dataContainerStackNew, newDnaString);
        // Overwrites the result slot; the tick loop only calls editDNA while that slot is empty.
        this.inventory.func_70299_a(SLOT_INDEX_RESULT, dataContainerStackNew);

        // reduce template count
        dataContainerStack.func_190918_g(1);
        // The DNA-slot checks above run matchesDataStack against this slot, so they see the
        // container before it is shrunk here.
        this.inventory.func_70299_a(SLOT_INDEX_INPUT_DATA_CONTAINER, dataContainerStack);

        // update recipe
        updateRecipe();

        // update info client
        PacketToClientTileDnaEditor.sendMessage(this.field_174879_c, Dna.DEFAULT_DNA.getDnaString(), false);

        // reset edit info
        this.setFutureDNA(Dna.DEFAULT_DNA.getDnaString());
        // With the default DNA and canEdit false, the tick loop starts no new cycle until a new
        // request arrives; the packet above already sent these reset values to clients.
        this.setAllow(false);

        // recipe done -> reset work time
        this.workTime = 0;

        this.updateBlockClient();
    }

    @Override
    public void func_73660_a() {

        // Only the server advances the machine; clients get progress through the sync array and
        // packets.
        if (this.field_145850_b != null && !this.field_145850_b.field_72995_K) {

            // Becomes true only when a cycle is eligible this tick; otherwise the progress reset
            // below applies.
            boolean hasWorkTimeLeft = false;

            // no edited data in the result slot and block not waterlogged
            if (!hasDataContainerStackEdited() && !this.func_195044_w().func_177229_b(BlockStateProperties.field_208198_y)) {

                // get possible recipe
                this.updateRecipe();

                // recipe available && input correct && editing allowed
                if (hasRecipe() && hasInput() && canEdit()) {

                    // dna currently stored on the data container
                    String dnaStringPresent = getDataContainerDnaString();

                    // check if disk does not have the information yet
                    if (!Dna.equal(dnaStringPresent, getFutureDNA())) {

                        // increase workTime
                        hasWorkTimeLeft = true;
                        // Post-increment compares the old value, so with workTimeMax 60 the edit
                        // fires on the tick that begins with workTime at 60. That is the 61st
                        // consecutive eligible tick, and editDNA then sets workTime back to 0.
                        if ((this.workTime++) >= workTimeMax) {

                            // change dna and reset work time
                            editDNA(dnaStringPresent, getFutureDNA());
                        }
                    }
                }
            }

            // no recipe found or no input available
            if (!hasWorkTimeLeft) {
                // Any tick without eligible work discards partial progress, so an interrupted
                // cycle restarts from zero.
                workTime = 0;
            }

            // state update for block texture
            if (lastWorkingState != hasWorkTimeLeft) {
                // set block state on server
                this.field_145850_b.func_180501_a(field_174879_c, this.field_145850_b.func_180495_p(field_174879_c).func_206870_a(BlockMachineHorizontal.WORKING, hasWorkTimeLeft), 3);
                // Once WORKING has been written with flag 3, which notifies neighbours and sends
                // the change to clients, the new value is remembered so the block is only
                // rewritten on the next flip.
                lastWorkingState = hasWorkTimeLeft;
                this.func_70296_d(); // mark dirty so the working state is saved
            }
        }
    }

    /* ------------------------------------------------------------------------
            Container interface
       ------------------------------------------------------------------------ */

    @Override
    public ITextComponent getDefaultName() {
        return new TranslationTextComponent("container.evmelia.container_dna_editor");
    }

    @Override
    public Container createMenu(int windowID, PlayerInventory playerInventory, PlayerEntity playerEntity) {
        return new ContainerDnaEditor(windowID, playerInventory, this);
    }

    /* ------------------------------------------------------------------------
            NBT load/save and notify update
       ------------------------------------------------------------------------ */

    @Override
    public void func_230337_a_(BlockState state, CompoundNBT compound) {
        super.func_230337_a_(state, compound);

        // Each key is read only if present, so missing entries leave the field defaults in place.
        if (compound.func_74764_b("WorkTime"))
            workTime = compound.func_74762_e("WorkTime");

        if (compound.func_74764_b("WorkTimeMax"))
            workTimeMax = compound.func_74762_e("WorkTimeMax");

        if (compound.func_74764_b("WorkState"))
            lastWorkingState = compound.func_74767_n("WorkState");

        if (compound.func_74764_b(TAG_EDITED_DNA))
            this.futureDna = compound.func_74779_i(TAG_EDITED_DNA);

        if (compound.func_74764_b(TAG_CAN_EDIT))
            this.canEdit = compound.func_74767_n(TAG_CAN_EDIT);

        // Reading ends by pushing the loaded future DNA, passed through validateDnaString, and
        // canEdit to clients, so they show the pending edit.
        PacketToClientTileDnaEditor.sendMessage(this.field_174879_c, Dna.validateDnaString(futureDna), canEdit);
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT compound) {
        super.func_189515_b(compound);

        compound.func_74768_a("WorkTime", workTime);
        compound.func_74768_a("WorkTimeMax", workTimeMax);
        compound.func_74757_a("WorkState", lastWorkingState);
        // futureDna is passed through validateDnaString before it is written.
        compound.func_74778_a(TAG_EDITED_DNA, Dna.validateDnaString(futureDna));
        compound.func_74757_a(TAG_CAN_EDIT, canEdit);

        return compound;
    }

    @Override
    public void onLoad() {
        super.onLoad();

        // On the server the saved WorkState is replaced by the value implied by the loaded
        // workTime, so the first tick compares against actual progress.
        if (this.field_145850_b != null && !this.field_145850_b.field_72995_K)
            lastWorkingState = isWorking();
    }
}
