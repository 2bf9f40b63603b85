/*
 * Reloads prayer times for the given id and keeps the date currently shown.
 */
package com.velleza.android.ui.prayertimes

suspend fun PrayerTimeViewModel.loadPrayerTimesById(id: Long) {
    loadPrayerTime(id, details.value.prayerDate)
}
