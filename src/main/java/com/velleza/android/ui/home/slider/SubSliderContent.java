/*
 * Re-enters MainSliderKt.SubSliderView with the captured title, subtitle, flag, action and
 * modifier each time the Compose runtime re-invokes it with a composer.
 */
package com.velleza.android.ui.home.slider;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SubSliderContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final int changed;
    public final Function0 onAction;
    public final int changedBits;
    public final Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The constructor arguments are in the same order as the fields, so call sites must pass the
     * three int values in exactly this sequence.
     */
    public SubSliderContent(String title, String subtitle, int changed, Function0 onAction, int changedBits, Modifier modifier, int changedFlags, int defaultFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.changed = changed;
        this.onAction = onAction;
        this.changedBits = changedBits;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The int changed becomes the boolean argument, where any non-zero value is true. The
        // recomposition mask comes from changedFlags with bit 0 forced on, and defaultFlags is
        // passed as stored.
        MainSliderKt.SubSliderView(this.title, this.subtitle, this.changed != 0, this.onAction, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
