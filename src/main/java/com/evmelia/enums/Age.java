package com.evmelia.enums;

/**
 * Label of the age line of the microscope. The age itself is stored as plain text (the share of
 * growth, e.g. "40%"), so this enum holds no values.
 */
public enum Age {
    ;

    public static String getEnumName() {
        return "enum.evmelia.age";
    }
}
