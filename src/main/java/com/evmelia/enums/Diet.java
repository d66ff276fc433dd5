package com.evmelia.enums;

import java.util.Locale;

/**
 * What an animal eats. Names in DePad files are matched case-insensitively ("carnivore").
 */
public enum Diet {
    CARNIVORE,
    HERBIVORE,
    PISCIVORE,
    /**
     * Fallback of get for a name that matches no diet.
     */
    UNKNOWN;

    public static String getEnumName() {
        return "enum.evmelia.diet";
    }

    public static Diet get(String name) {
        for (Diet diet : values()) {
            if (diet.name().equalsIgnoreCase(name)) {
                return diet;
            }
        }
        return UNKNOWN;
    }

    public String getUnlocalizedName() {
        return getEnumName() + "." + this.name().toLowerCase(Locale.ROOT);
    }
}
