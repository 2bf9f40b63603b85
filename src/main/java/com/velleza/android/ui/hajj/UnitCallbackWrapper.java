package com.velleza.android.ui.hajj;

import kotlin.Unit;

public final class UnitCallbackWrapper implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 delegate;

    public final int kind;

    public UnitCallbackWrapper(kotlin.jvm.functions.Function0 delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke() {
        // Both kinds behave the same: they run the delegate once and return Unit.INSTANCE, discarding
        // whatever the delegate returned.
        switch (this.kind) {
            case 0:
                this.delegate.invoke();
                return Unit.INSTANCE;
            default:
                this.delegate.invoke();
                return Unit.INSTANCE;
        }
    }
}
