/*
 * Replays one of two counter templates with the same captured value, CounterViewModel and
 * callbacks. Kind 0 renders the digital tasbeeh template, and any other kind renders the
 * full-space template. Both get one change-flag word with bit 0 set, because this class stores
 * only one.
 */
package com.velleza.android.ui.adhkar.counter.templates;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import com.velleza.android.ui.adhkar.counter.CounterViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TemplateComposableLambda implements Function2 {
    /**
     * Only 0 is special; every other value, negative included, selects FullSpace.
     */
    public final int kind;
    public final int $changed;

    public final long value;

    public final CounterViewModel model;

    public final Function0 onAction;

    /**
     * Takes one argument and is passed on unchanged to whichever template is chosen.
     */
    public final Function1 onSelect;


    public TemplateComposableLambda(long value, CounterViewModel model, Function0 onAction, Function1 onSelect, int $changed, int kind) {
        this.kind = kind;
        this.value = value;
        this.model = model;
        this.onAction = onAction;
        this.onSelect = onSelect;
        this.$changed = $changed;
    }

    @Override
    public final Object invoke(Object $composer, Object _chand) {
        switch(kind) {
            case 0 -> {
                Composer $composer2 = (Composer) $composer;
                ((Integer) _chand).intValue();
                int tmp0 = $changed;
                // Bit 0 is set on the captured flags before they go through updateChangedFlags, so 6 becomes 7
                // and 7 stays 7.
                int $dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(tmp0 | 1);
                DigitalTasbeehKt.DigitalTasbeeh(value, model, onAction, onSelect, $composer2, $dirty);
                return Unit.INSTANCE;
            }
            default -> {
                Composer $composer2 = (Composer) $composer;
                ((Integer) _chand).intValue();
                int tmp0 = $changed;
                int $dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(tmp0 | 1);
                // FullSpace takes the same arguments in the same order as DigitalTasbeeh, so both
                // branches share the same fields.
                FullSpaceKt.FullSpace(value, model, onAction, onSelect, $composer2, $dirty);
                return Unit.INSTANCE;
            }
        }
    }
}
