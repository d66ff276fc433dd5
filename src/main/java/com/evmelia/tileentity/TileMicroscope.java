/*
 * Runs a microscope machine with a blood syringe slot and a glass pane slot, counting a work timer
 * up while analysis is requested. func_73660_a drives the timer on each call. syncVariables
 * exposes the timer to ContainerMicroscope for its progress display. setToAnalyze(false) ends a
 * run by taking one item from each slot and clearing the timer. The timer, the analyze flag and
 * the last WORKING value are saved and restored through the NBT methods, and onLoad rebuilds the
 * last WORKING value from the timer.
 */
package com.evmelia.tileentity;

import com.evmelia.blocks.BlockMachineHorizontal;
import com.evmelia.containers.ContainerMicroscope;
import com.evmelia.init.DeItems;
import com.evmelia.init.DeTileEntities;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.IIntArray;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.items.ItemStackHandler;

public class TileMicroscope extends TileEntityMachine implements ITileDropInventory {

    private static final String TAG_ANALYZE = "Analyze";

    public static final int SYNC_WORK_TIME = 0;
    public static final int SYNC_WORK_TIME_MAX = 1;
    public static final int SLOT_INDEX_INPUT_SYRINGE = 0;
    public static final int SLOT_INDEX_INPUT_GLASS_PANE = 1;

    private int workTime = 0;
    private boolean shouldAnalyze = false;
    private boolean lastWorkingState = false;
    /**
     * Index 0 reads and writes workTime, index 1 reads the fixed maximum and ignores writes, and
     * any other index reads 0.
     */
    protected final IIntArray syncVariables = new IIntArray() {

        @Override
        public int func_221476_a(int index) {
            switch (index) {

                case SYNC_WORK_TIME:
                    return workTime;
                case SYNC_WORK_TIME_MAX:
                    return getWorkTimeMax();
                default:
                    return 0;
            }
        }

        @Override
        public void func_221477_a(int index, int value) {
            switch (index) {

                case SYNC_WORK_TIME:
                    workTime = value;
                    break;
                default:
                    break;
            }
        }

        @Override
        public int func_221478_a() {
            return 1;
        }
    };

    public TileMicroscope() {
        super(DeTileEntities.TILE_MICROSCOPE.get(), new int[] {SLOT_INDEX_INPUT_SYRINGE}, new int[] {SLOT_INDEX_INPUT_GLASS_PANE}, new int[] {});
    }

    @Override
    public ItemStackHandler getInventoryToDrop() {

        return this.inventory;
    }

    @Override
    public IIntArray getSyncVariables() {

        return this.syncVariables;
    }

    public boolean shouldAnalyze() {

        return shouldAnalyze;
    }

    /**
     * Setting true only raises the flag. Setting false also takes one item from each input slot
     * when both hold the expected items, and drops workTime to 0 whether or not the timer reached
     * the maximum.
     */
    public void setToAnalyze(boolean shouldAnalyze) {

        this.shouldAnalyze = shouldAnalyze;

        if (!shouldAnalyze) {

            consumeGlassPaneAndSyringe();
            workTime= 0;
        }
    }

    public int getWorkTime() {

        return workTime;
    }

    public void setWorkTime(int time) {

        workTime = time;
    }

    public boolean isWorking() {

        return this.workTime > 0;
    }

    /**
     * Fixed at 90, so a full run takes 90 timer steps, and the divisor in getWorkingScaled is
     * never zero.
     */
    public int getWorkTimeMax() {

        return 90;
    }

    @OnlyIn(Dist.CLIENT)
    public int getWorkingScaled(int size) {

        // Integer math with the multiplication done first: size 24 at workTime 45 gives 24 * 45 /
        // 90 = 12, and a finished run at 90 fills all 24.
        return size * this.syncVariables.func_221476_a(SYNC_WORK_TIME) / this.syncVariables.func_221476_a(SYNC_WORK_TIME_MAX);
    }

    public boolean isGlassPane(ItemStack itemStack) {

        return !itemStack.func_190926_b() && itemStack.func_77973_b() == Items.field_221792_df;
    }

    public boolean hasGlassPane() {

        return this.isGlassPane(this.inventory.getStackInSlot(SLOT_INDEX_INPUT_GLASS_PANE));
    }

    public boolean isSyringeBlood(ItemStack itemStack) {

        return !itemStack.func_190926_b() && itemStack.func_77973_b() == DeItems.ITEM_SYRINGE_BLOOD.get();
    }

    public boolean hasSyringeBlood() {

        return this.isSyringeBlood(this.inventory.getStackInSlot(SLOT_INDEX_INPUT_SYRINGE));
    }

    public void consumeGlassPaneAndSyringe() {

        // Nothing is taken unless both slots hold the expected items, so a slot that is filled
        // alone keeps its item.
        if (hasGlassPane() && hasSyringeBlood()) {

            ItemStack glassPaneStack = this.inventory.getStackInSlot(SLOT_INDEX_INPUT_GLASS_PANE);
            ItemStack syringeStack = this.inventory.getStackInSlot(SLOT_INDEX_INPUT_SYRINGE);

            glassPaneStack.func_190918_g(1);
            syringeStack.func_190918_g(1);
        }
    }

    @Override
    public void func_73660_a() {

        if (this.field_145850_b == null || this.field_145850_b.field_72995_K) {
            return;
        }

        boolean hasWorkTimeLeft = false;

        // The timer advances only while the block state's field_208198_y property is false and
        // analysis is requested; otherwise it is reset to 0 below.
        if (!this.func_195044_w().func_177229_b(BlockStateProperties.field_208198_y) && this.shouldAnalyze) {

            hasWorkTimeLeft = true;

            // The post-increment compares the old value: from 89 it becomes 90, and from 90 it
            // becomes 91 and is clamped back, so the timer rests at 90 until analysis stops.
            if (this.workTime++ >= this.getWorkTimeMax()) {
                this.workTime = this.getWorkTimeMax();
            }
        }

        if (!hasWorkTimeLeft) {

            this.workTime = 0;
        }

        // The block state is rewritten only when hasWorkTimeLeft changes, not on every call.
        // lastWorkingState records the value last written, so repeated calls with the same outcome
        // do nothing here.
        if (this.lastWorkingState != hasWorkTimeLeft) {

            this.field_145850_b.func_180501_a(this.field_174879_c, this.field_145850_b.func_180495_p(this.field_174879_c).func_206870_a(BlockMachineHorizontal.WORKING, hasWorkTimeLeft), 3);
            this.lastWorkingState = hasWorkTimeLeft;

            this.func_70296_d();
        }
    }

    @Override
    public ITextComponent getDefaultName() {

        return new TranslationTextComponent("container.evmelia.container_microscope");
    }

    @Override
    public Container createMenu(int windowID, PlayerInventory playerInventory, PlayerEntity playerEntity) {

        return new ContainerMicroscope(windowID, playerInventory, this);
    }

    @Override
    public void func_230337_a_(BlockState blockState, CompoundNBT compoundNBT) {

        super.func_230337_a_(blockState, compoundNBT);

        // Each key is read only when present, so a tag that lacks it leaves the field at its
        // current value.
        if (compoundNBT.func_74764_b("WorkTime")) {
            this.workTime = compoundNBT.func_74762_e("WorkTime");
        }

        if (compoundNBT.func_74764_b("WorkState")) {
        	this.lastWorkingState = compoundNBT.func_74767_n("WorkState");
        }

        if (compoundNBT.func_74764_b(TAG_ANALYZE)) {
            this.shouldAnalyze = compoundNBT.func_74767_n(TAG_ANALYZE);
        }
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT compoundNBT) {

        super.func_189515_b(compoundNBT);

        // These key names must match the ones read in func_230337_a_.
        compoundNBT.func_74768_a("WorkTime", this.workTime);
        compoundNBT.func_74757_a("WorkState", this.lastWorkingState);
        compoundNBT.func_74757_a(TAG_ANALYZE, this.shouldAnalyze);

        return compoundNBT;
    }

    @Override
    public void onLoad() {

        super.onLoad();

        if (this.field_145850_b == null || this.field_145850_b.field_72995_K) {
            return;
        }

        // Replaces the saved WorkState with whether workTime is above 0, so the first change check
        // in func_73660_a starts from the restored timer rather than the stored flag.
        this.lastWorkingState = this.isWorking();
    }
}
