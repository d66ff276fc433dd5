package com.evmelia.enums;

import java.util.Locale;

/**
 * Health shown by the microscope, from the share of health left when the blood was taken.
 */
public enum HealthStatus {
    HEALTHY,
    INJURED,
    CRITICAL;

    public static String getEnumName() {
        return "enum.evmelia.health_status";
    }

    /**
     * Above half health is HEALTHY, above a fifth INJURED, the rest CRITICAL.
     */
    public static HealthStatus get(float health, float maxHealth) {
        float share = health / maxHealth;
        if (share > 0.5F) {
            return HEALTHY;
        }
        return share > 0.2F ? INJURED : CRITICAL;
    }

    public String getUnlocalizedName() {
        return getEnumName() + "." + this.name().toLowerCase(Locale.ROOT);
    }
}
