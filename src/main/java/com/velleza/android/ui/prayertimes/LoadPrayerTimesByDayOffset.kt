package com.velleza.android.ui.prayertimes

suspend fun PrayerTimeViewModel.loadPrayerTimesByDayOffset(dayOffset: String) {
    val time = u8.b_2.x(1L, dayOffset)
    // The shown prayer date is kept; only the first argument changes.
    loadPrayerTime(time, details.value.prayerDate)
}
