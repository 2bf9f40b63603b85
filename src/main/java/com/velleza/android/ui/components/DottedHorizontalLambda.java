/*
 * Captures a modifier, thickness, color, dash pattern and two flag words, and when invoked with a
 * Composer calls DottedDividerHorizontal with them, setting bit 0 of the changed flags before
 * updateChangedFlags and passing the default flags as stored.
 */
package com.velleza.android.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-invokes DottedDividerHorizontal with updated changed flags.
 */
public final class DottedHorizontalLambda implements Function2 {
    public final Modifier modifier;
    public final float thickness;
    /**
     * The color travels as a raw long in its packed form.
     */
    public final long color;
    /**
     * The array is stored by reference, not copied, so later edits the caller makes to it show up
     * on the next invoke.
     */
    public final float[] dashPattern;
    public final int changedFlags;
    public final int defaultFlags;

    public DottedHorizontalLambda(Modifier modifier, float f, long j, float[] fArr, int i, int i2) {
        this.modifier = modifier;
        this.thickness = f;
        this.color = j;
        this.dashPattern = fArr;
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
        float[] fArr = this.dashPattern;
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int i = this.defaultFlags;
        DottedDividerHorizontalKt.DottedDividerHorizontal(modifier, f, j, fArr, composer, updateChangedFlags, i);
        return Unit.INSTANCE;
    }
}
