/*
 * Time helpers for prayer schedules. The functions take prayer times as strings in the
 * yyyy-MM-dd'T'HH:mm:ss pattern and keep only their time of day. Each one either compares that
 * time with the current moment or counts down to it. Empty or unparseable strings fall back to the
 * current moment instead of failing. Display helpers cover the Hijri year, a localized
 * day-month-year label and a minutes:seconds countdown. The extension functions at the end only
 * forward to the object.
 */
package com.velleza.android.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.chrono.HijrahChronology
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import locale.AppLinks

object PrayerTimes {

    /**
     * Converts today's date to the Hijrah calendar and formats its year.
     */
    fun currentHijriYear(): String {
        val hijriDate = HijrahChronology.INSTANCE.date(LocalDate.now())
        val formatter = DateTimeFormatter.ofPattern("yyyy")

        return formatter.format(hijriDate)
    }

    /**
     * Gives the day and year as plain integers around an abbreviated month name in the app's
     * current language, e.g. "5 Mar " followed by the year.
     */
    fun formatDayAndMonth(calendar: Calendar): String {
        val locale: Locale = Locale(AppLinks.languageCode(AppLinks.currentLanguage()))
        val monthFormat = SimpleDateFormat("MMM", locale)
        val formattedMonth = monthFormat.format(calendar.time)
        return "${calendar.get(Calendar.DAY_OF_MONTH)} $formattedMonth ${calendar.get(Calendar.YEAR)}"
    }


    /**
     * True while now is at or after today's prayer time and before that time plus
     * thresholdMinutes. For a prayer at 13:00 with a threshold of 15, 13:10 gives true and 13:15
     * gives false. An empty or bad string makes the prayer time the moment parsing ran, so any
     * threshold of at least 1 gives true. A threshold of 0 or less always gives false.
     */
    fun isWithinMinutesOf(thresholdMinutes: Int, prayerTimeString: String): Boolean {
        val formatter = SimpleDateFormat("h:mm a", Locale(AppLinks.languageCode(Language.English)))
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        var d = Date()
        if (prayerTimeString != "") {
            try {
                d = sdf.parse(prayerTimeString) ?: Date()
            } catch (e: ParseException) {
                e.printStackTrace();
            }
        }
        val calendar2 = Calendar.getInstance()
        calendar2.time = d;
        val today = Calendar.getInstance();
        // Only the date is replaced; parsed seconds stay, so the window starts at the exact parsed
        // second.
        calendar2.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH))

        val prayerTime = Calendar.getInstance();
        prayerTime.timeInMillis = calendar2.timeInMillis
        prayerTime.add(Calendar.MINUTE, thresholdMinutes) //add thresholdMinutes

        // check if current time is between prayer time and prayer time + thresholdMinutes
        val currentTime = today

        return currentTime.timeInMillis >= calendar2.timeInMillis && currentTime.timeInMillis < prayerTime.timeInMillis
    }

    /**
     * Pins both the prayer's time of day and the current time of day onto the same fixed reference
     * day, then compares them. It therefore answers whether the prayer comes later in the day than
     * now. Example: a prayer at 05:00 gives true at 04:30 and false at 06:00, unless nextDay adds
     * a day, which makes it true. twelve only picks the pattern of formatter.
     */
    fun isAfterReferenceDate(prayerTimeString: String, twelve: Boolean, nextDay: Boolean): Boolean {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale(AppLinks.languageCode(Language.English)))
        val formatter = SimpleDateFormat(if (twelve) "h:mm a" else "H:mm", Locale.ENGLISH)
        val calendarFromPrayer = DateFormatHelper.parseDate(prayerTimeString, "yyyy-MM-dd'T'HH:mm:ss");
        calendarFromPrayer.set(Calendar.YEAR, 2022)
        calendarFromPrayer.set(Calendar.MONTH, 0)
        calendarFromPrayer.set(Calendar.DAY_OF_MONTH, 1)

        if (nextDay) calendarFromPrayer.add(Calendar.DATE, 1);
        val calendar2 = Calendar.getInstance();
        calendar2.set(2022, 0, 1)

        return calendarFromPrayer.time > calendar2.time
    }

    /**
     * Returns milliseconds, not minutes: the time from now until today's prayer hour and minute,
     * seconds zeroed, plus minutes. The result is negative once that moment has passed. Example:
     * prayer 13:00, minutes 10, now 13:05:30 gives 270000.
     */
    fun minutesUntilTime(minutes: Int, prayerTimeString: String): Long {
        val nextPrayerTimeFormatter = SimpleDateFormat("H:mm", Locale(AppLinks.languageCode(Language.English)))
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        var d = Date()
        if (prayerTimeString != "") {
            try {
                d = sdf.parse(prayerTimeString) ?: Date()
            } catch (e: ParseException) {
                e.printStackTrace();
            }
        }
        val calendar2 = Calendar.getInstance()
        calendar2.time = d;
        val today = Calendar.getInstance();
        calendar2.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH))

        // Create a Calendar object representing the target time  for today
        val targetTime = Calendar.getInstance()
        // Only hour and minute are taken from the parsed value, so its seconds and its date play
        // no part.
        targetTime.set(Calendar.HOUR_OF_DAY, calendar2.get(Calendar.HOUR_OF_DAY))
        targetTime.set(Calendar.MINUTE, calendar2.get(Calendar.MINUTE))
        targetTime.set(Calendar.SECOND, 0)
        targetTime.set(Calendar.MILLISECOND, 0)
        targetTime.add(Calendar.MINUTE, minutes)

        // Get the current time
        val currentTime = today

        // Calculate the difference in milliseconds between the target time and the current time
        return targetTime.timeInMillis - currentTime.timeInMillis
    }

    /**
     * Formats as whole minutes, " : ", then leftover seconds, without zero padding: 270000 gives
     * "4 : 30" and 65000 gives "1 : 5". Values from 0 to 999 give an empty string. Negative values
     * give signed parts, so -270000 gives "-4 : -30".
     */
    fun formatMillisAsMinutes(millis: Long): String {
        if (millis in 0..999) {
            return ""
        } else {
            return "${TimeUnit.MILLISECONDS.toMinutes(millis)} : ${
                TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(
                        millis
                    )
                )
            }"
        }
    }

}

/** [PrayerTimes.isWithinMinutesOf] with this as the threshold in minutes. */
fun Int.isWithinMinutesOf(prayerTimeString: String): Boolean = PrayerTimes.isWithinMinutesOf(this, prayerTimeString)

/** [PrayerTimes.minutesUntilTime] with this as the minutes after the prayer. */
fun Int.minutesUntilTime(prayerTimeString: String): Long = PrayerTimes.minutesUntilTime(this, prayerTimeString)

/**
 * Lets a countdown value from minutesUntilTime be formatted in place.
 */
fun Long.formatMillisAsMinutes(): String = PrayerTimes.formatMillisAsMinutes(this)
