package com.velleza.android.ui.prayertimes;

import Q7.E_2;

import androidx.compose.runtime.Composer;

public final class PrayerTimeContent implements f8.p_2 {

    /**
     * Parameter names differ from the field names: showAlarmPreference is stored as expanded, city
     * as title, masjidName as subtitle and nextPrayerName as detail.
     */
    public PrayerTimeContent(boolean showAlarmPreference, String city, String masjidName, String nextPrayerName, f8.a_2 onPrayerTimeClick, f8.a_2 onMasjidClick, int changedBits) {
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
        f8.a_2 function0 = this.onMasjidClick;
        // changedBits is passed on unmodified, with no bits added.
        PrayerTimeScreenKt.PrayerTimeHeader(this.expanded, this.title, this.subtitle, this.detail, this.onPrayerTimeClick, function0, composer, this.changedBits);

        return E_2.a;
    }

    public final boolean expanded;
    public final String title;
    public final String subtitle;
    public final String detail;
    public final f8.a_2 onPrayerTimeClick;
    public final f8.a_2 onMasjidClick;
    public final int changedBits;
}
