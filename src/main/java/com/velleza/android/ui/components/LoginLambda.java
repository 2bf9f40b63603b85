/*
 * Holds a callback, a title, a boolean and two int words, and when invoked with a Composer calls
 * either MonthRowItem (kind 0) or LoginScreen (kind 1). The two constructors take the same types
 * in different orders, each fixes its kind, and the meaning of the int fields differs by kind. For
 * LoginScreen, changedFlags gets bit 0 before updateChangedFlags and defaultFlags is passed as
 * stored.
 */
package com.velleza.android.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.velleza.android.ui.login.LoginScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda shared by the month row item (kind 0) and LoginScreen (kind 1).
 */
public final class LoginLambda implements Function2 {
    public final int kind;
    public final Function1 onChange;
    public final int changedFlags;
    public final String title;
    public final boolean enabled;
    public final int defaultFlags;

    /**
     * The order Function1, int, String, boolean, int selects kind 0.
     */
    public LoginLambda(Function1 function1, int i, String str, boolean z, int i2) {
        this.kind = 0;
        this.onChange = function1;
        this.changedFlags = i;
        this.title = str;
        this.enabled = z;
        this.defaultFlags = i2;
    }

    /**
     * The int parameter is not read.
     */
    private Object invokeLoginScreen(Composer composer, int i) {
        LoginScreenKt.LoginScreen(this.onChange, this.title, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(1 | this.changedFlags), this.defaultFlags);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                ((Number) obj2).intValue();
                Function1 function1 = this.onChange;
                // For example, a stored defaultFlags of 2 becomes 3 before updateChangedFlags.
                int i2 = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags | 1);
                // changedFlags becomes MonthRowItemEntry's second argument and defaultFlags its
                // last. Only defaultFlags goes through updateChangedFlags here.
                YearAndMonthRailKt.MonthRowItem(function1, this.changedFlags, this.title, this.enabled, composer, i2);
                return Unit.INSTANCE;
            default:
                return invokeLoginScreen(composer, ((Number) obj2).intValue());
        }
    }

    /**
     * The order Function1, String, boolean, int, int selects kind 1.
     */
    public LoginLambda(Function1 function1, String str, boolean z, int i, int i2) {
        this.kind = 1;
        this.onChange = function1;
        this.title = str;
        this.enabled = z;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }
}
