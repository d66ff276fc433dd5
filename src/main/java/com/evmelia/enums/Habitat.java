/*
 * Lists the habitats an animal can name and turns a name into a habitat by case-insensitive match;
 * has tests a name the same way.
 */
package com.evmelia.enums;

import java.util.Locale;

import javax.annotation.Nullable;

/**
 * Habitats named in DePad files ("habitat": ["ocean", "coast"]), matched case-insensitively.
 */
public enum Habitat {
    OCEAN,
    COAST,
    RIVER,
    SWAMP,
    FOREST,
    JUNGLE,
    GRASSLAND,
    SAVANNA,
    DESERT,
    MOUNTAINS,
    TUNDRA;

    /**
     * Null when has(name) is false.
     */
    @Nullable
    public static Habitat get(String name) {
        for (Habitat habitat : values()) {
            if (habitat.name().equalsIgnoreCase(name)) {
                return habitat;
            }
        }
        return null;
    }

    public static boolean has(String name) {
        return get(name) != null;
    }

    /**
     * Lower-cases with Locale.ROOT so the key never depends on the system language; for example,
     * SAVANNA gives enum.evmelia.habitat.savanna.
     */
    public String getUnlocalizedName() {
        return "enum.evmelia.habitat." + this.name().toLowerCase(Locale.ROOT);
    }
}
