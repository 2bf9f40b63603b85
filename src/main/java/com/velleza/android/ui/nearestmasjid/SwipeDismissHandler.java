package com.velleza.android.ui.nearestmasjid;

import Q7.E_2;

public final class SwipeDismissHandler implements f8.p_2 {

    public SwipeDismissHandler(f8.a_2 onPositiveSwipe, f8.a_2 onNegativeSwipe, boolean reversed) {
        this.reversed = reversed;
        this.onPositiveSwipe = onPositiveSwipe;
        this.onNegativeSwipe = onNegativeSwipe;
    }

    @Override
    public final Object invoke(Object change, Object amount) {
        float dragAmount = (Float) amount;
        boolean reversed = this.reversed;
        f8.a_2 positiveAction = this.onPositiveSwipe;
        f8.a_2 negativeAction = this.onNegativeSwipe;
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
        return E_2.a;
    }

    public final boolean reversed;
    public final f8.a_2 onPositiveSwipe;
    public final f8.a_2 onNegativeSwipe;
}
