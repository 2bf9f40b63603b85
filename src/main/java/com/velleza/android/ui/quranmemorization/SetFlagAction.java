/*
 * Zero-argument callback that writes a fixed Boolean into a Compose MutableState and returns Unit.
 * Variants 0 and 1 store true; variant 2 and any other value store false.
 */
package com.velleza.android.ui.quranmemorization;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetFlagAction implements Function0 {
    public final int variant;
    public final MutableState flag;

    /**
     * Variant comes first here. The same state object is kept for every call, so repeated
     * invocations just write the same value again.
     */
    public SetFlagAction(int i, MutableState mutableState) {
        this.variant = i;
        this.flag = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                this.flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
