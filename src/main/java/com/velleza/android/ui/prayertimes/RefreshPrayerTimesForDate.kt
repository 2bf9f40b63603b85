/*
 * Makes sure the date's range is cached, then reloads the current city's times for that date.
 */
package com.velleza.android.ui.prayertimes

import java.time.LocalDate

suspend fun PrayerTimeViewModel.refreshPrayerTimesForDate(date: LocalDate) {
    prayerTimeUseCase.ensureDateRangeCached(date)
    loadPrayerTime(details.value.cityId, date)
}
