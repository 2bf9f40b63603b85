/*
 * Shared starting PrayerTimeDetails: empty strings, Dhuhr, an empty HijriDate, the current app
 * language, five false flags and a final true.
 */
package com.velleza.android.ui.prayertimes;

import com.velleza.android.util.PrayerName;

import locale.AppLinks;

public abstract class PrayerTimeDefaults {

    public static final PrayerTimeDetails defaultState = new PrayerTimeDetails(
            "", "", "", "", PrayerName.Dhuhr,
            "", "", "", "", "", "", new HijriDate("", "", ""),
            AppLinks.currentLanguage(), false, false, false, false, false, true
    );
}
