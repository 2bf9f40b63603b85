/*
 * Builds a lookup that maps PrayerName ordinals 0 to 5 to case numbers 1 to 6, ordinal plus one,
 * and publishes it.
 */
package com.velleza.android.ui.prayertimes;

import com.velleza.android.util.PrayerName;
import com.velleza.android.util.PrayerTimeMode;

public abstract class PrayerEnumSwitchMap {

    public static final int[] $SwitchMap$com$velleza$android$util$PrayerName;

    static {
        // Sized by PrayerName's constant count; with fewer than six constants a write below throws
        // ArrayIndexOutOfBoundsException, which the NoSuchFieldError catches let through and which
        // fails class initialisation.
        int[] iArr = new int[PrayerName.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            PrayerName fajr = PrayerName.Fajr;
            iArr[1] = 2;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            PrayerName fajr = PrayerName.Fajr;
            iArr[2] = 3;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            PrayerName fajr = PrayerName.Fajr;
            iArr[3] = 4;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            PrayerName fajr = PrayerName.Fajr;
            iArr[4] = 5;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            PrayerName fajr = PrayerName.Fajr;
            iArr[5] = 6;
        } catch (NoSuchFieldError ignore) {
        }
        // Ordinal 1 of PrayerTimeMode gets 1 and all others 0; this write needs at least two
        // PrayerTimeMode constants.
        int[] modeArr = new int[PrayerTimeMode.values().length];
        try {
            modeArr[1] = 1;
        } catch (NoSuchFieldError ignore) {
        }
        // The published map is the one built for PrayerName.
        $SwitchMap$com$velleza$android$util$PrayerName = iArr;
    }
}
