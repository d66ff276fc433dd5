/*
 * Turns a creature's raw DePad record into translated text lines and draws them on the client.
 * DePadJson holds the raw fields; its read methods pass each field through the static
 * get…TextComponent helpers in a fixed order, and each helper returns an empty component when its
 * input is missing or out of range. appendLine then drops those empty strings, so absent data
 * takes no row. The result is a DePadInformation carrying title, render scale, lines and a pixel
 * height, which draws itself through AbstractGui, optionally clipped by an IScreenConstraint. The
 * progress-aware read swaps any line whose threshold is not reached for an "unknown" placeholder.
 */
package com.evmelia.client.gui.pad;

import com.evmelia.client.gui.base.IScreenConstraint;
import com.evmelia.enums.Diet;
import com.evmelia.enums.GeologicPeriod;
import com.evmelia.enums.Habitat;
import com.evmelia.utils.UnitHelper;
import com.google.common.collect.Lists;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.AbstractGui;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class DePadInfoHelper {

    /**
     * Pixel height reserved for the title row; read methods and DePadInformation.getDefault start
     * textSize from this value.
     */
    public static final int DEPAD_TITLE_SIZE = 14;

    /**
     * Pixel height added to textSize for each information line that survives appendLine.
     */
    public static final int DEPAD_LINE_SIZE = 11;

    /**
     * Only strings that fail isInsideArea at (startX, y) are hidden; the check uses width 0 and
     * the font's field_78288_b as height. y still advances for hidden rows, so scrolled content
     * keeps its spacing. Null or empty strings are skipped and take no row. The return value is
     * the y just below the last counted row, so a caller can keep drawing under the block.
     */
    public static int renderAllInside(MatrixStack matrixStack, IScreenConstraint iScreenConstraint, ScreenDePad dePad, int startX, int startY, int offsetY, int color, String... strings) {
        int y = startY;
        for (String info : strings) {
            if (info != null && !info.isEmpty()) {
                if (iScreenConstraint.isInsideArea(startX, y, 0, dePad.getFont().field_78288_b))
                    AbstractGui.func_238476_c_(matrixStack, dePad.getFont(), info, startX, y, color);
                y += offsetY;
            }
        }
        return y;
    }

    /**
     * Same row stepping as renderAllInside but with no clipping. With startY 20, offsetY 11 and
     * ("a", "", "b") it draws at 20 and 31 and returns 42.
     */
    public static int renderAll(MatrixStack matrixStack, ScreenDePad dePad, int startX, int startY, int offsetY, int color, String... strings) {
        int y = startY;
        for (String info : strings) {
            if (info != null && !info.isEmpty()) {
                AbstractGui.func_238476_c_(matrixStack, dePad.getFont(), info, startX, y, color);
                y += offsetY;
            }
        }
        return y;
    }

    /**
     * List form of the varargs renderAll with identical skipping and return rules.
     */
    public static int renderAll(MatrixStack matrixStack, ScreenDePad dePad, int startX, int startY, int offsetY, int color, List<String> strings) {
        int y = startY;
        for (String info : strings) {
            if (info != null && !info.isEmpty()) {
                AbstractGui.func_238476_c_(matrixStack, dePad.getFont(), info, startX, y, color);
                y += offsetY;
            }
        }
        return y;
    }

    /**
     * Each non-null, non-empty string adds startY itself to the running value, which also starts
     * at startY. For startY 10 and three non-empty strings the result is 40; with none it is 10.
     */
    public static int getRenderYFromBottom(int startY, String... strings) {
        int y = startY;
        for (String info : strings) {
            if (info != null && !info.isEmpty()) {
                y += startY;
            }
        }
        return y;
    }

    /**
     * List form of the varargs getRenderYFromBottom; it follows the same counting rule.
     */
    public static int getRenderYFromBottom(int startY, List<String> strings) {
        int y = startY;
        for (String info : strings) {
            if (info != null && !info.isEmpty()) {
                y += startY;
            }
        }
        return y;
    }

    /*
        * EMPTY IF IS NULL OR EMPTY
     */
    public static TranslationTextComponent getTextComponent(String text) {
        if (text != null && !text.isEmpty())
            return new TranslationTextComponent(text);
        return new TranslationTextComponent("");
    }

    //DEPRECATED
    @Deprecated
    public static TranslationTextComponent getTemporalRangeTextComponent(GeologicPeriod[] temporalRange, float originDate, float extinctionDate) {
        // Reads indices 0 and 1 without a length check, so the array must hold at least two
        // entries.
        if (temporalRange != null) {
            TranslationTextComponent range = new TranslationTextComponent("");
            // The periods are compared by identity. When they are equal the name is shown once;
            // otherwise the line reads "origin/extinction".
            if (temporalRange[0] == temporalRange[1]) {
                range.func_230529_a_(new TranslationTextComponent(temporalRange[0].getUnlocalizedName()));
            } else {
                range.func_230529_a_(new TranslationTextComponent(temporalRange[0].getUnlocalizedName()));
                range.func_240702_b_("/");
                range.func_230529_a_(new TranslationTextComponent(temporalRange[1].getUnlocalizedName()));
            }
            // The dates are joined by string concatenation, so floats print in Java's default
            // form. For example, 145.0f and 66.0f give ", 145.0 - 66.0 " followed by the
            // million-years-ago unit text.
            range.func_240702_b_(", " + String.valueOf(originDate + " - " + extinctionDate + " "));
            range.func_230529_a_(new TranslationTextComponent(UnitHelper.getMillionYearsAgoTranslationKey()));
            return range;
        }
        return new TranslationTextComponent("");
    }

    //DEPRECATED
    @Deprecated
    public static TranslationTextComponent getTemporalRangeTextComponent(GeologicPeriod temporalRangeOrigin, float originDate, GeologicPeriod temporalRangeExtinction, float extinctionDate) {
        // Both periods must be non-null or the result is an empty component. The layout matches
        // the array overload.
        if (temporalRangeOrigin != null && temporalRangeExtinction != null) {
            TranslationTextComponent range = new TranslationTextComponent("");
            if (temporalRangeOrigin == temporalRangeExtinction) {
                range.func_230529_a_(new TranslationTextComponent(temporalRangeOrigin.getUnlocalizedName()));
            } else {
                range.func_230529_a_(new TranslationTextComponent(temporalRangeOrigin.getUnlocalizedName()));
                range.func_240702_b_("/");
                range.func_230529_a_(new TranslationTextComponent(temporalRangeExtinction.getUnlocalizedName()));
            }
            range.func_240702_b_(", " + String.valueOf(originDate + " - " + extinctionDate + " "));
            range.func_230529_a_(new TranslationTextComponent(UnitHelper.getMillionYearsAgoTranslationKey()));
            return range;
        }
        return new TranslationTextComponent("");
    }

    /**
     * Period names arrive as strings and are resolved through GeologicPeriod.get(String). If the
     * names are equal and empty, the result stays the empty component. If they differ, an empty
     * side is not resolved and goes into the text as an empty key beside the other name.
     */
    public static TranslationTextComponent getTemporalRangeTextComponent(String temporalRangeOrigin, float originDate, String temporalRangeExtinction, float extinctionDate) {
        TranslationTextComponent range = new TranslationTextComponent("");
        if (temporalRangeOrigin != null && temporalRangeExtinction != null) {
            if (temporalRangeOrigin.equals(temporalRangeExtinction)) {
                if (!temporalRangeOrigin.isEmpty()) {
                    temporalRangeOrigin = GeologicPeriod.get(temporalRangeOrigin).getUnlocalizedName();
                    range = new TranslationTextComponent(temporalRangeOrigin);
                    range.func_240702_b_(", " + String.valueOf(originDate + " - " + extinctionDate + " "));
                    range.func_230529_a_(new TranslationTextComponent(UnitHelper.getMillionYearsAgoTranslationKey()));
                }
            } else {
                if (!temporalRangeOrigin.isEmpty()) {
                    temporalRangeOrigin = GeologicPeriod.get(temporalRangeOrigin).getUnlocalizedName();
                }
                if (!temporalRangeExtinction.isEmpty()) {
                    temporalRangeExtinction = GeologicPeriod.get(temporalRangeExtinction).getUnlocalizedName();
                }
                range = new TranslationTextComponent(temporalRangeOrigin);
                range.func_240702_b_("/");
                range.func_230529_a_(new TranslationTextComponent(temporalRangeExtinction));
                range.func_240702_b_(", " + String.valueOf(originDate + " - " + extinctionDate + " "));
                range.func_230529_a_(new TranslationTextComponent(UnitHelper.getMillionYearsAgoTranslationKey()));
            }
        }
        return range;
    }

    /**
     * Derives both periods from the dates through GeologicPeriod.get(float). If either date maps
     * to UNKNOWN, the result is empty, so read() drops the line. Two different dates in the same
     * period show one name; dates in different periods show "origin/extinction". DePadJson's two
     * default dates are equal, so the equal-date branch decides whether an unset record yields a
     * line.
     */
    public static TranslationTextComponent getTemporalRangeTextComponent(float originDate, float extinctionDate) {
        TranslationTextComponent range = new TranslationTextComponent("");
        if (originDate == extinctionDate) {
            GeologicPeriod temporalRangeOrigin = GeologicPeriod.get(originDate);
            if (temporalRangeOrigin != GeologicPeriod.UNKNOWN) {
                range = new TranslationTextComponent(temporalRangeOrigin.getUnlocalizedName());
                range.func_240702_b_(", " + String.valueOf(originDate + " - " + extinctionDate + " "));
                range.func_230529_a_(new TranslationTextComponent(UnitHelper.getMillionYearsAgoTranslationKey()));
            }
        } else {
            GeologicPeriod temporalRangeOrigin = GeologicPeriod.get(originDate);
            if (temporalRangeOrigin != GeologicPeriod.UNKNOWN) {
                GeologicPeriod temporalRangeExtinction = GeologicPeriod.get(extinctionDate);
                if (temporalRangeExtinction != GeologicPeriod.UNKNOWN) {
                    if (temporalRangeOrigin.equals(temporalRangeExtinction)) {
                        range = new TranslationTextComponent(temporalRangeOrigin.getUnlocalizedName());
                        range.func_240702_b_(", " + String.valueOf(originDate + " - " + extinctionDate + " "));
                        range.func_230529_a_(new TranslationTextComponent(UnitHelper.getMillionYearsAgoTranslationKey()));
                    } else {
                        range = new TranslationTextComponent(temporalRangeOrigin.getUnlocalizedName());
                        range.func_240702_b_("/");
                        range.func_230529_a_(new TranslationTextComponent(temporalRangeExtinction.getUnlocalizedName()));
                        range.func_240702_b_(", " + String.valueOf(originDate + " - " + extinctionDate + " "));
                        range.func_230529_a_(new TranslationTextComponent(UnitHelper.getMillionYearsAgoTranslationKey()));
                    }
                }
            }
        }
        return range;
    }

    //DEPRECATED
    @Deprecated
    public static TranslationTextComponent getDietTextComponent(Diet diet) {
        // Header text comes from the static Diet.getEnumName() key, followed by ": " and the
        // diet's own name.
        if (diet != null) {
            TranslationTextComponent dietTextComponent = new TranslationTextComponent(Diet.getEnumName());
            dietTextComponent.func_240702_b_(": ");
            dietTextComponent.func_230529_a_(new TranslationTextComponent(diet.getUnlocalizedName()));
            return dietTextComponent;
        }
        return new TranslationTextComponent("");
    }

    /**
     * Non-empty names go through Diet.get before the "<diet header>: <diet>" text is built. Null
     * or empty input gives an empty component, which read() then omits.
     */
    public static TranslationTextComponent getDietTextComponent(String diet) {
        TranslationTextComponent dietTextComponent = new TranslationTextComponent("");
        if (diet != null && !diet.isEmpty()) {
            Diet dietValue = Diet.get(diet);
            dietTextComponent = new TranslationTextComponent(Diet.getEnumName());
            dietTextComponent.func_240702_b_(": ");
            dietTextComponent.func_230529_a_(new TranslationTextComponent(dietValue.getUnlocalizedName()));
        }
        return dietTextComponent;
    }

    /**
     * Text appears only if the value is still above zero after UnitHelper.getReasonableValue_2;
     * zero, negative and default values give an empty component. isBasic adds the "estimated" key
     * before the label, giving "<estimated> <length>: <metres>".
     */
    public static TranslationTextComponent getLengthTextComponent(float length, boolean isImperial, boolean isBasic) {
        TranslationTextComponent lengthTextComponent = new TranslationTextComponent("");
        length = UnitHelper.getReasonableValue_2(length);
        if (length > 0F) {
            if (isBasic) {
                lengthTextComponent = new TranslationTextComponent("gui.evmelia.de_pad.estimated");
                lengthTextComponent.func_240702_b_(" ");
                lengthTextComponent.func_230529_a_(new TranslationTextComponent("gui.evmelia.de_pad.length"));
            } else {
                lengthTextComponent = new TranslationTextComponent("gui.evmelia.de_pad.length");
            }
            lengthTextComponent.func_240702_b_(": ");
            lengthTextComponent.func_230529_a_(UnitHelper.getLengthTextComponentFromMeters(length));

            // The feet value is taken from the already processed metre value and processed again
            // before it is appended in parentheses. Both read methods always pass true here.
            if (isImperial) {
                length = UnitHelper.getReasonableValue_2(UnitHelper.getFeetFromMeters(length));
                lengthTextComponent.func_240702_b_(" (");
                lengthTextComponent.func_230529_a_(UnitHelper.getLengthTextComponentFromFeet(length));
                lengthTextComponent.func_240702_b_(")");
            }
        }
        return lengthTextComponent;
    }

    /**
     * Follows the same rules as getLengthTextComponent, including the positivity check, the
     * "estimated" prefix and the bracketed feet, but uses the height label.
     */
    public static TranslationTextComponent getHeightTextComponent(float height, boolean isImperial, boolean isBasic) {
        TranslationTextComponent heightTextComponent = new TranslationTextComponent("");
        height = UnitHelper.getReasonableValue_2(height);
        if (height > 0F) {
            if (isBasic) {
                heightTextComponent = new TranslationTextComponent("gui.evmelia.de_pad.estimated");
                heightTextComponent.func_240702_b_(" ");
                heightTextComponent.func_230529_a_(new TranslationTextComponent("gui.evmelia.de_pad.height"));
            } else {
                heightTextComponent = new TranslationTextComponent("gui.evmelia.de_pad.height");
            }
            heightTextComponent.func_240702_b_(": ");
            heightTextComponent.func_230529_a_(UnitHelper.getLengthTextComponentFromMeters(height));

            if (isImperial) {
                height = UnitHelper.getReasonableValue_2(UnitHelper.getFeetFromMeters(height));
                heightTextComponent.func_240702_b_(" (");
                heightTextComponent.func_230529_a_(UnitHelper.getLengthTextComponentFromFeet(height));
                heightTextComponent.func_240702_b_(")");
            }
        }
        return heightTextComponent;
    }

    /**
     * Follows the same layout as length and height, with kilograms as the primary unit and pounds,
     * derived from the processed kilogram value, in parentheses.
     */
    public static TranslationTextComponent getWeightTextComponent(float weight, boolean isImperial, boolean isBasic) {
        TranslationTextComponent weightTextComponent = new TranslationTextComponent("");
        weight = UnitHelper.getReasonableValue_2(weight);
        if (weight > 0F) {
            if (isBasic) {
                weightTextComponent = new TranslationTextComponent("gui.evmelia.de_pad.estimated");
                weightTextComponent.func_240702_b_(" ");
                weightTextComponent.func_230529_a_(new TranslationTextComponent("gui.evmelia.de_pad.weight"));
            } else {
                weightTextComponent = new TranslationTextComponent("gui.evmelia.de_pad.weight");
            }
            weightTextComponent.func_240702_b_(": ");
            weightTextComponent.func_230529_a_(UnitHelper.getMassTextComponentFromKilogram(weight));

            if (isImperial) {
                weight = UnitHelper.getReasonableValue_2(UnitHelper.getPoundsFromKilograms(weight));
                weightTextComponent.func_240702_b_(" (");
                weightTextComponent.func_230529_a_(UnitHelper.getMassTextComponentFromPounds(weight));
                weightTextComponent.func_240702_b_(")");
            }
        }
        return weightTextComponent;
    }

    /**
     * A null array gives an empty component. An empty array still gives the non-empty header
     * "<habitat>:", so that line is kept. The first category is preceded by a space and later ones
     * by ", ".
     */
    public static TranslationTextComponent getHabitatTextComponent(Biome.Category[] habitat) {
        TranslationTextComponent habitatTextComponent = new TranslationTextComponent("");
        if (habitat != null) {
            habitatTextComponent = new TranslationTextComponent("gui.evmelia.de_pad.habitat");
            habitatTextComponent.func_240702_b_(":");
            for (int i = 0; i < habitat.length; i++) {
                Biome.Category biomeCategory = habitat[i];
                if (i != 0) {
                    habitatTextComponent.func_240702_b_(", ");
                } else {
                    habitatTextComponent.func_240702_b_(" ");
                }
                // The key is built from a fixed prefix plus the category's func_222352_a() value,
                // so every category needs a matching language entry.
                habitatTextComponent.func_230529_a_(new TranslationTextComponent("enum.evmelia.biome_category." + biomeCategory.func_222352_a()));
            }
        }
        return habitatTextComponent;
    }

    /**
     * Null or empty lists give an empty component. Names that Habitat.has recognises are shown
     * through their enum's translation key; any other name is used directly as a translation key.
     * Entries are separated by ", " after the header "<habitat>: ".
     */
    public static TranslationTextComponent getHabitatTextComponent(List<String> habitat) {
        TranslationTextComponent habitatTextComponent = new TranslationTextComponent("");
        if (habitat != null && !habitat.isEmpty()) {
            habitatTextComponent = new TranslationTextComponent("gui.evmelia.de_pad.habitat");
            habitatTextComponent.func_240702_b_(": ");
            for (int i = 0; i < habitat.size(); i++) {
                String habitatName = habitat.get(i);
                if (Habitat.has(habitatName)) {
                    Habitat habitatEntry = Habitat.get(habitatName);
                    if (i != 0) {
                        habitatTextComponent.func_240702_b_(", ");
                    }
                    habitatTextComponent.func_230529_a_(new TranslationTextComponent(habitatEntry.getUnlocalizedName()));
                } else {
                    if (i != 0) {
                        habitatTextComponent.func_240702_b_(", ");
                    }
                    habitatTextComponent.func_230529_a_(new TranslationTextComponent(habitatName));
                }
            }
        }
        return habitatTextComponent;
    }

    /**
     * Null entries are skipped and each remaining key becomes its own component. The returned list
     * is never null, so callers can iterate it without a check.
     */
    public static List<TranslationTextComponent> getExtraTextComponent(List<String> extra) {
        List<TranslationTextComponent> textList = new ArrayList<>();
        if (extra != null && !extra.isEmpty()) {
            for (String extraKey : extra) {
                if (extraKey != null)
                    textList.add(new TranslationTextComponent(extraKey));
            }
        }
        return textList;
    }

    /**
     * Mutable record of one creature's displayable facts. The read methods turn it into a
     * DePadInformation; getBasic and getDefault build partial instances.
     */
    public static class DePadJson {

        /**
         * Used as a translation key by read(). getBasic and getDefault store an already translated
         * string here.
         */
        private String title;

        /**
         * Copied unchanged into DePadInformation.scale, where it is exposed through
         * getRenderScale.
         */
        private int scale;

        private String scientific_classification;

        /**
         * Dates are resolved to periods only through getTemporalRangeTextComponent(float, float).
         */
        private float origin_date;

        private float extinction_date;

        private String diet;

        /**
         * Measurements below or at zero produce no line. The constructor sets zero, so unset sizes
         * stay hidden.
         */
        private float length;

        private float height;

        private float weight;

        /**
         * Mixed list of Habitat names and raw translation keys; see getHabitatTextComponent(List).
         */
        private List<String> habitat;

        /**
         * Free translation keys appended after the fixed categories, one line each.
         */
        private List<String> extra;

        /**
         * When true, size lines are labelled as estimated. getBasic sets it.
         */
        private boolean basic;

        /**
         * Defaults are empty strings, zeros and empty lists, so a freshly built record makes
         * read() emit no line for any unset field. It also keeps the list helpers free of null
         * input.
         */
        public DePadJson() {
            this.title = "";
            this.scale = 0;
            this.scientific_classification = "";
            this.origin_date = -0.0000001f;
            this.extinction_date = -0.0000001f;
            this.diet = "";
            this.length = 0.0f;
            this.height = 0.0f;
            this.weight = 0.0f;
            this.basic = false;
            this.habitat = Lists.newArrayList();
            this.extra = Lists.newArrayList();
        }

        /**
         * Used by read() to leave out fields whose helper produced an empty string.
         */
        private void appendLine(List<String> information, String line) {
            if (line != null && !line.isEmpty())
                information.add(line);
        }

        /**
         * The line is replaced only when it is non-empty, so missing data stays missing whatever
         * the progress. Below requiredProgress the text becomes "unknownKey: unknownSuggestionKey"
         * when both keys are set, the suggestion alone when only it is set, and otherwise the
         * generic unknown key.
         */
        private void appendLine(List<String> information, String line, int progress, int requiredProgress, String unknownKey, String unknownSuggestionKey) {
            if (line != null && !line.isEmpty()) {
                if (progress >= requiredProgress) {
                    information.add(line);
                } else {
                    if (unknownSuggestionKey != null && !unknownSuggestionKey.isEmpty() && unknownKey != null && !unknownKey.isEmpty()) {
                        TranslationTextComponent unknownText = new TranslationTextComponent(unknownKey);
                        unknownText.func_240702_b_(": ");
                        unknownText.func_230529_a_(new TranslationTextComponent(unknownSuggestionKey));
                        information.add(unknownText.getString());
                    } else if (unknownSuggestionKey != null && !unknownSuggestionKey.isEmpty()) {
                        information.add(new TranslationTextComponent(unknownSuggestionKey).getString());
                    } else
                        information.add(new TranslationTextComponent("gui.evmelia.de_pad.unknown").getString());
                }
            }
        }

        /**
         * Lines are appended in a fixed order: classification, temporal range, diet, length,
         * height, weight, habitat, then each extra. The display order follows this call order.
         */
        public DePadInformation read() {
            DePadInformation information = new DePadInformation();

            List<String> translatedInformation = Lists.newArrayList();
            //SCIENTIFIC CLASSIFICATION
            appendLine(translatedInformation, DePadInfoHelper.getTextComponent(scientific_classification).func_240699_a_(TextFormatting.ITALIC).getString());

            //TEMPORAL RANGE
            appendLine(translatedInformation, DePadInfoHelper.getTemporalRangeTextComponent(origin_date, extinction_date).getString());

            //DIET
            appendLine(translatedInformation, DePadInfoHelper.getDietTextComponent(diet).getString());

            //LENGTH
            appendLine(translatedInformation, DePadInfoHelper.getLengthTextComponent(length, true, basic).getString());

            //HEIGHT
            appendLine(translatedInformation, DePadInfoHelper.getHeightTextComponent(height, true, basic).getString());

            //WEIGHT
            appendLine(translatedInformation, DePadInfoHelper.getWeightTextComponent(weight, true, basic).getString());

            //HABITAT
            appendLine(translatedInformation, DePadInfoHelper.getHabitatTextComponent(habitat).getString());

            //EXTRA INFORMATION
            List<TranslationTextComponent> translatedExtra = DePadInfoHelper.getExtraTextComponent(extra);
            // Extras go through the same empty check, so a key that translates to an empty string
            // adds no line.
            if (!translatedExtra.isEmpty()) {
                for (TranslationTextComponent translatedExtraInfo : translatedExtra)
                    if (translatedExtraInfo != null)
                        appendLine(translatedInformation, translatedExtraInfo.getString());
            }

            // The title is a translation key by default but falls back to whatever text is stored,
            // since getBasic and getDefault store translated text.
            information.title = DePadInfoHelper.getTextComponent(this.title).func_240699_a_(TextFormatting.BOLD).getString();
            information.scale = this.scale;
            information.information = translatedInformation;
            // The height is 14 plus 11 per kept line. Five lines give 14 + 55 = 69 and no lines
            // give 14, which matches DePadInformation.getDefault.
            information.textSize = DePadInfoHelper.DEPAD_TITLE_SIZE;
            for (int i = 0; i < information.information.size(); i++)
                information.textSize += DePadInfoHelper.DEPAD_LINE_SIZE;
            return information;
        }

        /**
         * Each category has its own threshold and is shown in full only when progress is at least
         * that value; otherwise the line becomes "<category key>: <unknown key>". Fields that are
         * empty are still omitted regardless of progress, so the line count reflects the data and
         * not the progress.
         */
        public DePadInformation read(int progress, int registryMaxValue_scientificClassification, int registryMaxValue_temporalRange, int registryMaxValue_diet, int registryMaxValue_length, int registryMaxValue_height, int registryMaxValue_weight, int registryMaxValue_habitat, int registryMaxValue_extra) {
            DePadInformation information = new DePadInformation();

            List<String> translatedInformation = Lists.newArrayList();
            //SCIENTIFIC CLASSIFICATION
            appendLine(translatedInformation, DePadInfoHelper.getTextComponent(scientific_classification).func_240699_a_(TextFormatting.ITALIC).getString(), progress, registryMaxValue_scientificClassification, "gui.evmelia.de_pad.scientific_classification", "gui.evmelia.de_pad.unknown");

            //TEMPORAL RANGE
            appendLine(translatedInformation, DePadInfoHelper.getTemporalRangeTextComponent(origin_date, extinction_date).getString(), progress, registryMaxValue_temporalRange, "gui.evmelia.de_pad.temporal_range", "gui.evmelia.de_pad.unknown");


            //DIET
            appendLine(translatedInformation, DePadInfoHelper.getDietTextComponent(diet).getString(), progress, registryMaxValue_diet, "gui.evmelia.de_pad.diet", "gui.evmelia.de_pad.unknown");

            //LENGTH
            appendLine(translatedInformation, DePadInfoHelper.getLengthTextComponent(length, true, basic).getString(), progress, registryMaxValue_length, "gui.evmelia.de_pad.length", "gui.evmelia.de_pad.unknown");

            //HEIGHT
            appendLine(translatedInformation, DePadInfoHelper.getHeightTextComponent(height, true, basic).getString(), progress, registryMaxValue_height, "gui.evmelia.de_pad.height", "gui.evmelia.de_pad.unknown");

            //WEIGHT
            appendLine(translatedInformation, DePadInfoHelper.getWeightTextComponent(weight, true, basic).getString(), progress, registryMaxValue_weight, "gui.evmelia.de_pad.weight", "gui.evmelia.de_pad.unknown");

            //HABITAT
            appendLine(translatedInformation, DePadInfoHelper.getHabitatTextComponent(habitat).getString(), progress, registryMaxValue_habitat, "gui.evmelia.de_pad.habitat", "gui.evmelia.de_pad.unknown");

            //EXTRA INFORMATION
            List<TranslationTextComponent> translatedExtra = DePadInfoHelper.getExtraTextComponent(extra);
            // Extras pass empty keys for both the label and the suggestion, so a locked extra
            // falls through to the generic unknown text.
            if (!translatedExtra.isEmpty()) {
                for (TranslationTextComponent translatedExtraInfo : translatedExtra)
                    if (translatedExtraInfo != null)
                        appendLine(translatedInformation, translatedExtraInfo.getString(), progress, registryMaxValue_extra, "", "");
            }

            // The progress is appended to the title as " (N%)". For example, progress 40 yields
            // "<title> (40%)".
            information.title = DePadInfoHelper.getTextComponent(this.title).func_240702_b_(" (" + progress + "%)").func_240699_a_(TextFormatting.BOLD).getString();
            information.scale = this.scale;
            information.information = translatedInformation;
            // Same height rule as the plain read, counted after the locked lines have been
            // substituted.
            information.textSize = DePadInfoHelper.DEPAD_TITLE_SIZE;
            for (int i = 0; i < information.information.size(); i++)
                information.textSize += DePadInfoHelper.DEPAD_LINE_SIZE;


            return information;
        }

        /**
         * Fills only the title, scale 35, length and height, and sets basic so both sizes read as
         * estimated. The other fields keep the constructor defaults, so their lines are skipped
         * unless the default dates resolve to a period.
         */
        public static DePadJson getBasic(String entityTranslationKey, float length, float height) {
            DePadJson depadInformation = new DePadJson();
            depadInformation.title = new TranslationTextComponent(entityTranslationKey).func_240699_a_(TextFormatting.BOLD).getString();
            depadInformation.scale = 35;
            depadInformation.length = length;
            depadInformation.height = height;
            depadInformation.basic = true;
            return depadInformation;
        }

        /**
         * Record used when no entry exists. It shows the no-registry title at scale 35 and
         * otherwise keeps the constructor defaults.
         */
        public static DePadJson getDefault() {
            DePadJson defaultDePad = new DePadJson();
            defaultDePad.title = new TranslationTextComponent("gui.evmelia.de_pad.no_registry").func_240699_a_(TextFormatting.BOLD).getString();
            defaultDePad.scale = 35;
            return defaultDePad;
        }

    }

    /**
     * Output of DePadJson.read: plain strings ready to draw plus the height they need. It holds no
     * translation keys, so it is not re-translated when it is drawn.
     */
    public static class DePadInformation {

        /**
         * Total pixel height precomputed by read(); the render methods do not use it.
         */
        private int textSize;

        private int scale;

        private String title;

        private List<String> information;

        public DePadInformation() {
            this.textSize = 0;
            this.scale = 0;
            this.title = "";
            this.information = Lists.newArrayList();
        }

        /**
         * The title goes through func_238471_a_ and the lines through func_238476_c_. Lines start
         * at infoY and step by infoOffsetValueY with no bounds check.
         */
        public void renderInformation(MatrixStack matrixStack, ScreenDePad depadScreen, int titleX, int titleY, int titleColor, int infoX, int infoY, int infoColor, int infoOffsetValueY) {
            AbstractGui.func_238471_a_(matrixStack, depadScreen.getFont(), this.title, titleX, titleY, titleColor);
            for (String info : this.information) {
                AbstractGui.func_238476_c_(matrixStack, depadScreen.getFont(), info, infoX, infoY, infoColor);
                infoY += infoOffsetValueY;
            }
        }

        /**
         * Each row, title included, is tested with isInsideArea using width 0 and the font's
         * field_78288_b as height. infoY advances for hidden rows too, so visible lines keep their
         * positions while the view is scrolled.
         */
        public void renderInformationInside(MatrixStack matrixStack, IScreenConstraint iScreenConstraint, ScreenDePad depadScreen, int titleX, int titleY, int titleColor, int infoX, int infoY, int infoColor, int infoOffsetValueY) {
            if (iScreenConstraint.isInsideArea(titleX, titleY, 0, depadScreen.getFont().field_78288_b))
                AbstractGui.func_238471_a_(matrixStack, depadScreen.getFont(), this.title, titleX, titleY, titleColor);
            for (String info : this.information) {
                if (iScreenConstraint.isInsideArea(infoX, infoY, 0, depadScreen.getFont().field_78288_b))
                    AbstractGui.func_238476_c_(matrixStack, depadScreen.getFont(), info, infoX, infoY, infoColor);
                infoY += infoOffsetValueY;
            }
        }

        public int getTextSize() {
            return textSize;
        }

        public int getRenderScale() {
            return scale;
        }

        /**
         * Fallback with the no-registry title, scale 45 and no lines, so textSize is only the
         * title height of 14.
         */
        public static DePadInformation getDefault() {
            DePadInformation defaultDePad = new DePadInformation();
            defaultDePad.title = new TranslationTextComponent("gui.evmelia.de_pad.no_registry").func_240699_a_(TextFormatting.BOLD).getString();
            defaultDePad.scale = 45;
            defaultDePad.textSize = DePadInfoHelper.DEPAD_TITLE_SIZE;
            return defaultDePad;
        }

    }

}
