/*
 * Adjusts the alert time held in CreateAlertViewModel when invoked as a no-argument function. Type
 * 0 moves it back one minute, type 1 moves it forward one minute, and any other value replaces it
 * with the current clock time. Every branch writes back through viewModel.setTime a string with
 * seconds fixed at 00.
 */
package com.velleza.android.ui.alert

import com.velleza.android.util.DateFormatHelper
import com.velleza.android.util.Language
import locale.AppLinks as LanguageUtils
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class AlertDateAction(
    private val viewModel: CreateAlertViewModel,
    private val type: Int
) : () -> Unit {

    override fun invoke(): Unit {
        when (type) {
            0 -> {
                // One minute earlier
                val language = Language.English
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale(LanguageUtils.localeCode(language)))
                val calendar = DateFormatHelper.parseDate(viewModel.time.value, "yyyy-MM-dd'T'HH:mm:ss")
                // Calendar.add carries into hours and days, so 00:00 minus one minute becomes
                // 23:59 of the previous day.
                calendar.add(Calendar.MINUTE, -1)
                // The digits 00 are not pattern letters, so they are copied as literal text:
                // 10:15:42 moved back one minute becomes 10:14:00.
                val time = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:00", Locale(LanguageUtils.localeCode(language)))
                    .format(calendar.time)
                viewModel.setTime(time)
            }
            1 -> {
                // One minute later
                val language = Language.English
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale(LanguageUtils.localeCode(language)))
                val calendar = DateFormatHelper.parseDate(viewModel.time.value, "yyyy-MM-dd'T'HH:mm:ss")
                calendar.add(Calendar.MINUTE, 1)
                val time = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:00", Locale(LanguageUtils.localeCode(language)))
                    .format(calendar.time)
                viewModel.setTime(time)
            }
            else -> {
                // Current time with the seconds set to zero
                val instance = Calendar.getInstance()
                val format: DateFormat =
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:00", Locale(LanguageUtils.localeCode(Language.English)))
                val time = format.format(instance.time)
                viewModel.setTime(time)
            }
        }
    }
}
