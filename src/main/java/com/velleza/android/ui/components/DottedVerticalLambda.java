/*
 * Captures a modifier, thickness, color, dash and gap lengths and two flag words, and when invoked
 * with a Composer calls DottedDividerVertical with them, setting bit 0 of the changed flags before
 * updateChangedFlags and passing the default flags unchanged.
 */
package com.velleza.android.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-invokes DottedDividerVertical with updated changed flags.
 */
public final class DottedVerticalLambda implements Function2 {
    public final Modifier modifier;
    public final float thickness;
    public final long color;
    public final float dashLength;
    public final float gapLength;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Thickness, dash length and gap length are all floats taken in that order, so swapping two of
     * them still compiles but hands DottedDividerVertical each value in the wrong role.
     */
    public DottedVerticalLambda(Modifier modifier, float f, long j, float f2, float f3, int i, int i2) {
        this.modifier = modifier;
        this.thickness = f;
        this.color = j;
        this.dashLength = f2;
        this.gapLength = f3;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        Modifier modifier = this.modifier;
        float f = this.thickness;
        long j = this.color;
        float f2 = this.dashLength;
        float f3 = this.gapLength;
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int i = this.defaultFlags;
        DottedDividerVerticalKt.DottedDividerVertical(modifier, f, j, f2, f3, composer, updateChangedFlags, i);
        return Unit.INSTANCE;
    }
}
