/*
 * Turns the hour and minute reported by a TimePickerDialog into a LocalTime, then passes the
 * time's formatted text and the time itself to a callback.
 */
package com.velleza.android.ui.components.form

import android.app.TimePickerDialog
import android.widget.TimePicker
import java.time.LocalTime
import java.time.format.DateTimeFormatter

class TimePickedListener(
    private val onTimeSelected: Function2<String, LocalTime, Unit>,
    private val formatter: DateTimeFormatter,
) : TimePickerDialog.OnTimeSetListener {
    override fun onTimeSet(picker: TimePicker?, hour: Int, minute: Int) {
        // LocalTime.of throws DateTimeException if the hour is outside 0–23 or the minute outside
        // 0–59.
        val time = LocalTime.of(hour, minute)
        val timeAsText = time.format(formatter)
        onTimeSelected(timeAsText, time)
    }
}
