/*
 * Turns a drag amount into one of two actions, with the mapping flipped by the reversed flag. The
 * pointer change argument is never read.
 */
package com.velleza.android.ui.nearestmasjid;

import kotlin.Unit;

public final class SwipeDismissHandler implements kotlin.jvm.functions.Function2<androidx.compose.ui.input.pointer.PointerInputChange, Float, Unit> {

    public SwipeDismissHandler(kotlin.jvm.functions.Function0 onPositiveSwipe, kotlin.jvm.functions.Function0 onNegativeSwipe, boolean reversed) {
        this.reversed = reversed;
        this.onPositiveSwipe = onPositiveSwipe;
        this.onNegativeSwipe = onNegativeSwipe;
    }

    @Override
    public final Unit invoke(androidx.compose.ui.input.pointer.PointerInputChange change, Float amount) {
        float dragAmount = (Float) amount;
        boolean reversed = this.reversed;
        kotlin.jvm.functions.Function0 positiveAction = this.onPositiveSwipe;
        kotlin.jvm.functions.Function0 negativeAction = this.onNegativeSwipe;
        // Drags from -6 up to but not including 6 do nothing; 6 itself triggers and -6 does not.
        // Reversed sends 10 to the positive action and -10 to the negative; not reversed swaps
        // them.
        if (reversed) {
            if (dragAmount >= 6.0f) {
                positiveAction.invoke();
            } else if (dragAmount < -6.0f) {
                negativeAction.invoke();
            }
        } else if (dragAmount >= 6.0f) {
            negativeAction.invoke();
        } else if (dragAmount < -6.0f) {
            positiveAction.invoke();
        }
        return Unit.INSTANCE;
    }

    public final boolean reversed;
    public final kotlin.jvm.functions.Function0 onPositiveSwipe;
    public final kotlin.jvm.functions.Function0 onNegativeSwipe;
}
