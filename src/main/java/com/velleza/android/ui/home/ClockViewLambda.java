/*
 * Re-runs ClockViewKt.showClockContent with the enabled flag, prayer-time state, label, highlight
 * flag and size captured at construction, using the composer passed to invoke.
 */
package com.velleza.android.ui.home;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import com.velleza.android.ui.prayertimes.PrayerTimeDetails;

import kotlin.jvm.functions.Function2;

public final class ClockViewLambda implements Function2 {
    public final int changed;
    public final boolean enabled;
    public final String label;
    public final float size;
    public final PrayerTimeDetails state;
    public final boolean highlighted;

    public ClockViewLambda(boolean enabled, PrayerTimeDetails state, String label, boolean highlighted, float size, int changed) {
        this.enabled = enabled;
        this.state = state;
        this.label = label;
        this.highlighted = highlighted;
        this.size = size;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // changed | 1 sets the lowest flag bit before updateChangedFlags derives the flags for the
        // repeated call.
        ClockViewKt.showClockContent(this.enabled, this.state, this.label, this.highlighted, this.size, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
