/*
 * Carries one day's prayer data for display: the place, the Gregorian and Hijri dates, the next
 * prayer, six times as strings, per-prayer enabled flags, the language and the clock format.
 * toCalendar turns dateGregorian into a Calendar, and formatTime renders a timestamp string in 12-
 * or 24-hour style. Both fall back to the current moment when the string is empty or unparsable.
 * equals and hashCode cover every property, so two instances built from the same data compare
 * equal.
 */
package com.velleza.android.ui.prayertimes

import com.velleza.android.util.PrayerName
import com.velleza.android.util.Language
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import locale.currentLanguage
import locale.languageCode

class PrayerTimeDetails(
    val city: String,
    val emirate: String,
    val dateGregorian: String,
    val nextPrayerTime: String,
    val nextPrayerName: PrayerName,
    val fajr: String,
    val shurooq: String,
    val dhuhr: String,
    val asr: String,
    val magrib: String,
    val isha: String,
    val hijriDateLang: HijriDate,
    val language: Language,
    val fajrEnabled: Boolean,
    val dhuhrEnabled: Boolean,
    val asrEnabled: Boolean,
    val magribEnabled: Boolean,
    val ishaEnabled: Boolean,
    val twelveHourFormatEnabled: Boolean,
) {
    fun toCalendar(): Calendar {
        val input = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale(Language.English.languageCode()))
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

        var date = Date()
        try {
            // Only the leading yyyy-MM-dd is read, because parse ignores trailing text:
            // "2024-03-10" and "2024-03-10T05:00:00" both give midnight of 10 March in the default
            // time zone. An empty string skips parsing, and a ParseException is only logged,
            // leaving the current date.
            date = dateGregorian.takeUnless { it.isEmpty() }?.let { dateFormat.parse(it) } ?: date
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        val calendar = Calendar.getInstance()
        calendar.time = date

        return calendar

    }

    fun formatTime(timeString: String): String {
        val inputFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        val clockFormat =
            SimpleDateFormat(
                if (twelveHourFormatEnabled) {
                    "h:mm"
                } else {
                    "H:mm"
                }, Locale.ENGLISH
            )

        var date = Date()
        try {
            // An empty or unparsable string keeps the current time, so a bad value renders as the
            // time now instead of failing.
            date = timeString.takeUnless { it.isEmpty() }?.let { inputFormat.parse(it) } ?: date
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        val calendar = Calendar.getInstance()
        calendar.time = date

        // The digits use the English locale, but the AM/PM marker uses the app's current language.
        // For example, "2024-03-10T17:05:00" gives "5:05 PM" in English with 12-hour on, and
        // "17:05 " (trailing space, empty marker) with it off.
        val ampm = if (twelveHourFormatEnabled) SimpleDateFormat(
            "a",
            Locale(currentLanguage().languageCode())
        ).format(calendar.time) else ""

        return "${clockFormat.format(calendar.time)} $ampm"
    }

    /**
     * Compares all 19 properties. The hijriDateLang check relies on HijriDate.equals comparing
     * day, month and year.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrayerTimeDetails) return false

        if (city != other.city) return false
        if (emirate != other.emirate) return false
        if (dateGregorian != other.dateGregorian) return false
        if (nextPrayerTime != other.nextPrayerTime) return false
        if (nextPrayerName != other.nextPrayerName) return false
        if (fajr != other.fajr) return false
        if (shurooq != other.shurooq) return false
        if (dhuhr != other.dhuhr) return false
        if (asr != other.asr) return false
        if (magrib != other.magrib) return false
        if (isha != other.isha) return false
        if (hijriDateLang != other.hijriDateLang) return false
        if (language != other.language) return false
        if (fajrEnabled != other.fajrEnabled) return false
        if (dhuhrEnabled != other.dhuhrEnabled) return false
        if (asrEnabled != other.asrEnabled) return false
        if (magribEnabled != other.magribEnabled) return false
        if (ishaEnabled != other.ishaEnabled) return false
        if (twelveHourFormatEnabled != other.twelveHourFormatEnabled) return false

        return true
    }

    /**
     * Mixes the same 19 properties in the same order with multiplier 31, so equal objects keep
     * equal hashes as equals requires.
     */
    override fun hashCode(): Int {
        var result = city.hashCode()
        result = 31 * result + emirate.hashCode()
        result = 31 * result + dateGregorian.hashCode()
        result = 31 * result + nextPrayerTime.hashCode()
        result = 31 * result + nextPrayerName.hashCode()
        result = 31 * result + fajr.hashCode()
        result = 31 * result + shurooq.hashCode()
        result = 31 * result + dhuhr.hashCode()
        result = 31 * result + asr.hashCode()
        result = 31 * result + magrib.hashCode()
        result = 31 * result + isha.hashCode()
        result = 31 * result + hijriDateLang.hashCode()
        result = 31 * result + language.hashCode()
        result = 31 * result + fajrEnabled.hashCode()
        result = 31 * result + dhuhrEnabled.hashCode()
        result = 31 * result + asrEnabled.hashCode()
        result = 31 * result + magribEnabled.hashCode()
        result = 31 * result + ishaEnabled.hashCode()
        result = 31 * result + twelveHourFormatEnabled.hashCode()
        return result
    }

    override fun toString(): String {
        return "PrayerTimeDetails(city=$city, emirate=$emirate, dateGregorian=$dateGregorian, nextPrayerTime=$nextPrayerTime, nextPrayerName=$nextPrayerName, fajr=$fajr, shurooq=$shurooq, dhuhr=$dhuhr, asr=$asr, magrib=$magrib, isha=$isha, hijriDateLang=$hijriDateLang, language=$language, fajrEnabled=$fajrEnabled, dhuhrEnabled=$dhuhrEnabled, asrEnabled=$asrEnabled, magribEnabled=$magribEnabled, ishaEnabled=$ishaEnabled, twelveHourFormatEnabled=$twelveHourFormatEnabled)"
    }


}
