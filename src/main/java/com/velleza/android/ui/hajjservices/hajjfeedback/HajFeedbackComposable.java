/*
 * Adapts three unrelated composables to the Compose (Composer, Integer) callback shape: the
 * feedback form, a countdown clock and a donation amount chip. The constructors store their
 * arguments in untyped fields, and invoke casts the fields back according to kind.
 */
package com.velleza.android.ui.hajjservices.hajjfeedback;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.velleza.android.data.entities.Sso;
import com.velleza.android.ui.home.ClockViewKt;
import com.velleza.android.ui.home.donation.form.DonationFormKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HajFeedbackComposable implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean enabled;
    public final int changedFlags;

    /**
     * For kind 0, first must be Sso.UserDetails and second a HajFeedbackViewModel. For any kind
     * other than 0 or 1, first must be a String and second a Function1. The casts in invoke are
     * unchecked, so other types throw ClassCastException.
     */
    public HajFeedbackComposable(int changedFlags, int kind, Object first, Object second, boolean enabled) {
        this.kind = kind;
        this.first = first;
        this.enabled = enabled;
        this.second = second;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes kind at 1 for the countdown: title goes in first, modifier in second and success in
     * enabled.
     */
    public HajFeedbackComposable(String title, Modifier modifier, boolean success, int changedFlags) {
        this.kind = 1;
        this.first = title;
        this.second = modifier;
        this.enabled = success;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (this.kind) {
            case 0: {
                Composer $composer = (Composer) o1;
                Integer changed = (Integer) o2;
                // The incoming Integer is only unboxed. The value passed on comes from the
                // changedFlags captured at construction.
                changed.intValue();
                // Every branch sets bit 1 and calls updateChangedFlags on changedFlags.
                HajjFeedbackScreenKt.HajjFeedbackForm((Sso.UserDetails) this.first, this.enabled, (HajFeedbackViewModel) this.second, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer $composer = (Composer) o1;
                Integer changed = (Integer) o2;
                changed.getClass();
                // enabled reaches showCounterDown as its success argument.
                ClockViewKt.showCounterDown((String) this.first, (Modifier) this.second, this.enabled, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) o1;
                Integer changed = (Integer) o2;
                changed.getClass();
                // Here enabled is the chip's second argument, between the label text and the
                // Function1 callback.
                DonationFormKt.AmountChipUpdated((String) this.first, this.enabled, (Function1) this.second, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
