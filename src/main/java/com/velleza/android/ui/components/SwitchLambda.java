package com.velleza.android.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-invokes CanvasSwitch with updated changed flags.
 */
public final class SwitchLambda implements Function2 {
    public final boolean enabled;
    public final Function1 onCheckedChange;
    public final Modifier modifier;
    public final float thumbWidth;
    public final float thumbHeight;
    public final float trackWidth;
    public final float trackHeight;
    public final long checkedThumbColor;
    public final long uncheckedThumbColor;
    public final long checkedTrackColor;
    public final long uncheckedTrackColor;
    public final float cornerRadius;
    public final int changedFlags;
    public final int defaultFlags;
    public final int extraFlags;

    /**
     * Arguments follow CanvasSwitch's order. The four long color values share one type, so swapping two
     * of them still compiles but changes the look.
     */
    public SwitchLambda(boolean z, Function1 function1, Modifier modifier, float f, float f2, float f3, float f4, long j, long j2, long j3, long j4, float f5, int i, int i2, int i3) {
        this.enabled = z;
        this.onCheckedChange = function1;
        this.modifier = modifier;
        this.thumbWidth = f;
        this.thumbHeight = f2;
        this.trackWidth = f3;
        this.trackHeight = f4;
        this.checkedThumbColor = j;
        this.uncheckedThumbColor = j2;
        this.checkedTrackColor = j3;
        this.uncheckedTrackColor = j4;
        this.cornerRadius = f5;
        this.changedFlags = i;
        this.defaultFlags = i2;
        this.extraFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a Number or the cast throws. Its value is not used.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        boolean z = this.enabled;
        Function1 function1 = this.onCheckedChange;
        Modifier modifier = this.modifier;
        float f = this.thumbWidth;
        float f2 = this.thumbHeight;
        float f3 = this.trackWidth;
        float f4 = this.trackHeight;
        long j = this.checkedThumbColor;
        long j2 = this.uncheckedThumbColor;
        long j3 = this.checkedTrackColor;
        long j4 = this.uncheckedTrackColor;
        float f5 = this.cornerRadius;
        // Only the first changed word gets bit 0.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // defaultFlags is handled as a second changed word: it goes through updateChangedFlags
        // without bit 0. extraFlags is passed to CanvasSwitch untouched as the last argument.
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
        WrapperKt.CanvasSwitch(z, function1, modifier, f, f2, f3, f4, j, j2, j3, j4, f5, composer, updateChangedFlags, updateChangedFlags2, this.extraFlags);
        return Unit.INSTANCE;
    }
}
