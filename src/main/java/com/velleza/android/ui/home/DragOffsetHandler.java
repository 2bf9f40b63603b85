/*
 * Drag callback that moves two shared float states by each drag delta and then clamps them. It
 * consumes the pointer change, adds the horizontal delta times direction to offsetX and the
 * vertical delta to offsetY. It then limits offsetX to at most maxX and at least -14, and offsetY
 * to at least -maxY and at most 16.
 */
package com.velleza.android.ui.home;

import kotlin.Unit;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.jvm.functions.Function2;

public final class DragOffsetHandler implements Function2<PointerInputChange, Offset, Unit> {
    public final int $direction;
    public final MutableFloatState $offsetX$delegate;
    public final MutableFloatState $offsetY$delegate;
    public final double maxX;
    public final double maxY;

    public DragOffsetHandler(int direction, double maxX, double maxY, MutableFloatState offsetX, MutableFloatState offsetY) {
        this.$direction = direction;
        this.maxX = maxX;
        this.maxY = maxY;
        this.$offsetX$delegate = offsetX;
        this.$offsetY$delegate = offsetY;
    }

    @Override
    public final Unit invoke(PointerInputChange changeArg, Offset offsetArg) {
        PointerInputChange change = changeArg;
        Offset dragAmount = offsetArg;
        change.consume();
        MutableFloatState offsetX = this.$offsetX$delegate;
        float currentX = offsetX.getFloatValue();
        // direction multiplies the horizontal delta; with direction -1, a drag of 10 to the right
        // moves offsetX 10 to the left.
        offsetX.setFloatValue(PointerDragHandlerKt.dragX(dragAmount) * this.$direction + currentX);
        MutableFloatState offsetY = this.$offsetY$delegate;
        float currentY = offsetY.getFloatValue();
        offsetY.setFloatValue(PointerDragHandlerKt.dragY(dragAmount) + currentY);
        // keep the dragged offset inside its bounds
        double newX = offsetX.getFloatValue();
        double maxX = this.maxX;
        if (newX > maxX) {
            offsetX.setFloatValue((float) maxX);
        }
        double newY = offsetY.getFloatValue();
        double maxY = this.maxY;
        // With maxY 50, an offsetY of -60 is raised to -50; the bound is compared as a double and
        // stored as a float.
        if (newY < -maxY) {
            offsetY.setFloatValue(-(float) maxY);
        }
        // The fixed bounds run after the max checks, so they win on conflict: with maxX -20,
        // offsetX goes 0 to -20 and then ends at -14.
        if (offsetX.getFloatValue() < -14.0f) {
            offsetX.setFloatValue(-14.0f);
        }
        if (offsetY.getFloatValue() > 16.0f) {
            offsetY.setFloatValue(16.0f);
        }
        return Unit.INSTANCE;
    }
}
