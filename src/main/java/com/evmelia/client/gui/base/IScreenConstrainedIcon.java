package com.evmelia.client.gui.base;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Something drawn inside an {@link IScreenConstraint} area. The adjustments are the pixels of it
 * that lie past an edge, at most its whole size, so the drawing can be cut there.
 */
@OnlyIn(Dist.CLIENT)
public interface IScreenConstrainedIcon {

    default int getAjustmentLeft(int pos, int size, int constraint) {
        return Math.max(0, Math.min(constraint - pos, size));
    }

    default int getAjustmentRight(int pos, int size, int constraint) {
        return Math.max(0, Math.min(pos + size - constraint, size));
    }

    default int getAjustmentTop(int pos, int size, int constraint) {
        return this.getAjustmentLeft(pos, size, constraint);
    }

    default int getAjustmentBottom(int pos, int size, int constraint) {
        return this.getAjustmentRight(pos, size, constraint);
    }

    default void setInsideConstraint(boolean isInside) {
    }

    default boolean getInsideConstraint() {
        return true;
    }
}
