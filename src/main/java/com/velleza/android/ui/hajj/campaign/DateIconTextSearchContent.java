/*
 * Captures the arguments of one SearchBoxKt.DateIconTextSearch call so that the call can be
 * replayed later as a Function2 taking a Composer. The second invoke argument is ignored.
 */
package com.velleza.android.ui.hajj.campaign;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DateIconTextSearchContent implements Function2 {
    public final String label;
    public final String value;
    /**
     * Typed Object, so it is passed to DateIconTextSearch unchanged, without a cast.
     */
    public final Object dateIcon;
    public final Modifier modifier;
    /**
     * Both colors are kept as raw long values and forwarded as they are.
     */
    public final long containerColor;
    public final long contentColor;
    public final int changedFlags;
    public final int changedFlags1;

    public DateIconTextSearchContent(String label, String value, Object dateIcon, Modifier modifier, long containerColor,
            long contentColor, int changedFlags, int changedFlags1) {
        this.label = label;
        this.value = value;
        this.dateIcon = dateIcon;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Sets the lowest bit, the force flag, on the first flag word before updateChangedFlags.
        // The second word is passed on untouched.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        SearchBoxKt.DateIconTextSearch(this.label, this.value, this.dateIcon, this.modifier,
                this.containerColor, this.contentColor, composer, flags, this.changedFlags1);
        return Unit.INSTANCE;
    }
}
