/*
 * Asks the onToggle callback to set one prayer's enabled flag to the opposite of its value in the
 * captured PrayerTimeDetails.
 */
package com.velleza.android.ui.prayertimes;

import kotlin.Unit;

import com.velleza.android.util.PrayerName;

public final class PrayerToggleAction implements kotlin.jvm.functions.Function0 {

    public final int prayerIndex;
    public PrayerToggleAction(kotlin.jvm.functions.Function2 onToggle, PrayerTimeDetails state, int prayerIndex) {
        this.prayerIndex = prayerIndex;
        this.onToggle = onToggle;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 to 3 pick Fajr, Dhuhr, Asr and Magrib; any other value, 4 but also -1 or 9,
        // falls to Isha.
        switch (prayerIndex) {
            case 0:
                this.onToggle.invoke(PrayerName.Fajr, !( this.state.getFajrEnabled()));
                return Unit.INSTANCE;
            case 1:
                this.onToggle.invoke(PrayerName.Dhuhr, !( this.state.getDhuhrEnabled()));
                return Unit.INSTANCE;
            case 2:
                // The flag comes from the state captured at construction, so a captured Asr flag
                // of true sends (Asr, false).
                this.onToggle.invoke(PrayerName.Asr, !( this.state.getAsrEnabled()));
                return Unit.INSTANCE;
            case 3:
                this.onToggle.invoke(PrayerName.Magrib, !( this.state.getMagribEnabled()));
                return Unit.INSTANCE;
            default:
                this.onToggle.invoke(PrayerName.Isha, !( this.state.getIshaEnabled()));
                return Unit.INSTANCE;
        }
    }

    public final kotlin.jvm.functions.Function2 onToggle;
    public final PrayerTimeDetails state;
}
