/*
 * Writes the picked date string to the passport issue date when field is 0 or 2, or to the expiry
 * date for any other field, then posts FormChanged to the view model's events.
 */
package com.velleza.android.ui.hajj.registration.userform

import java.time.LocalDate

internal class DateSelectedHandler(val formState: HajjRegistrationInput, val viewModel: HajjRegistrationViewModel, val field: Int) : (String, LocalDate) -> Unit {
    override fun invoke(selectedDate: String, date: LocalDate) {
        when (field) {
            0, 2 -> {
                formState.ppIssueDate.value = selectedDate
            }
            else -> {
                formState.ppExpDate.value = selectedDate
            }
        }
        viewModel.events.trySend(FormChanged())
    }
}
