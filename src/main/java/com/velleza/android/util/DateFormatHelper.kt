/*
 * Parses date strings into Calendar values and reformats them in a chosen pattern and locale. An
 * empty or unparseable string does not fail: it falls back to the current moment. The companion
 * functions hold no state. An instance keeps its input pattern in format and a formatter that
 * formatDate replaces on every call, so formatter always reflects the last output pattern and
 * locale used.
 */
package com.velleza.android.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import locale.AppLinks

class DateFormatHelper(
    val format: String = "yyyy-MM-dd'T'HH:mm:ss",
) {
    companion object {
        /**
         * An empty string or a ParseException gives the current moment; the exception is printed,
         * never thrown, so callers cannot tell a failed parse from "now".
         */
        fun parseDate(dateString: String, fromFormat: String): Calendar {
            val sdf = SimpleDateFormat(fromFormat, Locale.ENGLISH)
            var d: Date = Date()
            if (dateString != "") {
                try {
                    d = sdf.parse(dateString) ?: Date()
                } catch (e: ParseException) {
                    e.printStackTrace();
                }
            }
            val calendar = Calendar.getInstance()
            calendar.time = d;
            return calendar;
        }

        /**
         * Keeps the parsed time of day but moves it onto today's date with seconds zeroed, so an
         * input at 13:45:30 on any day becomes today at 13:45:00.
         */
        fun parseDateToday(dateString: String): Calendar {
            val calendar = parseDate(dateString, "yyyy-MM-dd'T'HH:mm:ss")
            val today = Calendar.getInstance()
            calendar.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH))
            calendar.set(Calendar.SECOND, 0)
            return calendar;
        }
    }


    var formatter: SimpleDateFormat = SimpleDateFormat(format, Locale(AppLinks.languageCode(Language.English)))


    /**
     * Parses with this instance's input pattern, then swaps in a formatter for outputFormat, using
     * the given locale or else the app's current language. With the defaults, an input in the full
     * date-and-time pattern comes back as its date part only.
     */
    fun formatDate(dateString: String, outputFormat: String = "yyyy-MM-dd", locale: Locale? = null): String {
        val d = parseDate(dateString, this.format)
        if (locale != null) {
            this.setFormatter(outputFormat, locale)
        } else {
            this.setFormatter(outputFormat, Locale(AppLinks.languageCode(AppLinks.currentLanguage())))
        }
        return this.formatter.format(d.time)
    }

    fun setFormatter(formatString: String, locale: Locale) {
        this.formatter = SimpleDateFormat(formatString, locale)
    }
}
