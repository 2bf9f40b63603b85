/*
 * Repeats a DonutChartKt.DonutChart_nbWgWpA call with the values, colors, labels, tints, animation
 * flag, stroke width and radius captured at construction, plus the composer passed to invoke. The
 * two flag words travel with it so the repeated call gets the same flags.
 */
package com.velleza.android.ui.home;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import java.util.List;

public final class DonutChartLambda implements Function2<Object, Object, Object> {
    /**
     * Caller's flag bits; invoke sets the lowest bit of this value before recomputing the flags it
     * passes on.
     */
    public final int $$changed;

    /**
     * Passed through unchanged as the last argument of the chart call.
     */
    public final int $$default;
    public final boolean animated;
    public final List colors;
    public final List labels;
    public final float radius;
    public final float strokeWidth;
    public final List tints;
    public final List values;

    public DonutChartLambda(List values, List colors, List labels, List tints, boolean animated, float strokeWidth, float radius, int changed, int defaults) {
        this.values = values;
        this.colors = colors;
        this.labels = labels;
        this.tints = tints;
        this.animated = animated;
        this.strokeWidth = strokeWidth;
        this.radius = radius;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The chart receives this recomputed value, not the raw $$changed field.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int defaults = this.$$default;
        boolean animated = this.animated;
        float strokeWidth = this.strokeWidth;
        DonutChartKt.DonutChart_nbWgWpA(this.values, this.colors, this.labels, this.tints, animated, strokeWidth, this.radius, composer, changedFlags, defaults);
        return Unit.INSTANCE;
    }
}
