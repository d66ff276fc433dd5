/*
 * Builds one clickable scan row for the DePad screen: the constructors fix a title color from a
 * progress value and grow the row to fit its information text. The render method draws the row's
 * background and then hands positioning offsets to the information object, which draws the title
 * and lines. Rendering happens only when the row is visible and lies fully inside the constraining
 * screen area.
 */
package com.evmelia.client.gui.pad;

import com.evmelia.client.gui.base.IScreenConstraint;
import com.evmelia.client.gui.base.ScreenHelper;
import com.evmelia.client.gui.components.ScreenRectangleConstrained;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ScreenScanComponent extends ScreenRectangleConstrained {

    public static final int BUTTON_INSIDE_BORDER = 6;
    public static final int TITLE_OFFSET = 14;
    public static final int LINE_OFFSET = 11;

    private final ScreenDePad dePad;
    private int titleColor;
    public DePadInfoHelper.DePadInformation information = new DePadInfoHelper.DePadInformation();

    /**
     * The color from progress 100 is overwritten with the default text color, so rows built this
     * way ignore progress coloring.
     */
    public ScreenScanComponent(ScreenDePad dePad, IScreenConstraint screen, DePadInfoHelper.DePadInformation information, int x, int y, int width) {
        this(dePad, screen, information, 100, x, y, width);
        this.titleColor = ScreenDePad.COLOR_TEXT_DEFAULT;
    }

    public ScreenScanComponent(ScreenDePad dePad, IScreenConstraint screen, DePadInfoHelper.DePadInformation information, int progress, int x, int y, int width) {

        // Height starts at 12 and is extended below by the information text size.
        super(screen, x, y, width, 12, -15461306);
        this.dePad = dePad;

        // progress goes through func_76125_a with bounds 0 and 100 before the color maths below.
        progress = MathHelper.func_76125_a(progress, 0, 100);

        // Title color goes from red (0) through yellow (50) to green (100)
        if(progress < 50) {
            // For example, progress 25 passes 0.5 with bounds 0 and 255 for the green channel
            // while red stays at 255.
            titleColor = ScreenHelper.getColorIntFromARGB(255, 255,
                    (int) MathHelper.func_219799_g((progress / 50.0f), 0.0f, 255.0f), 0);
        } else {
            titleColor = ScreenHelper.getColorIntFromARGB(255,
                    (int) MathHelper.func_219799_g(((progress - 50) / 50.0f), 255.0f, 0.0f), 255, 0);
        }

        // With null information the field keeps its freshly built default object, so rendering
        // never dereferences null.
        if(information != null) {
            this.information = information;

            height += information.getTextSize();
        }
        // These run after the height change, so both cut values are computed against the row's
        // final size.
        updateTextureCutX();
        updateTextureCutY();
    }

    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {

        if(visible && screen.isInsideArea(x, y, width, height)) {

            dePad.func_238468_a_(matrixStack, x + textureCutLeft, y + textureCutTop, x + width - textureCutRight, y + height - textureCutBottom, color, -16119251);

            // The title x works out to x + width / 2, the row's horizontal middle; with x = 10 and
            // width = 100 it is 60.
            int leftAlign = x + BUTTON_INSIDE_BORDER;
            int topAlign = y + BUTTON_INSIDE_BORDER;

            // Detail lines start TITLE_OFFSET below the title, at y + 20, and each further line
            // sits LINE_OFFSET pixels lower.
            information.renderInformationInside(matrixStack, screen, dePad, leftAlign + width / 2 - BUTTON_INSIDE_BORDER, topAlign, titleColor, leftAlign, topAlign + TITLE_OFFSET, ScreenDePad.COLOR_TEXT_DEFAULT, LINE_OFFSET);
        }
    }
}
