/*
 * Converts length and mass values between metric and imperial units and truncates floats to one,
 * two or three decimals. It also turns values and tick counts into unit translation keys or
 * TranslationTextComponent text. The text is built by passing the number with a trailing space to
 * func_240702_b_, then a unit TranslationTextComponent to func_230529_a_. The tick-based methods
 * take their year, month and day counts from MinecraftTime.
 */
package com.evmelia.utils;

import net.minecraft.util.text.TranslationTextComponent;

/**
 * Helpers for converting unit values and building their text components.
 */
public class UnitHelper {

    /**
     * Truncates toward zero rather than rounding, by scaling, casting to int and scaling back:
     * 3.456 becomes 34.56, then 34, then 3.4, and -3.456 becomes -3.4. The _2 and _3 variants do
     * the same with 100 and 1000. Scaled values beyond the int range saturate at Integer.MAX_VALUE
     * or MIN_VALUE before the division.
     */
    public static float getReasonableValue_1(float value) {
        return (int) (value * 10) / 10f;
    }

    public static float getReasonableValue_2(float value) {
        return (int) (value * 100) / 100f;
    }

    public static float getReasonableValue_3(float value) {
        return (int) (value * 1000) / 1000f;
    }

    /**
     * Divides by 0.3048 metres per foot, so 1 metre gives about 3.2808 feet.
     */
    public static float getFeetFromMeters(float meters) {
        return meters / 0.3048f;
    }

    /**
     * Divides by the kilograms-per-pound factor, so 1 kilogram gives about 2.2046 pounds.
     */
    public static float getPoundsFromKilograms(float kilograms) {
        return kilograms / 0.45359236f;
    }

    public static String getLengthTranslationKeyFromFeet(float feet) {
        if (feet < 1) {
            return "enum.evmelia.unit.length.inch";
        }
        return "enum.evmelia.unit.length.foot";
    }

    public static TranslationTextComponent getLengthTextComponentFromFeet(float feet) {
        TranslationTextComponent textComponent = new TranslationTextComponent("");
        // Values under one foot are shown in inches, so 0.5 becomes 6.0 with the inch key; values
        // from 1 up stay in feet.
        if (feet < 1) {
            textComponent.func_240702_b_(String.valueOf(feet * 12f) + " ");
            textComponent.func_230529_a_(new TranslationTextComponent("enum.evmelia.unit.length.inch"));
        } else {
            textComponent.func_240702_b_(String.valueOf(feet) + " ");
            textComponent.func_230529_a_(new TranslationTextComponent("enum.evmelia.unit.length.foot"));
        }
        return textComponent;
    }

    /**
     * Below 0.001 the milimeter key is chosen, below 1 the centimeter key, otherwise the meter
     * key. Zero and negative values also fall into the milimeter case.
     */
    public static String getLengthTranslationKeyFromMeters(float meters) {
        if (meters < 1) {
            if (meters < 0.001f) {
                return "enum.evmelia.unit.length.milimeter";
            }
            return "enum.evmelia.unit.length.centimeter";
        }
        return "enum.evmelia.unit.length.meter";
    }

    public static TranslationTextComponent getLengthTextComponentFromMeters(float meters) {
        TranslationTextComponent textComponent = new TranslationTextComponent("");
        // The number is rescaled to match the chosen key: 0.25 shows as 25.0 with the centimeter
        // key. Values under 0.001 are multiplied by 1000 for the milimeter key, so they show below
        // 1.
        if (meters < 1) {
            if (meters < 0.001f) {
                textComponent.func_240702_b_(String.valueOf(meters * 1000f) + " ");
                textComponent.func_230529_a_(new TranslationTextComponent("enum.evmelia.unit.length.milimeter"));
            } else {
                textComponent.func_240702_b_(String.valueOf(meters * 100f) + " ");
                textComponent.func_230529_a_(new TranslationTextComponent("enum.evmelia.unit.length.centimeter"));
            }
        } else {
            textComponent.func_240702_b_(String.valueOf(meters) + " ");
            textComponent.func_230529_a_(new TranslationTextComponent("enum.evmelia.unit.length.meter"));
        }
        return textComponent;
    }

    public static String getMassTranslationKeyFromKilogram(float kilogram) {
        if (kilogram < 1) {
            return "enum.evmelia.unit.mass.gram";
        }
        if (kilogram < 1000) {
            return "enum.evmelia.unit.mass.kilogram";
        }
        // Only exactly 1000 gets the singular tonne key; anything above it gets the plural key,
        // and values below 1 get the gram key.
        if (kilogram == 1000) {
            return "enum.evmelia.unit.mass.metric_tonne";
        }
        return "enum.evmelia.unit.mass.metric_tonnes";
    }

    public static TranslationTextComponent getMassTextComponentFromKilogram(float kilogram) {
        TranslationTextComponent textComponent = new TranslationTextComponent("");
        // Below 1 the value is shown in grams, so 0.25 becomes 250.0. From 1000 up it is shown in
        // tonnes: 2500 shows as 2.5 with the plural key, and exactly 1000 as 1.0 with the singular
        // one.
        if (kilogram < 1) {
            textComponent.func_240702_b_(String.valueOf(kilogram * 1000f) + " ");
            textComponent.func_230529_a_(new TranslationTextComponent("enum.evmelia.unit.mass.gram"));
        } else if (kilogram < 1000) {
            textComponent.func_240702_b_(String.valueOf(kilogram) + " ");
            textComponent.func_230529_a_(new TranslationTextComponent("enum.evmelia.unit.mass.kilogram"));
        } else {
            kilogram /= 1000f;
            textComponent.func_240702_b_(String.valueOf(kilogram) + " ");
            if (kilogram == 1) {
                textComponent.func_230529_a_(new TranslationTextComponent("enum.evmelia.unit.mass.metric_tonne"));
            } else {
                textComponent.func_230529_a_(new TranslationTextComponent("enum.evmelia.unit.mass.metric_tonnes"));
            }
        }
        return textComponent;
    }

    public static TranslationTextComponent getMassTextComponentFromPounds(float pounds) {
        TranslationTextComponent textComponent = new TranslationTextComponent("");
        // Under one pound the value is shown in ounces at 16 per pound, so 0.5 becomes 8.0.
        if (pounds < 1) {
            textComponent.func_240702_b_(String.valueOf(pounds * 16f) + " ");
            textComponent.func_230529_a_(new TranslationTextComponent("enum.evmelia.unit.mass.ounce"));
        } else if (pounds < 2000) {
            textComponent.func_240702_b_(String.valueOf(pounds) + " ");
            textComponent.func_230529_a_(new TranslationTextComponent("enum.evmelia.unit.mass.pound"));
        } else {
            // From 2000 pounds the value is divided by 2240 and truncated to one decimal. So 2000
            // shows as 0.8 with the plural key, 2400 (1.0714) as 1.0 with the singular key, and
            // 4500 (2.0089) as 2.0 with the plural key.
            pounds = UnitHelper.getReasonableValue_1(pounds / 2240f);
            textComponent.func_240702_b_(String.valueOf(pounds) + " ");
            if (pounds == 1) {
                textComponent.func_230529_a_(new TranslationTextComponent("enum.evmelia.unit.mass.imperial_ton"));
            } else {
                textComponent.func_230529_a_(new TranslationTextComponent("enum.evmelia.unit.mass.imperial_tons"));
            }
        }
        return textComponent;
    }

    public static String getMillionYearsAgoTranslationKey() {
        return "enum.evmelia.unit.time.million_years_ago";
    }

    public static TranslationTextComponent getMillionYearsAgoTextComponentFromMYA(float mya) {
        TranslationTextComponent textComponent = new TranslationTextComponent("");
        textComponent.func_240702_b_(String.valueOf(mya) + " ");
        textComponent.func_230529_a_(new TranslationTextComponent("enum.evmelia.unit.time.million_years_ago"));
        return textComponent;
    }

    /**
     * Any count other than exactly 1, including 0, gets the plural key.
     */
    public static String getDayTranslationKeysFromTicks(int ticks) {
        int days = MinecraftTime.getInGameDays(ticks);
        if (days == 1) {
            return "enum.evmelia.unit.time.day";
        }
        return "enum.evmelia.unit.time.days";
    }

    public static TranslationTextComponent getDayTextComponentFromTicks(int ticks) {
        TranslationTextComponent textComponent = new TranslationTextComponent("");
        int days = MinecraftTime.getInGameDays(ticks);
        // When the count is below 1 the component is returned with nothing added.
        if (days >= 1) {
            textComponent.func_240702_b_(String.valueOf(days) + " ");
            if (days == 1) {
                textComponent.func_230529_a_(new TranslationTextComponent("enum.evmelia.unit.time.day"));
            } else if (days > 1) {
                textComponent.func_230529_a_(new TranslationTextComponent("enum.evmelia.unit.time.days"));
            }
        }
        return textComponent;
    }

    /**
     * Returns three slots in year, month, day order. A slot is null when its count is below 1,
     * singular when it is 1 and plural above that.
     */
    public static String[] getYearMonthDayTranslationKeysFromTicks(int ticks) {
        int years = MinecraftTime.getInGameYears(ticks);
        // Ticks already counted as whole years (years * 8640000) are removed before counting
        // months, and whole months (months * 720000) before counting days, so each count only sees
        // the remainder.
        ticks -= years * 8640000;
        int months = MinecraftTime.getInGameMonths(ticks);
        ticks -= months * 720000;
        int days = MinecraftTime.getInGameDays(ticks);
        String[] translationKeys = new String[3];
        if (years < 1) {
            translationKeys[0] = null;
        } else if (years == 1) {
            translationKeys[0] = "enum.evmelia.unit.time.year";
        } else {
            translationKeys[0] = "enum.evmelia.unit.time.years";
        }
        if (months < 1) {
            translationKeys[1] = null;
        } else if (months == 1) {
            translationKeys[1] = "enum.evmelia.unit.time.month";
        } else {
            translationKeys[1] = "enum.evmelia.unit.time.months";
        }
        if (days < 1) {
            translationKeys[2] = null;
        } else if (days == 1) {
            translationKeys[2] = "enum.evmelia.unit.time.day";
        } else {
            translationKeys[2] = "enum.evmelia.unit.time.days";
        }
        return translationKeys;
    }

    public static TranslationTextComponent getYearMonthDayTextComponentFromTicks(int ticks) {
        TranslationTextComponent textComponent = new TranslationTextComponent("");
        int years = MinecraftTime.getInGameYears(ticks);
        if (years >= 1) {
            textComponent.func_240702_b_(String.valueOf(years) + " ");
            if (years == 1) {
                textComponent.func_230529_a_(new TranslationTextComponent("enum.evmelia.unit.time.year"));
            } else if (years > 1) {
                textComponent.func_230529_a_(new TranslationTextComponent("enum.evmelia.unit.time.years"));
            }
        }
        ticks -= years * 8640000;
        int months = MinecraftTime.getInGameMonths(ticks);
        if (months >= 1) {
            // Month and day parts get a leading space to separate them from the previous part.
            // When there are no years the text therefore starts with that space, for example " 2 "
            // followed by the months key.
            textComponent.func_240702_b_(" " + String.valueOf(months) + " ");
            if (months == 1) {
                textComponent.func_230529_a_(new TranslationTextComponent("enum.evmelia.unit.time.month"));
            } else if (months > 1) {
                textComponent.func_230529_a_(new TranslationTextComponent("enum.evmelia.unit.time.months"));
            }
        }
        ticks -= months * 720000;
        int days = MinecraftTime.getInGameDays(ticks);
        if (days >= 1) {
            textComponent.func_240702_b_(" " + String.valueOf(days) + " ");
            if (days == 1) {
                textComponent.func_230529_a_(new TranslationTextComponent("enum.evmelia.unit.time.day"));
            } else if (days > 1) {
                textComponent.func_230529_a_(new TranslationTextComponent("enum.evmelia.unit.time.days"));
            }
        }
        return textComponent;
    }

}
