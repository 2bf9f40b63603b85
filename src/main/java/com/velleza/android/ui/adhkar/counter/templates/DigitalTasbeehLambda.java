/*
 * Captures a counter view's arguments, which are a count, four no-argument callbacks and a
 * Modifier, so Compose can call the view again with the same values through invoke. invoke casts
 * its first argument to Composer, checks the second, and forwards everything to CounterView along
 * with both flag words.
 */
package com.velleza.android.ui.adhkar.counter.templates;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DigitalTasbeehLambda implements Function2 {
    public final int $changed;
    public final int $changed1;
    public final long count;

    public final Function0 onClose;
    public final Function0 onComplete;
    public final Function0 onIncrement;
    public final Function0 onReset;

    public final Modifier modifier;

    public DigitalTasbeehLambda (long count, Function0 onIncrement, Function0 onReset, Function0 onComplete, Function0 onClose, Modifier modifier, int changed, int changed1) {
        this.count = count;
        this.onIncrement = onIncrement;
        this.onReset = onReset;
        this.onComplete = onComplete;
        this.onClose = onClose;
        this.modifier = modifier;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object $composer, Object _chand) {
        Composer $composer2 = (Composer) $composer;
        ((Integer) _chand).getClass();
        // The second argument is only checked, and getClass throws on null. Both flag words are
        // forwarded, the first with bit 0 set.
        int $dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        // The second flag word skips updateChangedFlags and goes out as stored.
        int $dirty1 = this.$changed1;

        // The callbacks go out in the constructor's order, which is increment, reset, complete,
        // close, not in field order; reordering them here would hand each callback to the wrong
        // parameter.
        DigitalTasbeehKt.CounterView(this.count, onIncrement, onReset, onComplete, onClose, modifier, $composer2, $dirty, $dirty1);
        return Unit.INSTANCE;
    }
}
