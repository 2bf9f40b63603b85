/*
 * Gesture callback that turns one transform event into new zoom and offset values and writes them
 * to the MutableState objects it shares with the composable that built it. The zoom is kept in the
 * state named rotation. The pan step is scaled by the zoom from before the event, because the new
 * zoom is stored last.
 */
package com.velleza.android.ui.preview;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.unit.Constraints;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.ranges.RangesKt;

public final class PreviewOffsetUpdater implements Function4 {
    public final BoxWithConstraintsScope layoutScope;
    public final MutableState offsetX;
    public final MutableState offsetY;
    public final MutableState rotation;
    public final MutableState usedSpace;

    /**
     * Parameter order differs from field order: rotation comes second and offsetY last, so callers
     * must pass the states in exactly this order.
     */
    public PreviewOffsetUpdater(BoxWithConstraintsScope layoutScope, MutableState rotation, MutableState offsetX, MutableState usedSpace, MutableState offsetY) {
        this.layoutScope = layoutScope;
        this.rotation = rotation;
        this.offsetX = offsetX;
        this.usedSpace = usedSpace;
        this.offsetY = offsetY;
    }

    // Clamps the zoom to [1, 3] and keeps the pan inside the zoomed content; at zoom 1 the offset resets.
    @Override
    public final Object invoke(Object centroidArg, Object panArg, Object zoomArg, Object rotationArg) {
        Offset offset = (Offset) centroidArg;
        long pan = ((Offset) panArg).a;
        float floatValue = ((Float) zoomArg).floatValue();
        ((Float) rotationArg).getClass();
        // For example, a stored zoom of 2 and a gesture factor of 2 give 4, which the next line
        // clamps to 3.
        float zoom = PreviewScreenKt.readFloatState(this.rotation) * floatValue;
        float newZoom = RangesKt.coerceAtMost(RangesKt.coerceAtLeast(zoom, 1.0f), 3.0f);
        long newOffset;
        if (newZoom > 1.0f) {
            float width = Constraints.h(this.layoutScope.b());
            // Bounds use the clamped zoom of this event; e.g. width 1000 at zoom 2 allows
            // offsets in [-500, 500].
            float overflow = newZoom * width - Constraints.h(this.layoutScope.b());
            float currentX = ((Number) this.offsetX.getValue()).floatValue();
            // Uses the zoom from before this event; with zoom 2 and usedSpace 1 the factor is 3,
            // so a pan value of 10 moves the offset by 30 before clamping.
            float scaleX = ((Number) this.rotation.getValue()).floatValue() * 1.5f * ((Number) this.usedSpace.getValue()).intValue();
            float movedX = Offset.d(pan) * scaleX + currentX;
            float minOffset = -overflow / 2.0f;
            float maxOffset = overflow / 2.0f;
            // The Y value below is clamped to these same bounds, and its scale factor leaves out
            // usedSpace.
            float clampedX = RangesKt.coerceIn(movedX, minOffset, maxOffset);
            float currentY = ((Number) this.offsetY.getValue()).floatValue();
            float scaleY = ((Number) this.rotation.getValue()).floatValue() * 1.5f;
            newOffset = OffsetKt.Offset(clampedX, RangesKt.coerceIn(Offset.e(pan) * scaleY + currentY, minOffset, maxOffset));
        } else {
            newOffset = OffsetKt.Offset(0.0f, 0.0f);
        }
        ((Number) this.rotation.getValue()).floatValue();
        // Written only after the offsets are computed.
        this.rotation.setValue(Float.valueOf(newZoom));
        this.offsetX.setValue(Float.valueOf(Offset.d(newOffset)));
        this.offsetY.setValue(Float.valueOf(Offset.e(newOffset)));
        return Unit.INSTANCE;
    }
}
