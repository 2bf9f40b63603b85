/*
 * invoke calls ProgressLineChart again with the three stored lists, the modifier, the animated
 * flag and the stroke width. It uses the stored changed with bit 0 set and passes mask unchanged.
 */
package com.velleza.android.ui.components;

import androidx.compose.runtime.Composer;

import java.util.List;

/**
 * Stores the chart arguments so ProgressLineChart can run again with a fresh composer.
 */
public final class ProgressLineChartComposable implements kotlin.jvm.functions.Function2 {
    /**
     * The three lists are stored as given, not copied, so each call sees their contents at the
     * time of that call.
     */
    public final List labels;
    public final List values;
    public final List markers;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean animated;
    public final float strokeWidth;
    public final int changed;
    public final int mask;

    public ProgressLineChartComposable(List labels, List values, List markers, androidx.compose.ui.Modifier modifier, boolean animated, float strokeWidth, int changed, int mask) {
        this.labels = labels;
        this.values = values;
        this.markers = markers;
        this.modifier = modifier;
        this.animated = animated;
        this.strokeWidth = strokeWidth;
        this.changed = changed;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // For example, a stored changed of 16 is passed through updateChangedFlags as 17.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ProgressLineChartKt.ProgressLineChart(this.labels, this.values, this.markers, this.modifier, this.animated, this.strokeWidth, composer, updateChangedFlags, this.mask);
        return kotlin.Unit.INSTANCE;
    }
}
