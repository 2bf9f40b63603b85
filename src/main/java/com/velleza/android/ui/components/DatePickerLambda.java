/*
 * Holds a date, two booleans, a selection callback and two flag words, and when invoked with a
 * Composer calls DateRowItem again with them. The second invoke argument is unboxed and discarded,
 * so a non-Number there throws ClassCastException while its value has no effect on the call.
 */
package com.velleza.android.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for a date picker row item.
 */
public final class DatePickerLambda implements Function2 {
    /**
     * LocalDate is immutable, so the stored date stays the same across every re-invocation.
     */
    public final LocalDate date;
    public final boolean enabled;
    public final boolean visible;
    public final Function1 onDateSelected;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * enabled and visible are both booleans and reach DateRowItem in this order, so swapping them
     * at construction still compiles but reverses their roles.
     */
    public DatePickerLambda(LocalDate localDate, boolean z, boolean z2, Function1 function1, int i, int i2) {
        this.date = localDate;
        this.enabled = z;
        this.visible = z2;
        this.onDateSelected = function1;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        LocalDate localDate = this.date;
        boolean z = this.enabled;
        boolean z2 = this.visible;
        Function1 function1 = this.onDateSelected;
        int i = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int i2 = this.defaultFlags;
        // The changed flags gain the force bit through updateChangedFlags; the default flags
        // reach showDateRowItem as captured.
        DatePickerRailKt.DateRowItem(localDate, z, z2, function1, composer, i, i2);
        return Unit.INSTANCE;
    }
}
