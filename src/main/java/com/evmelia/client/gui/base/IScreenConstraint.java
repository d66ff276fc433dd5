package com.evmelia.client.gui.base;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * A screen area with four edges. Components inside it are only drawn and only take input while
 * they lie inside this area.
 */
@OnlyIn(Dist.CLIENT)
public interface IScreenConstraint {

    int guiLeftConstraint();

    int guiRightConstraint();

    int guiTopConstraint();

    int guiBottomConstraint();

    /**
     * True when the box touches the area, so a box half outside it is still accepted and only
     * trimmed by its cuts. A width or height of 0 tests a single line.
     */
    default boolean isInsideArea(int x, int y, int width, int height) {
        return x <= this.guiRightConstraint() && x + width >= this.guiLeftConstraint()
                && y <= this.guiBottomConstraint() && y + height >= this.guiTopConstraint();
    }

    default boolean isInsideArea(double mouseX, double mouseY) {
        return mouseX >= this.guiLeftConstraint() && mouseX < this.guiRightConstraint()
                && mouseY >= this.guiTopConstraint() && mouseY < this.guiBottomConstraint();
    }
}
