/*
 * Handles a date picked in a date dialog. It stores the date in a shared holder, passes the date's
 * formatted text and the date itself to a callback, and then closes the dialog by clearing a
 * Compose state flag.
 */
package com.velleza.android.ui.components.form

import androidx.compose.runtime.MutableState
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlin.jvm.internal.Ref

class DatePickedHandler(
    private val dateHolder: Ref.ObjectRef<LocalDate>,
    private val onDateSelected: Function2<String, LocalDate, Unit>,
    private val formatter: DateTimeFormatter,
    private val showDialog: MutableState<Boolean>,
    private val kind: Int,
) : Function1<LocalDate, Unit> {
    override fun invoke(p1: LocalDate) {
        when (kind) {
            0 -> {
                val date = p1
                // The holder is written before the callback runs, so the callback and any later
                // reader of the holder see the newly picked date.
                dateHolder.element = date

                val dateAsText = date.format(formatter)
                onDateSelected(dateAsText, date)
                // Closing the dialog comes last, after the callback has already received the
                // value.
                showDialog.value = false
            }
            else -> {
                val date = p1
                dateHolder.element = date

                val dateAsText = date.format(formatter)
                onDateSelected(dateAsText, date)
                showDialog.value = false
            }
        }
    }
}
