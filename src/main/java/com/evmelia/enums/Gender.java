package com.evmelia.enums;

import java.util.Locale;

/**
 * Sex shown by the microscope. A blood sample stores getUnlocalizedName() as its gender.
 */
public enum Gender {
    MALE,
    FEMALE;

    public static String getEnumName() {
        return "enum.evmelia.gender";
    }

    public String getUnlocalizedName() {
        return getEnumName() + "." + this.name().toLowerCase(Locale.ROOT);
    }
}
