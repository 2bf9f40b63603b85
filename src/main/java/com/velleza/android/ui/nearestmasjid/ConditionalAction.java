/*
 * Runs one of two captured no-argument actions, chosen by a condition fixed at construction: true
 * runs ifTrue, false runs ifFalse, never both. Whatever the chosen action returns is dropped and
 * Unit is returned.
 */
package com.velleza.android.ui.nearestmasjid;

import kotlin.Unit;

public final class ConditionalAction implements kotlin.jvm.functions.Function0<Object> {

    public ConditionalAction(kotlin.jvm.functions.Function0 ifTrue, kotlin.jvm.functions.Function0 ifFalse, boolean condition) {
        this.condition = condition;
        this.ifTrue = ifTrue;
        this.ifFalse = ifFalse;
    }

    @Override
    public final Object invoke() {
        if (this.condition) {
            this.ifTrue.invoke();
        } else {
            this.ifFalse.invoke();
        }
        return Unit.INSTANCE;
    }

    public final boolean condition;
    public final kotlin.jvm.functions.Function0 ifTrue;
    public final kotlin.jvm.functions.Function0 ifFalse;
}
