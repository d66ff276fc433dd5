/*
 * Models a sequence of exactly three Nucleobase values and moves it to and from item and compound
 * NBT as a three-character string under the key "TagDna". Read paths such as create(ItemStack) and
 * create(CompoundNBT) fetch that string and pass it through validateDnaString. They then rebuild a
 * Dna by calling Nucleobase.get on each character. The write helpers turn a Dna or Genetics into
 * the string first. Any null or wrong-length string falls back to DEFAULT_DNA, which is three
 * ADENINE bases.
 */
package com.evmelia.utils;

import com.evmelia.enums.Nucleobase;
import com.evmelia.items.ItemDnaString;

import java.util.Arrays;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.text.StringTextComponent;

public class Dna {

    /**
     * Shared fallback instance; no method shown here changes a Dna's array after construction, so
     * it keeps its three ADENINE bases.
     */
    public static final Dna DEFAULT_DNA = new Dna();

    public static final int NUCLEOBASES_AMOUNT = 3;
    public static final int DNA_INDEX_I = 0;
    public static final int DNA_INDEX_J = 1;
    public static final int DNA_INDEX_K = 2;

    private final Nucleobase[] nucleobases = new Nucleobase[NUCLEOBASES_AMOUNT];

    public Dna() {
        nucleobases[DNA_INDEX_I] = Nucleobase.ADENINE;
        nucleobases[DNA_INDEX_J] = Nucleobase.ADENINE;
        nucleobases[DNA_INDEX_K] = Nucleobase.ADENINE;
    }

    public Dna(Nucleobase nucleobase_i, Nucleobase nucleobase_j, Nucleobase nucleobase_k) {
        this.nucleobases[DNA_INDEX_I] = nucleobase_i;
        this.nucleobases[DNA_INDEX_J] = nucleobase_j;
        this.nucleobases[DNA_INDEX_K] = nucleobase_k;
    }

    /**
     * Valid indices are 0 to 2, the DNA_INDEX constants; any other index throws
     * ArrayIndexOutOfBoundsException.
     */
    public Nucleobase getNucleobase(int i) {
        return this.nucleobases[i];
    }

    public String getDnaString() {
        // The leading literal makes every + a string concatenation; a null base from the
        // three-argument constructor throws NullPointerException here.
        return "" + this.nucleobases[DNA_INDEX_I].getLetter() + this.nucleobases[DNA_INDEX_J].getLetter() + this.nucleobases[DNA_INDEX_K].getLetter();
    }

    public char[] toCharArray() {
        return getDnaString().toCharArray();
    }

    public int size() {
        return nucleobases.length;
    }

    public boolean equal(String dnaString) {
        return this.getDnaString().equals(dnaString);
    }

    public boolean equal(Dna dna) {
        // Compares the arrays element by element, unlike the static equal(Dna, Dna), which
        // compares the letter strings.
        return Arrays.equals(nucleobases, dna.nucleobases);
    }

    public Dna copy() {
        return new Dna(nucleobases[DNA_INDEX_I], nucleobases[DNA_INDEX_J], nucleobases[DNA_INDEX_K]);
    }

    @Override
    public String toString() {
        return "DNA[" + nucleobases[DNA_INDEX_I].getLetter() + nucleobases[DNA_INDEX_J].getLetter() + nucleobases[DNA_INDEX_K].getLetter() + "]";
    }

    /**
     * DATA HELPER
     */

    public static boolean equal(String dnaString1, String dnaString2) {
        return dnaString1.equals(dnaString2);
    }

    public static boolean equal(Dna dna1, Dna dna2) {
        return dna1.getDnaString().equals(dna2.getDnaString());
    }

    /**
     * ITEM STACK HELPER
     */

    public static String validateDnaString(String dnaString) {

        // Only the length is checked, not the letters: "AC" or null gives the default string,
        // while any three characters pass unchanged.
        if (dnaString != null && dnaString.length() == NUCLEOBASES_AMOUNT) {
            return dnaString;
        }

        return DEFAULT_DNA.getDnaString();
    }

    public static void validateDnaTag(ItemStack itemStack) {

        if (itemStack.func_77973_b() instanceof ItemDnaString) {

            CompoundNBT tagCompound = itemStack.func_196082_o();
    
            // An existing value is kept even if malformed; only a missing key is filled with the
            // default.
            if (!tagCompound.func_74764_b("TagDna")) {
                tagCompound.func_74778_a("TagDna", DEFAULT_DNA.getDnaString());
            }
        }
    }

    /**
     * The force variants write whatever the item type is, while setDnaTag and setDnaTagDefault
     * write only to ItemDnaString items.
     */
    public static void forceSetDnaTagDefault(ItemStack itemStack) {

        CompoundNBT tagCompound = itemStack.func_196082_o();
        tagCompound.func_74778_a("TagDna", DEFAULT_DNA.getDnaString());
    }

    public static void setDnaTagDefault(ItemStack itemStack) {

        if (itemStack.func_77973_b() instanceof ItemDnaString) {

            CompoundNBT tagCompound = itemStack.func_196082_o();
            tagCompound.func_74778_a("TagDna", DEFAULT_DNA.getDnaString());
        }
    }

    public static void forceSetDnaTag(ItemStack itemStack, String dnaString) {

        CompoundNBT tagCompound = itemStack.func_196082_o();
        tagCompound.func_74778_a("TagDna", validateDnaString(dnaString));
    }

    public static void setDnaTag(ItemStack itemStack, String dnaString) {

        if (itemStack.func_77973_b() instanceof ItemDnaString) {

            CompoundNBT tagCompound = itemStack.func_196082_o();
            tagCompound.func_74778_a("TagDna", validateDnaString(dnaString));
        }
    }

    public static String getDnaTag(ItemStack itemStack) {

        // Makes sure ItemDnaString stacks have the key before reading. The string returned is not
        // length-checked here, but create(ItemStack) validates it through create(String).
        validateDnaTag(itemStack);

        if (itemStack.func_77942_o()) {
            return itemStack.func_77978_p().func_74779_i("TagDna");
        }

        return DEFAULT_DNA.getDnaString();
    }

    /**
     * Returns null when the stack has no tag or no "TagDna" key, so callers must check the result
     * before displaying it.
     */
    @Nullable
    public static StringTextComponent getDnaTagDisplay(ItemStack itemStack) {

        if (itemStack.func_77942_o()) {

            CompoundNBT tagCompound = itemStack.func_77978_p();

            if (tagCompound.func_74764_b("TagDna")) {
                return new StringTextComponent(tagCompound.func_74779_i("TagDna"));
            }
        }
        
        return null;
    }

    /**
     * NBT HELPER
     */

    public static Dna create(Random rand) {
        // Three independent draws from the same Random.
        return new Dna(Nucleobase.getRandom(rand), Nucleobase.getRandom(rand), Nucleobase.getRandom(rand));
    }

    public static Dna create(CompoundNBT nbt) {
        return create(readFromNBT(nbt));
    }

    public static Dna create(ItemStack dnaItem) {
        return create(getDnaTag(dnaItem));
    }

    public static Dna create(String dnaString) {

        // Validation guarantees three characters, so the three array reads cannot go out of
        // bounds.
        dnaString = validateDnaString(dnaString);
        char[] dnaValues = dnaString.toCharArray();

        return new Dna(Nucleobase.get(dnaValues[DNA_INDEX_I]), Nucleobase.get(dnaValues[DNA_INDEX_J]), Nucleobase.get(dnaValues[DNA_INDEX_K]));
    }

    public static void writeToNBT(CompoundNBT nbt, Genetics genetics) {

        // A null genetics or null dna writes the default string, and every overload ends in the
        // String one, which validates before storing.
        if (genetics == null) {
            writeToNBT(nbt, DEFAULT_DNA.getDnaString());
        } else {
            writeToNBT(nbt, genetics.getDna());
        }
    }

    public static void writeToNBT(CompoundNBT nbt, Dna dna) {

        if (dna == null) {
            writeToNBT(nbt, DEFAULT_DNA.getDnaString());
        } else {
            writeToNBT(nbt, dna.getDnaString());
        }
    }

    public static void writeToNBT(CompoundNBT nbt, String dnaString) {
        nbt.func_74778_a("TagDna", validateDnaString(dnaString));
    }

    public static String readFromNBT(CompoundNBT nbt) {
        
        if (nbt.func_74764_b("TagDna")) {
            // A stored value of the wrong length is replaced by the default on read, as is a
            // missing key.
            return validateDnaString(nbt.func_74779_i("TagDna"));
        }

        return DEFAULT_DNA.getDnaString();
    }
}
