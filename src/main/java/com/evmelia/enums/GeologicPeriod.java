package com.evmelia.enums;

import java.util.Locale;

/**
 * Geologic periods with their bounds in millions of years ago. A date belongs to the period with
 * end <= date < start, so 66.0 is Cretaceous and 65.9 Paleogene.
 */
public enum GeologicPeriod {
    UNKNOWN(-1F, -1F),
    PRECAMBRIAN(4600F, 538.8F),
    CAMBRIAN(538.8F, 485.4F),
    ORDOVICIAN(485.4F, 443.8F),
    SILURIAN(443.8F, 419.2F),
    DEVONIAN(419.2F, 358.9F),
    CARBONIFEROUS(358.9F, 298.9F),
    PERMIAN(298.9F, 251.9F),
    TRIASSIC(251.9F, 201.4F),
    JURASSIC(201.4F, 145.0F),
    CRETACEOUS(145.0F, 66.0F),
    PALEOGENE(66.0F, 23.03F),
    NEOGENE(23.03F, 2.58F),
    QUATERNARY(2.58F, 0F);

    private final float start;
    private final float end;

    GeologicPeriod(float start, float end) {
        this.start = start;
        this.end = end;
    }

    /**
     * UNKNOWN for a negative date or one older than the Earth.
     */
    public static GeologicPeriod get(float millionYearsAgo) {
        for (GeologicPeriod period : values()) {
            if (period.end <= millionYearsAgo && millionYearsAgo < period.start) {
                return period;
            }
        }
        return UNKNOWN;
    }

    /**
     * Case-insensitive, e.g. "jurassic". UNKNOWN for any other name.
     */
    public static GeologicPeriod get(String name) {
        for (GeologicPeriod period : values()) {
            if (period.name().equalsIgnoreCase(name)) {
                return period;
            }
        }
        return UNKNOWN;
    }

    public String getUnlocalizedName() {
        return "enum.evmelia.geologic_period." + this.name().toLowerCase(Locale.ROOT);
    }
}
