/*
 * Stores a picked date string in dateState, then passes the stored value to onChange; both kinds
 * take the same steps.
 */
package com.velleza.android.ui.hajjoperator.renewalform

import androidx.compose.runtime.MutableState
import java.time.LocalDate

internal class DateSelectedHandler(
    private val kind: Int,
    private val dateState: MutableState<String>,
    private val onChange: (String) -> Unit,
) : Function2<String, LocalDate, Unit> {

    override fun invoke(selectedDate: String, localDate: LocalDate) {
        when (kind) {
            0 -> {
                dateState.value = selectedDate
                onChange(dateState.value)
            }

            else -> {
                dateState.value = selectedDate
                onChange(dateState.value)
            }
        }
    }
}
