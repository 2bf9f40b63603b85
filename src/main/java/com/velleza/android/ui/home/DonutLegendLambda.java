/*
 * One holder for two legend layouts, chosen by kind. Kind 0 redraws
 * DonutChartKt.DisplayLegendVert_yWKOrZg, and any other value redraws
 * DisplayLegendHorizontal_yWKOrZg. Both branches use the same captured color, label, value,
 * listener and modifier; the composer comes from the call and the flag words come from
 * construction.
 */
package com.velleza.android.ui.home;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class DonutLegendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    /**
     * Packed long colour value, handed as is to whichever legend function runs.
     */
    public final long color;
    public final String label;
    public final float value;
    public final Object listener;
    public final Modifier modifier;
    public final int $$changed;
    public final int $$default;

    public DonutLegendLambda(long color, String label, float value, Object listener, Modifier modifier, int changed, int defaults, int kind) {
        this.kind = kind;
        this.color = color;
        this.label = label;
        this.value = value;
        this.listener = listener;
        this.modifier = modifier;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only 0 selects the vertical legend; 1, -1 or any other kind falls to the horizontal one.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The lowest bit of $$changed is set before updateChangedFlags, and $$default is
                // forwarded unchanged; the horizontal branch does the same.
                DonutChartKt.DisplayLegendVert_yWKOrZg(this.color, this.label, this.value, this.listener, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                DonutChartKt.DisplayLegendHorizontal_yWKOrZg(this.color, this.label, this.value, this.listener, this.modifier, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
        }
    }
}
