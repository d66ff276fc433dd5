package com.evmelia.utils;

/**
 * In-game calendar: a day is 24000 ticks, a month 30 days and a year 12 months (360 days).
 */
public class MinecraftTime {

    public static final int TICKS_PER_DAY = 24000;
    private static final int TICKS_PER_MONTH = TICKS_PER_DAY * 30;
    private static final int TICKS_PER_YEAR = TICKS_PER_MONTH * 12;

    /**
     * Whole days only: 47999 ticks give 1.
     */
    public static int getInGameDays(int ticks) {
        return ticks / TICKS_PER_DAY;
    }

    public static int getInGameMonths(int ticks) {
        return ticks / TICKS_PER_MONTH;
    }

    public static int getInGameYears(int ticks) {
        return ticks / TICKS_PER_YEAR;
    }
}
