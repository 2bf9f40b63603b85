/*
 * Wraps one of four composable calls as a Function2 of a Composer and an Integer, so the call can
 * be replayed later with the same captured arguments. The kind field picks the target: 0 draws a
 * cubic chart from a List, 1 draws a resettable counter text from a Function3, 2 draws a chart
 * legend from a String, and any other value draws a Hajj card front from a Hajj.HajCard. Each
 * branch casts data to the type its target needs, sets bit 0 of the first change-flag word, runs
 * it through updateChangedFlags, forwards the second word unchanged and returns Unit.
 */
package com.velleza.android.ui.adhkar.counter.templates;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import com.velleza.android.data.entities.Hajj;
import com.velleza.android.ui.adhkar.counter.templates.ingredients.ResettableCounterTextKt;
import com.velleza.android.ui.components.ProgressLineChartKt;
import com.velleza.android.ui.hajj.card.HajjCardScreenKt;

import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ComposableContentLambda implements Function2 {
    /**
     * Selects the branch in invoke; the first two constructors fix it at 1 and 0, and only the
     * third lets a caller choose it.
     */
    public final int kind;
    /**
     * First change-flag word, which gets bit 0 ORed in before it is forwarded.
     */
    public final int $changed;
    /**
     * Second change-flag word, which is forwarded to the target exactly as stored.
     */
    public final int $changed1;

    public final long value;

    public final Modifier modifier;

    /**
     * Holds the branch-specific argument typed only as Object; its runtime type is checked only
     * when invoke casts it.
     */
    public final Object data;

    /**
     * Always kind 1, so data must be a Function3.
     */
    public ComposableContentLambda(long value, Modifier modifier, kotlin.jvm.functions.Function3 data, int changed, int changed1) {
        kind = 1;
        this.value = value;
        this.modifier = modifier;
        this.data = data;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    /**
     * Fixes kind 0, so data is read as the List passed to the cubic chart.
     */
    public ComposableContentLambda(Modifier modifier, List data, long value, int changed, int changed1) {
        kind = 0;
        this.modifier = modifier;
        this.data = data;
        this.value = value;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    /**
     * data is not type-checked here. Its runtime type must fit kind (List, Function3, String or
     * Hajj.HajCard), or invoke throws ClassCastException.
     */
    public ComposableContentLambda(Object data, long value, Modifier modifier, int changed, int changed1, int kind) {
        this.kind = kind;
        this.data = data;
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
                ((Integer) _chand).intValue();
                // The Integer argument above is unboxed only and its value dropped; a null there
                // throws NullPointerException before any drawing.
                int tmp0 = $changed;
                // ORing with 1 sets bit 0, so stored flags of 4 become 5 before
                // updateChangedFlags, and flags that are already odd are left as they are.
                int $dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(tmp0 | 1);
                FullSpaceKt.CubicChart_FNF3uiM(modifier, (List) data, value, $composer2, $dirty, $changed1);
                return Unit.INSTANCE;
            }
            case 1 -> {
                Composer $composer2 = (Composer) $composer;
                ((Integer) _chand).intValue();
                int tmp0 = $changed;
                int $dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(tmp0 | 1);
                ResettableCounterTextKt.ResettableCounterText(value, modifier, (kotlin.jvm.functions.Function3) data, $composer2, $dirty, $changed1);
                return Unit.INSTANCE;
            }
            case 2 -> {
                Composer $composer2 = (Composer) $composer;
                ((Integer) _chand).intValue();
                int tmp0 = $changed;
                int $dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(tmp0 | 1);
                ProgressLineChartKt.Legend_3IgeMak((String) data, value, modifier, $composer2, $dirty, $changed1);
                return Unit.INSTANCE;
            }
            default -> {
                Composer $composer2 = (Composer) $composer;
                ((Integer) _chand).intValue();
                int tmp0 = $changed;
                int $dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(tmp0 | 1);
                // Reached for every kind other than 0, 1 and 2, including negative values, so a
                // mismatched data object fails here on the HajCard cast.
                HajjCardScreenKt.HajjCardFrontView_3IgeMak((Hajj.HajCard) data, value, modifier, $composer2, $dirty, $changed1);
                return Unit.INSTANCE;
            }
        }
    }
}
