/*
 * Finds the emirate whose id matches the selected city's emirate from the current state values. If
 * one matches, it passes that emirate, both view models and the selected city to resolveCity.
 */
package com.velleza.android.ui.prayertimes

import androidx.compose.runtime.State
import com.velleza.android.data.entities.PrayerTime
import com.velleza.android.ui.cityselection.CitySelectionViewModel

class SelectedEmirateCollector(
    private val emirates: State<List<PrayerTime.Emirate>>,
    private val selectedCity: State<PrayerTime.PrayerTimeCity?>,
    private val citySelectionViewModel: CitySelectionViewModel,
    private val prayerTimeViewModel: PrayerTimeViewModel
) {
    suspend fun collect() {
        val selectedEmiratePrayerTime = emirates.value.firstOrNull { it.emirateId == selectedCity.value?.emirate }
        // If no emirate matches, or no city is selected, nothing happens.
        selectedEmiratePrayerTime?.let {
            resolveCity(it, citySelectionViewModel, prayerTimeViewModel, selectedCity.value)
        }
    }
}
