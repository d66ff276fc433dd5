package com.evmelia.enums;

import java.util.Random;

/**
 * The four DNA letters. The declaration order A, T, C, G is the DNA editor's click cycle and the
 * column order of its button texture.
 */
public enum Nucleobase {
    ADENINE('A'),
    THYMINE('T'),
    CYTOSINE('C'),
    GUANINE('G');

    private final char letter;

    Nucleobase(char letter) {
        this.letter = letter;
    }

    public char getLetter() {
        return this.letter;
    }

    public String getNucleobaseLetterString() {
        return String.valueOf(this.letter);
    }

    /**
     * Any letter that is not A, T, C or G gives ADENINE.
     */
    public static Nucleobase get(char letter) {
        for (Nucleobase nucleobase : values()) {
            if (nucleobase.letter == letter) {
                return nucleobase;
            }
        }
        return ADENINE;
    }

    public static Nucleobase getNucleobase(char letter) {
        return get(letter);
    }

    /**
     * The base at index of a DNA string, e.g. ("ATG", 1) gives THYMINE.
     */
    public static Nucleobase getNucleobase(String dna, int index) {
        return get(dna.charAt(index));
    }

    public static Nucleobase getRandom(Random rand) {
        return values()[rand.nextInt(values().length)];
    }
}
