/*
 * Stores one PinViewKt.PinView call and repeats it on each invoke with the supplied Composer.
 * Fields are written only by the constructor and read only by invoke. invoke adds bit 0 to
 * changedFlags, runs it through updateChangedFlags, and leaves defaultFlags as passed.
 */
package com.velleza.android.ui.components.form;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Replays one PinView call. isMasked and isEnabled are held as int, not boolean, and
 * pinLength and spacing as long. All of them are forwarded unconverted, in constructor order.
 */
public final class PinViewLambda implements Function2 {
    public final String value;
    public final Function1 onValueChange;
    public final long pinLength;
    public final long spacing;
    public final float dotSize;
    public final int isMasked;
    public final int isEnabled;
    /**
     * Holds a FocusRequester, forwarded as PinView's eighth argument, right before the Composer.
     */
    public final androidx.compose.ui.focus.FocusRequester textStyle;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * i and i2 become isMasked and isEnabled, while i3 and i4 are the two masks; since all four
     * are int, mixing up their positions would pass a mask as a flag with no compile error.
     */
    public PinViewLambda(String str, Function1 function1, long j, long j2, float f, int i, int i2, androidx.compose.ui.focus.FocusRequester textStyle, int i3, int i4) {
        this.value = str;
        this.onValueChange = function1;
        this.pinLength = j;
        this.spacing = j2;
        this.dotSize = f;
        this.isMasked = i;
        this.isEnabled = i2;
        this.textStyle = textStyle;
        this.changedFlags = i3;
        this.defaultFlags = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A second argument that is not an Integer throws ClassCastException here, before PinView
        // runs.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        PinViewKt.PinView(this.value, this.onValueChange, this.pinLength, this.spacing, this.dotSize, this.isMasked, this.isEnabled, this.textStyle, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
