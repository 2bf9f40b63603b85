/*
 * Captures the arguments of one TravelCalendarKt.TravelCalendar call and replays it as a Function2
 * taking a Composer. The second invoke argument is ignored.
 */
package com.velleza.android.ui.hajj.campaign.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TravelCalendarContent implements Function2 {
    public final String title;
    /**
     * Typed Object and forwarded without a cast, between title and subtitle.
     */
    public final Object data;
    public final String subtitle;
    public final String caption;
    /**
     * A primitive long, so unlike the boxed values elsewhere it can never be null.
     */
    public final long date;
    public final boolean enabled;
    public final Modifier modifier;
    /**
     * Forwarded as it is; nothing here limits its range.
     */
    public final float weight;
    public final int changedFlags;
    public final int changedFlags1;

    public TravelCalendarContent(String title, Object data, String subtitle, String caption, long date,
            boolean enabled, Modifier modifier, float weight, int changedFlags, int changedFlags1) {
        this.title = title;
        this.data = data;
        this.subtitle = subtitle;
        this.caption = caption;
        this.date = date;
        this.enabled = enabled;
        this.modifier = modifier;
        this.weight = weight;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Sets the lowest force bit on the first word before updateChangedFlags. The second word
        // passes on unchanged.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        TravelCalendarKt.TravelCalendar(this.title, this.data, this.subtitle, this.caption, this.date,
                this.enabled, this.modifier, this.weight, composer, flags, this.changedFlags1);
        return Unit.INSTANCE;
    }
}
