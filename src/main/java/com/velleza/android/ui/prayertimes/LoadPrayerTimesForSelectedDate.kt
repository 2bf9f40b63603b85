/*
 * Reloads prayer times for the current city on a newly chosen date.
 */
package com.velleza.android.ui.prayertimes

import java.time.LocalDate

suspend fun PrayerTimeViewModel.loadPrayerTimesForSelectedDate(date: LocalDate) {
    loadPrayerTime(details.value.cityId, date)
}
