/*
 * Loads prayer times for the city id in the current preferences, on the view model's scope.
 */
package com.velleza.android.ui.home

import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import com.velleza.android.ui.prayertimes.PrayerTimeViewModel
import kotlinx.coroutines.launch
import com.velleza.android.ui.prayertimes.loadPrayerTimesByDayOffset
import app.data.repository.UserPreferences

class PrayerTimesForCityLoader(private val viewModel: PrayerTimeViewModel, private val cityState: State<UserPreferences>) {
    suspend fun run() {
        val cityId = cityState.value.cityId
        // run returns right after launching, and the load lives as long as the view model, not the
        // calling coroutine.
        viewModel.viewModelScope.launch {
            viewModel.loadPrayerTimesByDayOffset(cityId)
        }
    }
}
