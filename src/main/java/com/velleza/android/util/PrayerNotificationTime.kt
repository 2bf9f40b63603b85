package com.velleza.android.util

/** How long before a prayer the pre-athan alert comes. */
enum class PrayerNotificationTime {
    FiveMinutes,
    TenMinutes,
    FifteenMinutes,
}
