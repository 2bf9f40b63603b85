/*
 * Replays one of two composables as a Function2 of Composer and Integer. Kind 0, set by the
 * constructor that takes two Function0 callbacks, redraws the counter view with a Modifier, a
 * value and those callbacks. Kind 1, set by the constructor that takes two Strings, draws a
 * statistic item from that string pair, the value and the Modifier. data and text hold either the
 * callbacks or the strings, and each branch casts them to the matching type.
 */
package com.velleza.android.ui.adhkar.counter.templates;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import com.velleza.android.ui.dashboard.StatisticItemKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StatisticLambda implements Function2 {
    public final int kind;

    public final int $changed;
    public final int $changed1;

    /**
     * First Function0 for kind 0, or first String for kind 1.
     */
    public final Object data;
    /**
     * Second Function0 for kind 0, or second String for kind 1.
     */
    public final Object text;

    public final Modifier modifier;

    public final long value;

    public StatisticLambda(Modifier modifier, long value, Function0 data, Function0 text, int changed, int changed1) {
        kind = 0;
        this.modifier = modifier;
        this.value = value;
        this.data = data;
        this.text = text;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    public StatisticLambda(String data, String text, long value, Modifier modifier, int changed, int changed1) {
        kind = 1;
        this.data = data;
        this.text = text;
        this.value = value;
        this.modifier = modifier;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object $composer, Object _chand) {
        switch(kind) {
            case 0 -> {
                Composer $composer2 = (Composer) $composer;
                ((Integer) _chand).getClass();
                // As in kind 1, bit 0 is set only on the first flag word.
                int $dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                int $dirty1 = $changed1;
                // Only the first flag word reaches CounterViewRecompose, since that call takes a
                // single flag argument.
                FullSpaceKt.CounterViewRecompose(modifier, value, (Function0) data, (Function0) text, $composer2, $dirty);
                return Unit.INSTANCE;
            }
            default -> {
                Composer $composer2 = (Composer) $composer;
                ((Integer) _chand).intValue();
                int tmp0 = $changed;
                int $dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(tmp0 | 1);
                // The strings go first here, followed by value and modifier, which is the
                // parameter order StatisticItem uses; in kind 0 the modifier comes first.
                StatisticItemKt.StatisticItem_cf5BqRc((String) data, (String) text, value, modifier, $composer2, $dirty, $changed1);
                return Unit.INSTANCE;
            }
        }
    }
}
