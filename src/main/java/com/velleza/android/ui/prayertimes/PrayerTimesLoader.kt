/*
 * Turns the given coordinates into strings, fetches prayer times for that location through the
 * view model's use case, and writes the result into the view model's mutableDate.
 */
package com.velleza.android.ui.prayertimes

class PrayerTimesLoader(
    private val viewModel: PrayerTimeViewModel,
    private val latitude: Double,
    private val longitude: Double
) {

    suspend fun load() {
        val lat = latitude.toString()
        val lng = longitude.toString()

        viewModel
            .mutableDate
            .value = viewModel
            .prayerTimeUseCase
            .getPrayerTimesByLocation(lat, lng)
    }
}
