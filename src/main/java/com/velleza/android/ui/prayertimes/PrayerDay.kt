/*
 * Maps a stored prayer day and the user's settings into PrayerTimeDetails, picking Arabic or
 * English names and finding the next prayer by comparing parsed times with the given clock.
 */
package com.velleza.android.ui.prayertimes

import app.data.repository.UserPreferences
import com.velleza.android.data.entities.PrayerTime
import com.velleza.android.util.Language
import com.velleza.android.util.PrayerName
import java.time.LocalDateTime

/**
 * A stored day as the screens show it: names in the chosen language, the per-prayer switches and
 * clock format from the settings, and the next prayer from [now] (after Isha it is Fajr).
 */
fun PrayerTime.PrayerTimeData.toPrayerTimeDetails(settings: UserPreferences, now: LocalDateTime): PrayerTimeDetails {
    // Any language other than Arabic gets the English names.
    val arabic = settings.language == Language.Arabic
    // Order matters: the search below takes the first entry later than now, so the entries must
    // stay in the day's order.
    val times = listOf(
        PrayerName.Fajr to fajr,
        PrayerName.Shurooq to shurooq,
        PrayerName.Dhuhr to zuhr,
        PrayerName.Asr to asr,
        PrayerName.Magrib to maghrib,
        PrayerName.Isha to isha,
    )
    // A time that fails to parse as an ISO local date-time counts as not after now and is skipped;
    // if no entry is later, as when now is past Isha, this stored day's Fajr entry is returned.
    val next = times.firstOrNull { (_, time) ->
        runCatching { LocalDateTime.parse(time).isAfter(now) }.getOrDefault(false)
    } ?: times.first()
    return PrayerTimeDetails(
        city = if (arabic) areaNameAr else areaNameEn,
        emirate = if (arabic) emirateNameAr else emirateNameEn,
        dateGregorian = gDate,
        nextPrayerTime = next.second,
        nextPrayerName = next.first,
        fajr = fajr,
        shurooq = shurooq,
        dhuhr = zuhr,
        asr = asr,
        magrib = maghrib,
        isha = isha,
        hijriDateLang = HijriDate(
            hijryDay.toString(),
            if (arabic) hijryMonthNameAr else hijryMonthNameEn,
            hijryYear.toString()
        ),
        language = settings.language,
        fajrEnabled = settings.fajrNotificationEnabled,
        dhuhrEnabled = settings.dhuhrNotificationEnabled,
        asrEnabled = settings.asrNotificationEnabled,
        magribEnabled = settings.magribNotificationEnabled,
        ishaEnabled = settings.ishaNotificationEnabled,
        twelveHourFormatEnabled = settings.twelveHourTimeFormatEnabled,
    )
}
