package com.velleza.android.ui.prayertimes;

import Q7.E_2;

import com.velleza.android.util.PrayerName;

public final class PrayerToggleAction implements f8.a_2 {

    public final int prayerIndex;
    public PrayerToggleAction(f8.p_2 onToggle, PrayerTimeDetails state, int prayerIndex) {
        this.prayerIndex = prayerIndex;
        this.onToggle = onToggle;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 to 3 select Fajr, Dhuhr, Asr and Magrib; any other value, including a negative
        // one, selects Isha. The flag sent is the negation of the value in the state captured at
        // construction.
        switch (prayerIndex) {
            case 0:
                this.onToggle.invoke(PrayerName.Fajr, !( this.state.fajrEnabled));
                return E_2.a;
            case 1:
                this.onToggle.invoke(PrayerName.Dhuhr, !( this.state.dhuhrEnabled));
                return E_2.a;
            case 2:
                this.onToggle.invoke(PrayerName.Asr, !( this.state.asrEnabled));
                return E_2.a;
            case 3:
                this.onToggle.invoke(PrayerName.Magrib, !( this.state.magribEnabled));
                return E_2.a;
            default:
                this.onToggle.invoke(PrayerName.Isha, !( this.state.ishaEnabled));
                return E_2.a;
        }
    }

    public final f8.p_2 onToggle;
    public final PrayerTimeDetails state;
}
