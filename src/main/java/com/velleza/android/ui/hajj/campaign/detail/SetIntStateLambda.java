/*
 * Stores the Integer it receives into a captured MutableState. Both kind branches do the same
 * write, so kind does not change the result; a non-Integer value fails the cast.
 */
package com.velleza.android.ui.hajj.campaign.detail;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SetIntStateLambda implements Function1 {
    public final int kind;
    public final MutableState state;

    public SetIntStateLambda(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        Integer index = (Integer) value;
        switch (kind) {
            case 0:
                this.state.setValue(index);
                return Unit.INSTANCE;
            default:
                this.state.setValue(index);
                return Unit.INSTANCE;
        }
    }
}
