/*
 * Reads the stored settings and launches, in the view model's scope, a prayer-time load that
 * passes the settings' cityId as dayOffset; load returns without waiting for it.
 */
package com.velleza.android.ui.prayertimes

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class PrayerTimeCityLoader(
    private val viewModel: PrayerTimeViewModel
) {
    suspend fun load() {
        val settings = viewModel.userPrefRepo.getSettings()
        val cityId = settings.cityId

        viewModel.viewModelScope.launch {
            viewModel.loadPrayerTimesByDayOffset(dayOffset = cityId)
        }
    }
}
