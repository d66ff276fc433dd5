package com.evmelia.enums;

/**
 * Height at which a water animal picks its swim targets: at the surface, a few blocks below it,
 * or near the bottom of the water.
 */
public enum SwimStyle {
    SURFACE,
    MEDIUM_DEPTHS,
    DEEPEST
}
