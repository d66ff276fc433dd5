package com.evmelia.client.gui.base;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Drag and scroll of the content inside an {@link IScreenConstraint} area.
 * The offset goes from -left to -right on x and from -top to -bottom on y; each limit is how far
 * the content may be moved past that edge.
 */
@OnlyIn(Dist.CLIENT)
public interface IScreenConstraintDragScroll {

    default int guiLeftConstraintDragScroll() {
        return 0;
    }

    default int guiRightConstraintDragScroll() {
        return 0;
    }

    default int guiTopConstraintDragScroll() {
        return 0;
    }

    default int guiBottomConstraintDragScroll() {
        return 0;
    }

    default void onMouseDragX(int dx) {
    }

    void onMouseDragY(int dy);

    void onMouseScroll(int ds);

    /**
     * Returns the new offset. The content is moved by the whole pixels the offset has crossed, so
     * small drags add up instead of getting lost.
     */
    default double dragMouseX(double offset, double dx) {
        double newOffset = clampOffset(offset + dx, this.guiLeftConstraintDragScroll(), this.guiRightConstraintDragScroll());
        this.onMouseDragX((int) newOffset - (int) offset);
        return newOffset;
    }

    default double dragMouseY(double offset, double dy) {
        double newOffset = clampOffset(offset + dy, this.guiTopConstraintDragScroll(), this.guiBottomConstraintDragScroll());
        this.onMouseDragY((int) newOffset - (int) offset);
        return newOffset;
    }

    /**
     * Each scroll step moves the content by stepPixels pixels.
     */
    default double scrollMouseX(double offset, double ds, double stepPixels) {
        double newOffset = clampOffset(offset + ds * stepPixels, this.guiLeftConstraintDragScroll(), this.guiRightConstraintDragScroll());
        this.onMouseScroll((int) newOffset - (int) offset);
        return newOffset;
    }

    default double scrollMouseY(double offset, double ds, double stepPixels) {
        double newOffset = clampOffset(offset + ds * stepPixels, this.guiTopConstraintDragScroll(), this.guiBottomConstraintDragScroll());
        this.onMouseScroll((int) newOffset - (int) offset);
        return newOffset;
    }

    /**
     * A range with no room (limits crossing) keeps the offset at -second.
     */
    private static double clampOffset(double offset, int first, int second) {
        return Math.min(Math.max(offset, -first), -second);
    }
}
