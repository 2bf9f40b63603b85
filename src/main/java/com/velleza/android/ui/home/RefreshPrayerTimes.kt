/*
 * Hands a refresh straight to the view model's refreshPrayerTimes.
 */
package com.velleza.android.ui.home

import com.velleza.android.ui.prayertimes.PrayerTimeViewModel

class PrayerTimesRefresher(private val viewModel: PrayerTimeViewModel) {
    suspend fun run() {
        viewModel.refreshPrayerTimes()
    }
}
