/*
 * Captures the arguments of PrayerTimeScreenKt.PrayerTimeHeader so the header call can be replayed
 * with just a composer; invoke ignores its second argument and returns Unit.
 */
package com.velleza.android.ui.prayertimes;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class PrayerTimeContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public PrayerTimeContent(boolean showAlarmPreference, String city, String masjidName, String nextPrayerName, kotlin.jvm.functions.Function0 onPrayerTimeClick, kotlin.jvm.functions.Function0 onMasjidClick, int changedBits) {
        // Constructor parameters are stored under other names: showAlarmPreference as expanded,
        // city as title, masjidName as subtitle, nextPrayerName as detail; they reach
        // PrayerTimeHeader in that same order.
        this.expanded = showAlarmPreference;
        this.title = city;
        this.subtitle = masjidName;
        this.detail = nextPrayerName;
        this.onPrayerTimeClick = onPrayerTimeClick;
        this.onMasjidClick = onMasjidClick;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerObj, Object obj) {
        Composer composer = (Composer) composerObj;
        kotlin.jvm.functions.Function0 function0 = this.onMasjidClick;
        // changedBits is passed exactly as captured, with no bit set and no updateChangedFlags
        // step.
        PrayerTimeScreenKt.PrayerTimeHeader(this.expanded, this.title, this.subtitle, this.detail, this.onPrayerTimeClick, function0, composer, this.changedBits);

        return Unit.INSTANCE;
    }

    public final boolean expanded;
    public final String title;
    public final String subtitle;
    public final String detail;
    public final kotlin.jvm.functions.Function0 onPrayerTimeClick;
    public final kotlin.jvm.functions.Function0 onMasjidClick;
    public final int changedBits;
}
