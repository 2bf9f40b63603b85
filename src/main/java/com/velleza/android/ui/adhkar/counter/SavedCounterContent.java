package com.velleza.android.ui.adhkar.counter;

import androidx.compose.runtime.Composer;

import f8.a_2;
import f8.p_2;
import Q7.E_2;

/**
 * Restart entry for one saved counter item.
 */
public final class SavedCounterContent implements p_2 {
    public final String label;
    public final String unit;
    public final long count;
    public final a_2 onIncrement;
    public final a_2 onReset;
    public final int changedFlags;

    public SavedCounterContent(String label, String unit, long count, a_2 onIncrement, a_2 onReset, int changedFlags) {
        this.label = label;
        this.unit = unit;
        this.count = count;
        this.onIncrement = onIncrement;
        this.onReset = onReset;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        // changed must be a non-null Integer; getClass throws NullPointerException on null, and
        // its value is not used.
        Composer composer = (Composer) composerObject;
        ((Integer) changed).getClass();
        // changedFlags passes as stored, with no lowest bit added and no defaultFlags.
        SavedCounterScreenKt.CounterItemWithChangedFlags(
                this.label,
                this.unit,
                this.count,
                this.onIncrement,
                this.onReset,
                composer,
                this.changedFlags
        );
        return E_2.a;
    }
}
