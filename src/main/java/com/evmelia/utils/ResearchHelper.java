package com.evmelia.utils;

import com.evmelia.database.DeExtincted;
import com.evmelia.init.DeDatabase;
import com.evmelia.items.ItemDePad;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.MathHelper;

/**
 * Reads and writes per-species research levels, stored as integer entries in a pad item's tag
 * under DeExtincted.getNameTag(). Writers clamp levels to 0..getResearchNeeded() and recount
 * TAG_NUMBER_RESEARCH afterwards.
 */
public class ResearchHelper {

    /**
     * Holds the number of database species with an entry on the pad. It is rewritten by
     * updateNumberResearch only when that number is positive.
     */
    public static final String TAG_NUMBER_RESEARCH = "NumberResearch";
    public static final String TAG_RESEARCH_PREFIX = "DeResearch";

    /**
     * Gets the {@link ItemStack}'s research level for the {@link DeExtincted} passed as parameter. <p>
     * Returns {@code 0} if the {@link ItemStack} is not {@link ItemDePad} or if the {@link DeExtincted} is null.
     *
     * @param itemStack the {@link ItemStack} containing the data.
     * @param deExtincted the {@link DeExtincted} used for checking the research level.
     * @return the research level as integer, or {@code 0} if the {@link ItemStack} is not {@link ItemDePad} or if the {@link DeExtincted} is null.
     */
    public static int getResearch(ItemStack itemStack, DeExtincted deExtincted) {
        if (isDePad(itemStack) && deExtincted != null && itemStack.func_77942_o()) {
            String tagDeExtincted = deExtincted.getNameTag();
            CompoundNBT compoundNBT = itemStack.func_77978_p();
            if (compoundNBT.func_74764_b(tagDeExtincted)) {
                return compoundNBT.func_74762_e(tagDeExtincted);
            }
        }
        return 0;
    }

    /**
     * Gets the {@link ItemStack}'s research level for the {@link DeExtincted} passed as parameter, scaled to the given value. <p>
     * Returns {@code 0} if the {@link ItemStack} is not {@link ItemDePad} or if the {@link DeExtincted} is null.
     *
     * @param itemStack the {@link ItemStack} containing the data.
     * @param deExtincted the {@link DeExtincted} used for checking the research level.
     * @return the scaled research level as integer, or {@code 0} if the {@link ItemStack} is not {@link ItemDePad} or if the {@link DeExtincted} is null.
     */
    public static int getResearchScaled(ItemStack itemStack, DeExtincted deExtincted, int scaledValue) {
        if (isDePad(itemStack) && deExtincted != null && itemStack.func_77942_o()) {
            String tagDeExtincted = deExtincted.getNameTag();
            CompoundNBT compoundNBT = itemStack.func_77978_p();
            if (compoundNBT.func_74764_b(tagDeExtincted)) {
                // Multiplying before dividing keeps integer truncation to the last step. With 30
                // of 120 needed and scaledValue 50: 50 * 30 / 120 = 12 (12.5 truncated), whereas
                // 50 * (30 / 120) would give 0. The product scaledValue * level has to stay within
                // int range.
                return scaledValue * compoundNBT.func_74762_e(tagDeExtincted) / deExtincted.getResearchNeeded();
            }
        }
        return 0;
    }

    /**
     * Gets the research level stored in the {@link CompoundNBT} for the {@link DeExtincted} passed as parameter, scaled to the given value. <p>
     * Returns {@code 0} if the provided {@link CompoundNBT} or the {@link DeExtincted} are null.
     *
     * @param compoundNBT the {@link CompoundNBT} containing the data.
     * @param deExtincted the {@link DeExtincted} used for checking the research level.
     * @return the scaled research level as integer, or {@code 0} if the provided {@link CompoundNBT} or the {@link DeExtincted} are null.
     */
    public static int getResearchScaled(@Nullable CompoundNBT compoundNBT, @Nullable DeExtincted deExtincted, int scaledValue) {
        // Unlike the ItemStack overload, this makes no pad-item check, so any tag holding the
        // species' entry is scaled.
        if (compoundNBT == null || deExtincted == null) {
            return 0;
        }
        String tagDeExtincted = deExtincted.getNameTag();
        if (compoundNBT.func_74764_b(tagDeExtincted)) {
            return scaledValue * compoundNBT.func_74762_e(tagDeExtincted) / deExtincted.getResearchNeeded();
        }
        return 0;
    }

    /**
     * Gets the entire list of {@link DeExtincted} from the {@link ItemStack} with the respective research level.
     * Returns an empty {@link Map} if not {@link ItemDePad}.
     *
     * @param itemStack the {@link ItemStack} containing the data.
     * @return a list of {@link DeExtincted} with its research level.
     */
    public static Map<String, Integer> getResearchList(ItemStack itemStack) {
        // Keys are getNameTag() values, and only database species are looked up, so other entries
        // on the tag never show up. The map is empty for a non-pad stack or one without data.
        Map<String, Integer> researchList = new HashMap<>();
        if (isDePad(itemStack) && itemStack.func_77942_o()) {
            CompoundNBT compoundNBT = itemStack.func_77978_p();
            for (DeExtincted deExtincted : DeDatabase.LIST_DE_EXTINCTED.values()) {
                String tagDeExtincted = deExtincted.getNameTag();
                if (compoundNBT.func_74764_b(tagDeExtincted)) {
                    researchList.put(tagDeExtincted, compoundNBT.func_74762_e(tagDeExtincted));
                }
            }
        }
        return researchList;
    }

    /**
     * Check if the {@link ItemStack} is a {@link ItemDePad} containing a {@link DeExtincted} with the required research level. <p>
     * Returns {@code false} if the {@link ItemStack} is not {@link ItemDePad}, if the {@link DeExtincted} is null or if the research level isn't enough.
     *
     * @param itemStack the {@link ItemStack} containing the data.
     * @param deExtincted the {@link DeExtincted} used for checking the research level.
     * @return whether the required research level has been reached.
     */
    public static boolean isResearchCompleted(ItemStack itemStack, DeExtincted deExtincted) {
        if (isDePad(itemStack) && deExtincted != null && itemStack.func_77942_o()) {
            CompoundNBT compoundNBT = itemStack.func_77978_p();
            String tagDeExtincted = deExtincted.getNameTag();
            if (compoundNBT.func_74764_b(tagDeExtincted)) {
                // Reaching exactly getResearchNeeded() counts as complete. Writes through
                // setResearch clamp to that value, so a completed entry holds exactly it.
                return compoundNBT.func_74762_e(tagDeExtincted) >= deExtincted.getResearchNeeded();
            }
        }
        return false;
    }

    /**
     * Checks if it is possible to increase the research level for the {@link DeExtincted} specified. <p>
     * Returns {@code false} if the {@link ItemStack} is not {@link ItemDePad}, if the {@link DeExtincted} is null or if the current research level has
     * reached its peak value.
     *
     * @param itemStack the {@link ItemStack} containing the data.
     * @param deExtincted the {@link DeExtincted} used for checking the validation.
     * @return whether the research level can still be increased.
     */
    public static boolean canIncreaseResearch(ItemStack itemStack, DeExtincted deExtincted) {
        // A pad with no data, or without this species' entry, can always be increased. Only a
        // stored level at or above getResearchNeeded() returns false.
        if (isDePad(itemStack) && deExtincted != null) {
            if (itemStack.func_77942_o()) {
                CompoundNBT compoundNBT = itemStack.func_77978_p();
                String tagDeExtincted = deExtincted.getNameTag();
                if (compoundNBT.func_74764_b(tagDeExtincted)) {
                    return compoundNBT.func_74762_e(tagDeExtincted) < deExtincted.getResearchNeeded();
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Increases the research level by the given value. <p>
     * Does nothing if the {@link ItemStack} is not {@link ItemDePad} or if the {@link DeExtincted} is null.
     *
     * @param itemStack the {@link ItemStack} containing the data.
     * @param deExtincted the {@link DeExtincted} used for checking the research level.
     * @param value the research value to be increased.
     */
    public static void increaseResearch(ItemStack itemStack, DeExtincted deExtincted, int value) {
        if (isDePad(itemStack) && deExtincted != null) {
            CompoundNBT compoundNBT = itemStack.func_196082_o();
            String tagDeExtincted = deExtincted.getNameTag();
            if (compoundNBT.func_74764_b(tagDeExtincted)) {
                // appendResearch keeps the larger of old + value and the stored level, so a
                // negative value never lowers it, and the sum is clamped on write: with 100
                // needed, 90 stored and value 25, it stores 100.
                appendResearch(itemStack, deExtincted, compoundNBT.func_74762_e(tagDeExtincted) + value);
            } else {
                appendResearch(itemStack, deExtincted, value);
            }
        }
    }

    /**
     * Generates a {@link CompoundNBT} with the merged properties between the two provided {@link ItemStack}s. <p>
     * Returns {@code null} if there was no properties to merge from.
     *
     * @param padItem1 the first {@link ItemStack} from which the properties are merged.
     * @param padItem2 the second {@link ItemStack} from which the properties are merged.
     * @return the merged properties {@link CompoundNBT} or null if there was nothing to merge.
     */
    @Nullable
    public static CompoundNBT mergeResearch(ItemStack padItem1, ItemStack padItem2) {
        // Each species gets the higher of the two pads' levels. Non-positive results are left out,
        // and TAG_NUMBER_RESEARCH is not written to the result. Null comes back when no species
        // ended with a positive level, and also when either stack is not a pad.
        if (isDePad(padItem1) && isDePad(padItem2)) {
            CompoundNBT finalTag = new CompoundNBT();
            boolean anyResearchWritten = false;
            if (padItem1.func_77942_o() && padItem2.func_77942_o()) {
                CompoundNBT compound1 = padItem1.func_77978_p();
                CompoundNBT compound2 = padItem2.func_77978_p();
                for (DeExtincted deExtincted : DeDatabase.LIST_DE_EXTINCTED.values()) {
                    String tagDeExtincted = deExtincted.getNameTag();
                    int research1 = 0;
                    int research2 = 0;
                    if (compound1.func_74764_b(tagDeExtincted)) {
                        research1 = compound1.func_74762_e(tagDeExtincted);
                    }
                    if (compound2.func_74764_b(tagDeExtincted)) {
                        research2 = compound2.func_74762_e(tagDeExtincted);
                    }
                    // A missing entry counts as 0, so a species known to only one pad keeps that
                    // pad's level.
                    int research = Math.max(research1, research2);
                    if (research > 0) {
                        setResearch(finalTag, deExtincted, research);
                        anyResearchWritten = true;
                    }
                }
            } else if (padItem1.func_77942_o()) {
                CompoundNBT compound1 = padItem1.func_77978_p();
                for (DeExtincted deExtincted : DeDatabase.LIST_DE_EXTINCTED.values()) {
                    String tagDeExtincted = deExtincted.getNameTag();
                    int research = 0;
                    if (compound1.func_74764_b(tagDeExtincted)) {
                        research = compound1.func_74762_e(tagDeExtincted);
                    }
                    if (research > 0) {
                        setResearch(finalTag, deExtincted, research);
                        anyResearchWritten = true;
                    }
                }
            } else if (padItem2.func_77942_o()) {
                CompoundNBT compound2 = padItem2.func_77978_p();
                for (DeExtincted deExtincted : DeDatabase.LIST_DE_EXTINCTED.values()) {
                    String tagDeExtincted = deExtincted.getNameTag();
                    int research = 0;
                    if (compound2.func_74764_b(tagDeExtincted)) {
                        research = compound2.func_74762_e(tagDeExtincted);
                    }
                    if (research > 0) {
                        setResearch(finalTag, deExtincted, research);
                        anyResearchWritten = true;
                    }
                }
            }
            // anyResearchWritten is set once any entry is written, so an empty tag is never returned.
            if (anyResearchWritten) {
                return finalTag;
            }
        }
        return null;
    }

    /**
     * Appends the new research level for the specified {@link DeExtincted}. <p>
     * If the previous research level is higher than the new one, it is ignored to prevent overwriting.
     * Do nothing if the {@link ItemStack} is not {@link ItemDePad} or if the {@link DeExtincted} is null.
     *
     * @param itemStack the {@link ItemStack} to which the new property is appended.
     * @param deExtincted the {@link DeExtincted} specified to append the data.
     * @param research the research level as integer.
     */
    public static void appendResearch(ItemStack itemStack, DeExtincted deExtincted, int research) {
        if (isDePad(itemStack) && deExtincted != null) {
            CompoundNBT compoundNBT = itemStack.func_196082_o();
            String tagDeExtincted = deExtincted.getNameTag();
            if (compoundNBT.func_74764_b(tagDeExtincted)) {
                int researchOld = compoundNBT.func_74762_e(tagDeExtincted);
                if (research > researchOld) {
                    setResearch(compoundNBT, deExtincted, research);
                } else {
                    // The old level is written back through setResearch as well, so a stored value
                    // above the current getResearchNeeded() is clamped down here.
                    setResearch(compoundNBT, deExtincted, researchOld);
                }
            } else {
                setResearch(compoundNBT, deExtincted, research);
            }
            // The recount runs after every write so TAG_NUMBER_RESEARCH matches the number of
            // species entries on the pad.
            updateNumberResearch(itemStack);
        }
    }

    /**
     * Appends all property research for every {@link DeExtincted} possible. <p>
     * Do nothing if the {@link ItemStack} is not {@link ItemDePad}.
     *
     * @param itemStack the {@link ItemStack} to which the new property is appended.
     */
    public static void setAllResearch(ItemStack itemStack) {
        if (isDePad(itemStack)) {
            CompoundNBT compoundNBT = itemStack.func_196082_o();
            for (DeExtincted deExtincted : DeDatabase.LIST_DE_EXTINCTED.values()) {
                // This writes getResearchNeeded() directly, overwriting any stored level, so every
                // database species reads as completed.
                compoundNBT.func_74768_a(deExtincted.getNameTag(), deExtincted.getResearchNeeded());
            }
            updateNumberResearch(itemStack);
        }
    }

    /**
     * Counts database species that have an entry, including entries holding 0. A count of 0 writes
     * nothing, so an earlier TAG_NUMBER_RESEARCH value is left as it was.
     */
    public static void updateNumberResearch(ItemStack itemStack) {
        if (isDePad(itemStack) && itemStack.func_77942_o()) {
            int entryCount = 0;
            CompoundNBT compoundNBT = itemStack.func_77978_p();
            for (DeExtincted deExtincted : DeDatabase.LIST_DE_EXTINCTED.values()) {
                if (compoundNBT.func_74764_b(deExtincted.getNameTag())) {
                    entryCount++;
                }
            }
            if (entryCount > 0) {
                compoundNBT.func_74768_a(TAG_NUMBER_RESEARCH, entryCount);
            }
        }
    }

    /**
     * Sets the research level integer for the specified {@link DeExtincted} on the provided {@link CompoundNBT}.
     *
     * @param compoundNBT the {@link CompoundNBT} containing the data.
     * @param deExtincted the {@link DeExtincted} used for checking the research level.
     * @param research the research level as integer.
     */
    public static void setResearch(CompoundNBT compoundNBT, DeExtincted deExtincted, int research) {
        compoundNBT.func_74768_a(deExtincted.getNameTag(), validateResearch(deExtincted, research));
    }

    /**
     * Validates the research value to be correct by using the highest specified by the {@link DeExtincted} if exceeds or the lower value.
     *
     * @param deExtincted the {@link DeExtincted} for validation.
     * @param research the input research value to be validated.
     * @return the result value within range.
     */
    public static int validateResearch(DeExtincted deExtincted, int research) {
        // Clamps into 0..getResearchNeeded(): with 100 needed, -5 becomes 0 and 140 becomes 100.
        return MathHelper.func_76125_a(research, 0, deExtincted.getResearchNeeded());
    }

    /**
     * Only the item type is checked. The stack size and the stack's data are not looked at.
     */
    public static boolean isDePad(ItemStack itemStack) {
        return itemStack.func_77973_b() instanceof ItemDePad;
    }

    public static boolean isDeExtincted(String key) {
        return DeDatabase.isDeExtincted(key);
    }

    /**
     * True only for a pad stack paired with a key that DeDatabase recognises. The stack's research
     * data is not examined.
     */
    public static boolean isValidEntry(ItemStack itemStack, String key) {
        return isDePad(itemStack) && isDeExtincted(key);
    }
}
