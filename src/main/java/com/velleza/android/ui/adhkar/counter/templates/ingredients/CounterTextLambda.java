/*
 * Replays a counter text composable with a captured long value and a Function3 content lambda,
 * forwarding one change-flag word with bit 0 set.
 */
package com.velleza.android.ui.adhkar.counter.templates.ingredients;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CounterTextLambda implements Function2 {
    public final int changed;

    public final long value;

    public final Function3 content;

    public CounterTextLambda(long value, Function3 content, int changed) {
        this.value = value;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object $composer, Object _chand) {
        Composer $composer2 = (Composer) $composer;
        ((Integer) _chand).intValue();
        // The Integer argument above is unboxed only as a check, and its value is never used.
        int tmp0 = changed;
        // Bit 0 is set before the flags go through updateChangedFlags, so 0 becomes 1.
        int $dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(tmp0 | 1);
        ResettableCounterTextKt.CounterText(value, content, $composer2, $dirty);
        return Unit.INSTANCE;
    }
}
