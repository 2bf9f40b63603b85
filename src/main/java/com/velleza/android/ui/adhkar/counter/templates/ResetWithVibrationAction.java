/*
 * A no-argument action that increments the counter in the captured CounterViewModel and then
 * vibrates for 25 milliseconds through the captured Context.
 */
package com.velleza.android.ui.adhkar.counter.templates;

import kotlin.Unit;

import android.content.Context;

import com.velleza.android.ui.adhkar.counter.CounterViewModel;
import com.velleza.android.util.Utils;

import kotlin.jvm.functions.Function0;

public final class ResetWithVibrationAction implements Function0 {
    public final int kind;
    public final CounterViewModel model;
    public final Context context;

    public ResetWithVibrationAction(CounterViewModel model, Context context, int kind) {
        this.kind = kind;
        this.model = model;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        final Unit unit = Unit.INSTANCE;
        final Context context = this.context;
        // Both branches run the same steps, so kind has no effect on the result, and any value,
        // negative included, behaves like 0.
        switch(kind) {
            case 0 -> {
                model.increment();
                // The vibration follows the increment, so it runs only after model.increment
                // returns without throwing.
                Utils.INSTANCE.vibrate(context, 25L);
                return unit;
            }
            default -> {
                model.increment();
                Utils.INSTANCE.vibrate(context, 25L);
                return unit;
            }
        }
    }
}
