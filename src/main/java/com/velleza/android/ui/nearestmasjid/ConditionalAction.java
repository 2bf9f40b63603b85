package com.velleza.android.ui.nearestmasjid;

import Q7.E_2;

public final class ConditionalAction implements f8.a_2 {

    public ConditionalAction(f8.a_2 ifTrue, f8.a_2 ifFalse, boolean condition) {
        this.condition = condition;
        this.ifTrue = ifTrue;
        this.ifFalse = ifFalse;
    }

    /**
     * The condition was fixed at construction, so a later change to its source is not seen when
     * this runs.
     */
    @Override
    public final Object invoke() {
        if (this.condition) {
            this.ifTrue.invoke();
        } else {
            this.ifFalse.invoke();
        }
        return E_2.a;
    }

    public final boolean condition;
    public final f8.a_2 ifTrue;
    public final f8.a_2 ifFalse;
}
