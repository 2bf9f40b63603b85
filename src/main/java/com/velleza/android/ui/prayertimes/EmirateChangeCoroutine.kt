/*
 * Suspending entry point that forwards an emirate, the city-selection view model and the
 * prayer-time view model to resolveCity, with null as its final argument.
 */
package com.velleza.android.ui.prayertimes

import com.velleza.android.ui.cityselection.CitySelectionViewModel

/** Applies the given emirate using both view models. */
internal suspend fun EmirateChangeCoroutine(
    emirate: com.velleza.android.data.entities.PrayerTime.Emirate,
    citySelectionViewModel: CitySelectionViewModel,
    prayerTimeViewModel: PrayerTimeViewModel,
) {
  resolveCity(emirate, citySelectionViewModel, prayerTimeViewModel, null)
}
