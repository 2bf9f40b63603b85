/*
 * Holds two ints, a data object, a callback and two flag words, and when invoked with a Composer
 * calls YearAndMonthRail for kind 0 or ActionIcons for every other kind, passing year and month
 * first in both. Bit 0 is set on changedFlags before updateChangedFlags, and defaultFlags is
 * forwarded as stored.
 */
package com.velleza.android.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.velleza.android.ui.qurandetail.ArabicOnlyKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda shared by YearAndMonthRail (kind 0) and ActionIcons (other kinds).
 */
public final class RailLambda implements Function2 {
    /**
     * data and callback are cast by kind. Kind 0 needs an kotlin.ranges.IntProgression and a Function2; every other kind
     * needs a Modifier and a Function0.
     */
    public final int kind;
    public final int year;
    public final int month;
    public final Object data;
    public final Function callback;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The constructor checks no types, so a data or callback of the wrong type only fails with
     * ClassCastException when invoke casts it; kind is the last argument, after both flag words.
     */
    public RailLambda(int i, int i2, Object obj, Function callback, int i3, int i4, int i5) {
        this.kind = i5;
        this.year = i;
        this.month = i2;
        this.data = obj;
        this.callback = callback;
        this.changedFlags = i3;
        this.defaultFlags = i4;
    }

    /**
     * The int parameter is not read.
     */
    private Object invokeYearAndMonthRail(Composer composer, int i) {
        YearAndMonthRailKt.YearAndMonthRail(this.year, this.month, (kotlin.ranges.IntProgression) this.data, (Function2) this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(1 | this.changedFlags), this.defaultFlags);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return invokeYearAndMonthRail((Composer) obj, ((Number) obj2).intValue());
            // Any kind except 0, including negatives, lands here and is treated as ActionIcons.
            default:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1 | this.changedFlags);
                Modifier modifier = (Modifier) this.data;
                int i = this.defaultFlags;
                ArabicOnlyKt.ActionIcons(this.year, this.month, modifier, (Function0) this.callback, composer, updateChangedFlags, i);
                return Unit.INSTANCE;
        }
    }
}
