package com.evmelia.enums;

/**
 * When an animal is awake. DIURNAL ones sleep at night, NOCTURNAL ones by day, and CATHEMERAL ones
 * are active at any time and never sleep naturally.
 */
public enum ActiveTime {
    DIURNAL,
    NOCTURNAL,
    CATHEMERAL
}
