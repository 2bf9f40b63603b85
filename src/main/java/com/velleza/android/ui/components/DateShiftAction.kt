/*
 * Shifts date by a step chosen by kind and hands the result to onDateChanged. Kinds 0 to 6 give +1
 * year, −5, −1, +5 and +1 months, then −5 and −1 years; any other kind gives +5 years.
 */
package com.velleza.android.ui.components

import java.time.LocalDate

class DateShiftAction(
    val date: LocalDate,
    val onDateChanged: (LocalDate) -> Unit,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val invoke = when (kind) {
            0 -> {
                date.plusYears(1)
            }

            1 -> {
                date.minusMonths(5)
            }

            2 -> {
                // Month steps clamp the day: March 31 minus one month gives February's last day.
                date.minusMonths(1)
            }

            3 -> {
                date.plusMonths(5)
            }

            4 -> {
                date.plusMonths(1)
            }

            5 -> {
                date.minusYears(5)
            }

            6 -> {
                date.minusYears(1)
            }

            else -> {
                date.plusYears(5)
            }
        }
        onDateChanged(invoke)
    }
}
