package com.velleza.android.ui.hajj;

import Q7.E_2;

public final class UnitCallbackWrapper implements f8.a_2 {
    public final f8.a_2 delegate;

    public final int kind;

    public UnitCallbackWrapper(f8.a_2 delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke() {
        // Both kinds behave the same: they run the delegate once and return E_2.a, discarding
        // whatever the delegate returned.
        switch (this.kind) {
            case 0:
                this.delegate.invoke();
                return E_2.a;
            default:
                this.delegate.invoke();
                return E_2.a;
        }
    }
}
