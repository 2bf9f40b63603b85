/*
 * Keeps the arguments of one CounterItem call (a label, unit, count and two callbacks) and calls
 * CounterItem again with them whenever invoked with a Composer.
 */
package com.velleza.android.ui.adhkar.counter;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SavedCounterContent implements Function2 {
    public final String label;
    public final String unit;
    public final long count;
    public final Function0 onIncrement;
    public final Function0 onReset;
    public final int changedFlags;

    /**
     * Values are stored as given; onIncrement and onReset are not called here, only handed on to
     * CounterItem.
     */
    public SavedCounterContent(String label, String unit, long count, Function0 onIncrement, Function0 onReset, int changedFlags) {
        this.label = label;
        this.unit = unit;
        this.count = count;
        this.onIncrement = onIncrement;
        this.onReset = onReset;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        // The cast lets null through, so a null changed throws NullPointerException from getClass,
        // and a non-Integer throws ClassCastException; otherwise the value is ignored.
        Composer composer = (Composer) composerObject;
        ((Integer) changed).getClass();
        // changedFlags passes with the lowest bit added, and there are no defaultFlags.
        SavedCounterScreenKt.CounterItem(
                this.label,
                this.unit,
                this.count,
                this.onIncrement,
                this.onReset,
                composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
        );
        return Unit.INSTANCE;
    }
}
