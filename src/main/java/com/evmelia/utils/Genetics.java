package com.evmelia.utils;

import java.util.Locale;

/**
 * The DNA of one animal and the variant (texture index) that its genetic formula reads from it.
 */
public class Genetics {

    private final Dna dna;
    private final int variant;

    public Genetics(Dna dna, GeneticFormula formula) {
        this.dna = dna;
        this.variant = formula.getGeneticValue(dna.getDnaString());
    }

    public Dna getDna() {
        return this.dna;
    }

    public int getVariant() {
        return this.variant;
    }

    /**
     * How a DNA string maps to a variant. Recipes name it in lowercase ("only_j").
     */
    public enum GeneticFormula {
        /**
         * Always variant 0.
         */
        NONE(0),
        /**
         * The middle base decides: A 0, T 1, C 2, G 3.
         */
        ONLY_J(0, 1, 2, 3);

        private final int[] results;

        GeneticFormula(int... results) {
            this.results = results;
        }

        /**
         * Every variant this formula can give.
         */
        public int[] getResults() {
            return this.results;
        }

        public String getName() {
            return this.name().toLowerCase(Locale.ROOT);
        }

        /**
         * NONE for a name that matches no formula.
         */
        public static GeneticFormula get(String name) {
            for (GeneticFormula formula : values()) {
                if (formula.getName().equalsIgnoreCase(name)) {
                    return formula;
                }
            }
            return NONE;
        }

        /**
         * A string of the wrong length is read as the default DNA "AAA".
         */
        public int getGeneticValue(String dna) {
            if (this == ONLY_J) {
                return Dna.create(dna).getNucleobase(Dna.DNA_INDEX_J).ordinal();
            }
            return 0;
        }
    }
}
