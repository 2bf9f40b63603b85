/*
 * Reloads prayer times for the current date using a parsed offset, which defaults to 1.
 */
package com.velleza.android.ui.prayertimes

suspend fun PrayerTimeViewModel.loadPrayerTimesByDayOffset(dayOffset: String) {
    val time = dayOffset.toLongOrNull() ?: 1L
    loadPrayerTime(time, details.value.prayerDate)
}
