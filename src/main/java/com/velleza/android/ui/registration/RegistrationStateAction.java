/*
 * Zero-argument callback that updates one Compose MutableState and returns Unit, choosing the
 * update by variant. Variants 0 and 1 store false, and 2 and 3 flip the current Boolean. Variant 4
 * and any other value each store a different MobileOperator constant.
 */
package com.velleza.android.ui.registration;

import androidx.compose.runtime.MutableState;

import com.velleza.android.ui.waqf.MobileOperator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RegistrationStateAction implements Function0 {
    public final int variant;
    public final MutableState state;

    /**
     * The same MutableState is used for every kind of update, so its value type must match the
     * variant: a Boolean for 0 to 3 and a MobileOperator otherwise.
     */
    public RegistrationStateAction(int i, MutableState mutableState) {
        this.variant = i;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        MutableState mutableState = this.state;
        switch (i) {
            case 0:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                // The current value is unboxed as a Boolean, so a null or non-Boolean state throws
                // here. For example, true becomes false, and a second call restores true.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 3:
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 4:
                mutableState.setValue(MobileOperator.Etisalat);
                return Unit.INSTANCE;
            default:
                mutableState.setValue(MobileOperator.Du);
                return Unit.INSTANCE;
        }
    }
}
